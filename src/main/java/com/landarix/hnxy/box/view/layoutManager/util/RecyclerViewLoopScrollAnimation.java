/*
 * Drives a horizontal RecyclerView in two phases. start runs a ValueAnimator from 1 to 0 whose
 * updates scroll by a shrinking step. When it ends, spring asks the scroll action for the current
 * item and computes the distance that centres the target. A second animator then scrolls that
 * distance with overshoot, and only this one carries springEndListener. scrollAnimator also acts
 * as the token that lets only a first phase that was not stopped start the spring.
 */
package com.landarix.hnxy.box.view.layoutManager.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

/**
 * Scrolls a horizontal RecyclerView with a slowing speed for a set time (back to the start when it
 * reaches the end), then lets the scroll action place the landing item and springs it to the
 * centre; the spring's end goes to the listener.
 */
public class RecyclerViewLoopScrollAnimation {

   public static class Configuration {
      long scrollAnimatorDuration = 4000L;
      long springAnimatorDuration = 800L;
      float startSpeed = 60f;

      public void setScrollAnimatorDuration(long duration) {
         scrollAnimatorDuration = duration;
      }
   }

   private Configuration configuration = new Configuration();
   private RecyclerView recyclerView;
   private RecyclerViewScrollAction scrollAction;
   private Animator.AnimatorListener springEndListener;
   private ValueAnimator scrollAnimator;
   private ValueAnimator springAnimator;

   public void setConfiguration(Configuration configuration) {
      this.configuration = configuration;
   }

   public void attachToRecyclerView(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   public void setRecyclerViewScrollAction(RecyclerViewScrollAction scrollAction) {
      this.scrollAction = scrollAction;
   }

   public void setOnSpringAnimationEndListener(Animator.AnimatorListener listener) {
      springEndListener = listener;
   }

   public void start(long delay) {
      // Cancels any earlier run first; with no RecyclerView attached, nothing starts.
      stopAll();
      final RecyclerView rv = recyclerView;
      if (rv == null) return;
      final ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
      animator.setDuration(configuration.scrollAnimatorDuration);
      animator.setStartDelay(delay);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(a -> {
         // At the right end, it jumps back to position 0 so the scroll loops.
         if (!rv.canScrollHorizontally(1)) {
            rv.scrollToPosition(0);
         } else {
            // This is the step in px per update: startSpeed 60 at value 0.5 gives 30, and the step
            // never drops below 1.
            rv.scrollBy(Math.max(1, Math.round(configuration.startSpeed * (float) a.getAnimatedValue())), 0);
         }
      });
      animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            // cancel also ends the animator, so stopAll nulls scrollAnimator first, and this check
            // then skips the spring.
            if (scrollAnimator == animator) {
               scrollAnimator = null;
               spring();
            }
         }
      });
      scrollAnimator = animator;
      animator.start();
   }

   /**
    * Ends the loop scroll now; the spring follows as if the time had run out.
    */
   public void stopFirst() {
      // end() reaches onAnimationEnd with scrollAnimator still set, which starts the spring.
      if (scrollAnimator != null) scrollAnimator.end();
   }

   /**
    * Stops both phases without reporting an end.
    */
   public void stopAll() {
      ValueAnimator scroll = scrollAnimator;
      scrollAnimator = null;
      if (scroll != null) scroll.cancel();
      if (springAnimator != null) {
         // Listeners are removed first so that canceling does not report an end.
         springAnimator.removeAllListeners();
         springAnimator.cancel();
         springAnimator = null;
      }
   }

   private void spring() {
      final RecyclerView rv = recyclerView;
      // Without a RecyclerView or a scroll action, there is no spring and no end report.
      if (rv == null || scrollAction == null) return;
      rv.stopScroll();
      final int[] inserted = {-1};
      RecyclerView.Adapter<?> adapter = rv.getAdapter();
      // Adapter notifications reach observers synchronously. The observer is registered only
      // around the action's call, so it records where the action inserted an item, and the last
      // insertion wins.
      RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
         @Override
         public void onItemRangeInserted(int positionStart, int itemCount) {
            inserted[0] = positionStart;
         }
      };
      if (adapter != null) adapter.registerAdapterDataObserver(observer);
      Pair<Integer, View> current = scrollAction.findFirstVisibleItemPosition();
      if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
      int from = current.getFirst();
      int target = from + scrollAction.findLastVisibleItemPosition();
      if (inserted[0] >= 0) {
         // An insertion at or before the current item moves that item one place later.
         if (inserted[0] <= from) from++;
         target = inserted[0];
      }
      View view = current.getSecond();
      int distance = 0;
      if (view != null) {
         // Counts every item as wide as the current one and adds the offset that centres it. In a
         // 1080 px list, a 300 px item at 300–600 that is two places before the target needs 2 ×
         // 300 + (900 − 1080) / 2 = 510 px.
         distance = (target - from) * view.getWidth() + (view.getLeft() + view.getRight() - rv.getWidth()) / 2;
      }
      final int[] done = {0};
      ValueAnimator animator = ValueAnimator.ofInt(0, distance);
      animator.setDuration(configuration.springAnimatorDuration);
      animator.setInterpolator(new OvershootInterpolator());
      animator.addUpdateListener(a -> {
         int value = (int) a.getAnimatedValue();
         // Scrolls only the change since the last update, so the total equals the animated value,
         // including the overshoot and its return.
         rv.scrollBy(value - done[0], 0);
         done[0] = value;
      });
      if (springEndListener != null) animator.addListener(springEndListener);
      springAnimator = animator;
      animator.start();
   }
}
