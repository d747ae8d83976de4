/*
 * Abstract base for the popularity-grab screen binding: it only holds the PopularityAbsorbp
 * result, which a subclass stores through setPopularity and getPopularity reads back.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.PopularityAbsorbp;

/**
 * Base of common_activity_absorb_popularity: shows what grabbing popularity gave.
 */
public abstract class AbsorbPopularityBinding extends ViewDataBinding {
    /**
     * Null until a subclass sets it.
     */
    protected PopularityAbsorbp mPopularity;

    public AbsorbPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public PopularityAbsorbp getPopularity() {
        return mPopularity;
    }

    public abstract void setPopularity(PopularityAbsorbp popularity);
}
