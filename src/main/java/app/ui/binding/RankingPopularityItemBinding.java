package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.RankingPopularity;

/**
 * Base for a ranking row: the rank as a medal image (first three) or a number, on a tinted row.
 */
public abstract class RankingPopularityItemBinding extends ViewDataBinding {
    public final View background;
    public final ImageView ivTop;
    public final TextView tvTop;
    protected RankingPopularity mItem;

    public RankingPopularityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View background, ImageView ivTop, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.ivTop = ivTop;
        this.tvTop = tvTop;
    }

    public RankingPopularity getItem() {
        return mItem;
    }

    public abstract void setItem(RankingPopularity item);
}
