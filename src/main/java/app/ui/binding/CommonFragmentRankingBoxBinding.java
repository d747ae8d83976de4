/*
 * Binds a ranking view tree of a ConstraintLayout root, five TextViews, a RecyclerView and a
 * FrameLayout. mapBindings fills an eight-slot array; the private constructor passes slots 7, 6,
 * 2, 5, 3, 1 and 4 to the superclass and keeps slot 0 as container, then tags the root and marks
 * itself dirty. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

public class CommonFragmentRankingBoxBinding extends FrameListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers do not follow text order: tv_ranking_text1 is slot 2 while tv_ranking_text4
        // is slot 1, so the superclass's text1 argument reads bindings[2].
        sViewsWithIds.put(R.id.tv_ranking_text4, 1);
        sViewsWithIds.put(R.id.tv_ranking_text1, 2);
        sViewsWithIds.put(R.id.tv_ranking_text3, 3);
        sViewsWithIds.put(R.id.tv_ranking_text5, 4);
        sViewsWithIds.put(R.id.tv_ranking_text2, 5);
        sViewsWithIds.put(R.id.rcvContent, 6);
        sViewsWithIds.put(R.id.flContent, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public CommonFragmentRankingBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots are the root at slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonFragmentRankingBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout tag after mapBindings has used it leaves the tag free.
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
