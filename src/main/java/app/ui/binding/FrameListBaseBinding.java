package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameListBaseBinding extends ViewDataBinding {

    /**
     * None of the seven views is stored. A subclass that needs one keeps its own field, as
     * CommonFragmentRankingBoxBinding does for its root.
     */
    public FrameListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layout
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , android.widget.TextView text5
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
