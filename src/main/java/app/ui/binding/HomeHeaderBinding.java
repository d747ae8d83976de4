/*
 * Abstract base binding for a header layout with banner and button images, a notice RecyclerView,
 * a GifImageView and text views. Its constructor hands the root to ViewDataBinding and stores only
 * the anim2 container and the title text as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.droidsonroids.gif.GifImageView;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout anim2;

  public final TextView title;

  public HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout anim, ConstraintLayout anim2, ImageView bannerImg, ImageView btContact,
      ImageView btNotice, ImageView btOrder, ImageView btService, GifImageView gifAttention,
      ImageView ivBottom, RecyclerView notice, TextView title, ImageView topLine,
      TextView tvAttention, TextView tvFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim2 = anim2;
    this.title = title;
  }
}
