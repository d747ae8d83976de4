/*
 * Animates a copy of a tapped view across the window toward a target view, and on landing moves
 * the open-box detail screen forward. A Builder collects the activity (held weakly), the clicked
 * and end views, an optional image source string, the shape and a listener; create copies these
 * into the animator. start, or flyFrom from a Glide listener, supplies both views' window
 * positions to fly. fly adds a transparent full-screen overlay to the decor view, places the copy
 * by margins and runs translate animations plus an optional scale. When the flight ends the
 * overlay is emptied, and a listener, if set, is used as an AnimationEndCallback to add the next
 * item and either open the result screen or restart the countdown.
 */
package app.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.OpenBox;
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity;
import com.landarix.hnxy.box.ui.box.activity.OpenResultActivity;
import com.landarix.hnxy.box.widget.StrokeTextView;

import app.binding.ui.box.activity.AnimationEndCallback;

import java.lang.ref.WeakReference;

import me.hgj.jetpackmvvm.util.ActivityMessengerKt;

import kotlin.jvm.internal.Reflection;

public class FlyAnimator {

   public final View startView;
   public final View endView;
   public final String label;
   /**
    * SMALL flies at full size; BIG_CIRCLE also shrinks the copy to half its width and height
    * during the flight.
    */
   public enum AnimShape { SMALL, BIG_CIRCLE;


      AnimShape() {
      }
   }

   public AnimShape animShape;
   /**
    * Held weakly so a pending animator does not keep a closed Activity alive; get returns null
    * once the Activity is collected.
    */
   public WeakReference<Activity> activityRef;
   /**
    * Base duration in ms, 1000 by default. fly scales it by the distance ratio and never goes
    * below 1000 ms.
    */
   public long duration;
   public FlyListener listener;
   public View clickedView;
   /**
    * A value of 1.0 means "derive from distance". fly overwrites it with the computed ratio, so a
    * second flight on the same animator reuses the first flight's ratio.
    */
   public double scale;
   public float startRadius;
   public float endRadius;
   public ViewGroup container;

   /**
    * The clicked view used by start comes from builder.startView, which setClickedView fills. The
    * shape comes from setShape and defaults to SMALL.
    */
   public FlyAnimator(FlyAnimator.Builder builder) {
      animShape = AnimShape.SMALL;
      activityRef = builder.activityRef;
      startView = builder.view;
      endView = builder.endView;
      duration = builder.duration;
      listener = builder.listener;
      clickedView = builder.startView;
      label = builder.tag;
      scale = builder.scale;
      startRadius = builder.endRadius;
      endRadius = builder.startRadius;
      animShape = builder.shape;
   }

   /**
    * Flies a copy of the clicked view (showing the label image when given) from its window position
    * to the end view's.
    */
   public void start() {
      Activity activity = getActivity();
      // Does nothing if the Activity has been collected or if either view is missing.
      if (activity == null || clickedView == null || endView == null) return;
      ImageView view = new ImageView(activity);
      if (clickedView instanceof ImageView) view.setImageDrawable(((ImageView) clickedView).getDrawable());
      // When a label is given, Glide loads it into the copy asynchronously.
      if (label != null && !label.isEmpty()) Glide.with(activity).load(label).into(view);
      int[] startPos = new int[2];
      int[] endPos = new int[2];
      // getLocationInWindow fills x and then y of each view's top-left corner, relative to the
      // window.
      clickedView.getLocationInWindow(startPos);
      endView.getLocationInWindow(endPos);
      fly(view, startPos, endPos);
   }

   /**
    * Static entry used by AnimationRequestListener and AnimationRequestListenerAlt once their
    * image load completes.
    */
   public static void flyFrom(FlyAnimator animator, View view, int[] startPos, int[] endPos) {
      animator.fly(view, startPos, endPos);
   }

   public final Activity getActivity() {
      return activityRef.get();
   }

   /**
    * Needs a live Activity: unlike start, it dereferences getActivity without checking for null.
    */
   public final void fly(final View view, int[] startPos, int[] endPos) {
      Activity activity = getActivity();
      // A full-size overlay on the decor view lets the flying view draw above
      // all content. The view must have no parent yet, or addView throws.
      ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
      LinearLayout frame = new LinearLayout(activity);
      android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      frame.setLayoutParams(params);
      frame.setId(R.id.id_auto_layout);
      frame.setBackgroundResource(android.R.color.transparent);
      decorView.addView(frame);
      container = frame;
      container.addView(view);
      int viewTransToX = startPos[0];
      int viewTransToY = startPos[1];
      // The view is wrapped and placed at startPos via margins. Both position
      // arrays need at least two entries, x then y.
      android.widget.LinearLayout.LayoutParams params1 = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params1.leftMargin = viewTransToX;
      params1.topMargin = viewTransToY;
      view.setLayoutParams(params1);
      // X and Y are the pixel offsets from start to end. Y gets 10 extra px, and the horizontal
      // move also adds half the end view's measured width. For example, start (100, 800), end
      // (300, 200) and a 60 px wide end view give a move of 230 px right and 590 px up.
      int X = endPos[0] - startPos[0];
      int Y = endPos[1] - startPos[1] + 10;

      TranslateAnimation translateXAnimation = new TranslateAnimation(0.0F, (float)(X + endView.getMeasuredWidth() / 2), 0.0F, 0.0F);
      translateXAnimation.setInterpolator(new AccelerateInterpolator());
      translateXAnimation.setRepeatCount(0);
      translateXAnimation.setFillAfter(true);

      TranslateAnimation translateYAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float)Y);
      translateYAnimation.setInterpolator(new AccelerateInterpolator());
      translateYAnimation.setRepeatCount(0);
      translateXAnimation.setFillAfter(true);


      // Passing false lets each child keep its own interpolator instead of sharing one.
      AnimationSet animationSet = new AnimationSet(false);
      animationSet.setFillAfter(false);
      if(animShape == AnimShape.BIG_CIRCLE) {
         // This constructor scales about the view's top-left corner, so the copy shrinks toward
         // that corner.
         ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F);
         scaleAnimation.setInterpolator(new AccelerateInterpolator());
         scaleAnimation.setRepeatCount(0);
         scaleAnimation.setFillAfter(true);
         animationSet.addAnimation(scaleAnimation);
      }

      animationSet.addAnimation(translateYAnimation);
      animationSet.addAnimation(translateXAnimation);

      // default scale: travelled distance relative to the screen diagonal
      if(scale == 1.0D) {
         double sw = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
         double sh = com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
         double screen = Math.sqrt(Math.pow(sw, 2.0D) + Math.pow(sh, 2.0D));
         // For example, a 1080x1920 screen has a diagonal of about 2203 px, so a 300 by 400 px
         // trip of 500 px gives a ratio of about 0.23.
         double measure = Math.sqrt(Math.pow((double)(startPos[0] - endPos[0]), 2.0D) + Math.pow((double)(startPos[1] - endPos[1]), 2.0D));
         double ratio = measure / screen;
         scale = Math.abs(ratio);
      }
      long duration = this.duration;
      // With the default 1000 ms base, any ratio below 1 falls to the 1000 ms floor. A larger base
      // lengthens the flight; for example, a 5000 ms base with ratio 0.23 gives 1135 ms.
      if(scale * (double) duration < 1000d) {
         duration = 1000l;
      }else {
         duration = (long)(scale * (double)this.duration);
      }
      animationSet.setDuration(duration);


      view.startAnimation(animationSet);
      // Setting the listener after startAnimation still catches onAnimationStart, because the
      // animation only begins when the view next draws.
      animationSet.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationEnd(Animation arg0) {
            // The overlay's children are removed once the flight ends.
            view.setVisibility(View.GONE);
            container.removeAllViews();
            if(listener != null) {
               // A non-null listener must be an AnimationEndCallback, or this cast throws
               // ClassCastException. Its onFlyEnd runs before the activity is advanced.
               AnimationEndCallback callback = (AnimationEndCallback)listener;
               callback.onFlyEnd(FlyAnimator.this);
               // Appends the item at the callback's index from the full adapter to the
               // opened-goods list, then scrolls to that new last row.
               callback.activity.getOpenGoodsAdapter().addData(callback.activity.getAllAdapter().getItem(callback.index));
               ((RecyclerView)callback.activity.findViewById(R.id.rcvOpenGoods))
                       .smoothScrollToPosition(callback.activity.getOpenGoodsAdapter().getItemCount() - 1);
               int itemCount = callback.activity.getOpenGoodsAdapter().getItemCount();
               OpenBox openBox = callback.activity.openBox;
               // Throws NullPointerException if the activity has no openBox.
               kotlin.jvm.internal.Intrinsics.checkNotNull(openBox);
               // Once the opened list is as long as the box's open data, the result screen is
               // opened with the box and the extra int, and the activity finishes. Otherwise the
               // index moves on, the time text and status icon are reset, and a 5000 ms countdown
               // and the loop animation restart.
               if(itemCount >= openBox.getOpenDatas().size()) {
                  ActivityMessengerKt.startActivity(callback.activity, Reflection.getOrCreateKotlinClass(OpenResultActivity.class),
                          new kotlin.Pair("EXTRA_DATA", callback.activity.openBox),
                          new kotlin.Pair("EXTRA_INT", Integer.valueOf(callback.activity.getDataExtra())));
                  callback.activity.finish();
               } else {
                  OpenDetailActivity detailActivity = callback.activity;
                  detailActivity.setCurrentIndex(detailActivity.getCurrentIndex() + 1);
                  ((StrokeTextView)callback.activity.findViewById(R.id.tvTime))
                          .setText(String.valueOf(callback.activity.getCountdown()));
                  ((ImageView)callback.activity.findViewById(R.id.ivStatus)).setImageResource(R.drawable.ic_open_status_flown);
                  callback.activity.getMViewModel().startCountDown(5000L);
                  callback.activity.getLoopAnimation().start(0L);
               }
            }
         }

         @Override
         public void onAnimationRepeat(Animation arg0) {
         }

         @Override
         public void onAnimationStart(Animation arg0) {
            // The copy becomes visible only when the flight starts. onFlyStart does nothing unless
            // the listener overrides it.
            view.setVisibility(View.VISIBLE);
            if(listener != null) {
               listener.onFlyStart(FlyAnimator.this);
            }
         }
      });
   }

   /**
    * onFlyStart has an empty default body, so an implementor only has to provide onFlyEnd.
    */
   public interface FlyListener {
      default void onFlyStart(FlyAnimator flyAnimator) {
      }

      void onFlyEnd(FlyAnimator flyAnimator);
   }

   public static final class Builder {
      public WeakReference<Activity> activityRef;
      public AnimShape shape;
      public long duration;
      public double scale;
      public float startRadius;
      public float endRadius;
      public View view;
      public View endView;
      public View startView;
      public String tag;
      public FlyListener listener;

      /**
       * Defaults: SMALL shape, 1000 ms duration, scale 1.0 (derive from distance) and radii of 25.
       */
      public Builder() {
         shape = AnimShape.SMALL;
         duration = 1000L;
         scale = 1.0D;
         startRadius = 25.0F;
         endRadius = 25.0F;
      }

      /**
       * Must be called before create. Without it activityRef stays null, and getActivity throws.
       */
      public Builder setActivity(Activity activity) {
         activityRef = new WeakReference<>(activity);
         return this;
      }

      public Builder setShape(AnimShape shape) {
         this.shape = shape;
         return this;
      }

      public Builder setClickedView(View view) {
         startView = view;
         return this;
      }

      public Builder setEndView(View view) {
         endView = view;
         return this;
      }

      public Builder setLabel(String label) {
         tag = label;
         return this;
      }

      public Builder setFlyListener(FlyListener listener) {
         this.listener = listener;
         return this;
      }

      public FlyAnimator create() {
         return new FlyAnimator(this);
      }
   }

}
