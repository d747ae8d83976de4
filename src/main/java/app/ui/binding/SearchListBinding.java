/*
 * Base binding for a search screen with a search box, back and cancel controls, history and find
 * labels, a tab layout, an empty-state layout and a refreshable result list; the constructor
 * forwards only the component, root and field count and stores no views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.MyTabLayout;

public abstract class SearchListBinding extends ViewDataBinding {

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSearch, EditText etSearch, ImageView ivBack, RecyclerView recyclerView, ConstraintLayout rlEmpty, SmartRefreshLayout smartRefreshLayout, MyTabLayout tabLayout, TextView tvCancel, TextView tvFind, TextView tvHistory, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
