package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds a layout with no variables. executeBindings only clears the dirty flag.
 */
public class RefreshListBinding3 extends RefreshRecyclerBinding {

    public final LinearLayout rootLayout;

    public RefreshListBinding3(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root plus the six ids. The statics declared below are initialised at class
        // load, before any constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RefreshListBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (RecyclerView) bindings[6],
                (RelativeLayout) bindings[1],
                (SmartRefreshLayout) bindings[5],
                (TextView) bindings[2]);
        mDirtyFlags = -1;
        this.rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Null means the layout has no included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362796, 1);
        sViewsWithIds.put(2131363225, 2);
        sViewsWithIds.put(2131362312, 3);
        sViewsWithIds.put(2131362351, 4);
        sViewsWithIds.put(2131362836, 5);
        sViewsWithIds.put(2131362734, 6);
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
            // The lock guards only the read of the flag.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 stands for a full rebind. There are no variables to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
