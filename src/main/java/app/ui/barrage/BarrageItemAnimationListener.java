/*
 * Animation callback for one barrage entry: when that entry's animation ends, it clears the
 * animation on the entry's container and removes the container from the BarrageView; start and
 * repeat events do nothing.
 */
package app.ui.barrage;

import android.view.animation.Animation;

import com.landarix.hnxy.box.widget.barrageView.BarrageView;

public class BarrageItemAnimationListener implements Animation.AnimationListener {

    public final BarrageView barrageView;
    public final BarrageItem item;

    public BarrageItemAnimationListener(BarrageView barrageView, BarrageItem item) {
        this.barrageView = barrageView;
        this.item = item;
    }

    @Override
    public void onAnimationStart(Animation p1) {

    }

    @Override
    public void onAnimationEnd(Animation p1) {
        item.container.clearAnimation();
        barrageView.removeView(item.container);
    }

    @Override
    public void onAnimationRepeat(Animation p1) {

    }
}
