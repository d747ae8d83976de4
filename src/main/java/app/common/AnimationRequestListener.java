/*
 * Glide listener that starts a FlyAnimator flight once an image has loaded. It holds the animator,
 * the image view and the start and end window positions, and passes all four to
 * FlyAnimator.flyFrom when the load succeeds. A failed load starts nothing.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class AnimationRequestListener implements RequestListener {
   public final FlyAnimator owner;
   public final ImageView imageView;
   public final int[] startPos;
   public final int[] endPos;

   public AnimationRequestListener(FlyAnimator owner, ImageView imageView, int[] startPos, int[] endPos) {
      this.owner = owner;
      this.imageView = imageView;
      this.startPos = startPos;
      this.endPos = endPos;
   }

   @Override
   public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      Drawable d = (Drawable)resource;
      FlyAnimator.flyFrom(this.owner, this.imageView, this.startPos, this.endPos);
      // Returning false lets Glide still deliver the resource to its target as usual.
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
      return false;
   }
}
