/*
 * Abstract binding base for a layout with two images, a list, a RelativeLayout, a
 * SmartRefreshLayout and a text. The constructor passes only the component, root view and field
 * count to ViewDataBinding and stores none of the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    public RefreshRecyclerBinding(Object component, View view, int field, ImageView imageView, ImageView imageView2, RecyclerView recyclerView2, RelativeLayout relativeLayout, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(component, view, field);
    }
}
