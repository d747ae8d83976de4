/*
 * Binding for a coin list screen with a title bar, a refresh layout and a recycler view, and no
 * bound variables. The constructor maps seven slots, passes six views to RefreshRecyclerBinding
 * and keeps the root LinearLayout. The dirty flag only tracks whether a first pass is pending:
 * invalidateAll sets it to 1, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserActivityHeartCoinListBinding extends RefreshRecyclerBinding {

    public final LinearLayout rootLayout;

    public UserActivityHeartCoinListBinding(DataBindingComponent bindingComponent, View view) {
        // Uses the static tables declared further down; static initializers run when the class
        // loads, before any constructor, so their position in the file does not matter.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private UserActivityHeartCoinListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows RefreshRecyclerBinding's constructor; for example, slot 3 (ivBack)
        // comes first.
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (RecyclerView) bindings[6],
                (RelativeLayout) bindings[1],
                (SmartRefreshLayout) bindings[5],
                (TextView) bindings[2]);
        // The field initializer for mDirtyFlags has already run by this point whatever its
        // position, so both assign -1; invalidateAll below then sets 1.
        mDirtyFlags = -1;
        this.rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.sflCoin, 5);
        sViewsWithIds.put(R.id.rcvCoin, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
