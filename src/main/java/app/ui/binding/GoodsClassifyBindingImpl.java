/*
 * Binds a GoodsClassify to a row. setGoodsClassify stores the value and marks dirty bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings, run later by the data-binding runtime, reads the
 * type name and writes it into the typeName text view. The nested RecyclerView is only located by
 * its id and receives no data here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.data.model.GoodsClassify;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoodsClassifyBindingImpl extends GoodsClassifyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so mapBindings finds it by id and stores it in slot
        // 2 of three.
        sViewsWithIds.put(R.id.rcvSecond, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public GoodsClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private GoodsClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes rcvSecond and slot 1, the tagged text view, becomes typeName.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; for any other id the method returns false and leaves
        // state unchanged.
        if (2 == variableId) {
            setGoodsClassify((com.landarix.hnxy.box.data.model.GoodsClassify) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGoodsClassify(@Nullable GoodsClassify GoodsClassify) {
        this.goodsClassify = GoodsClassify;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners for property id 2 are told first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // mid-pass leaves its own bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String GoodsClassifyTypeName = null;
        com.landarix.hnxy.box.data.model.GoodsClassify GoodsClassify = this.goodsClassify;

        // Both bits lead here; with a null GoodsClassify the name stays null and typeName is given
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (GoodsClassify != null) {
                    // read GoodsClassify.typeName
                    GoodsClassifyTypeName = GoodsClassify.getTypeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.typeName, GoodsClassifyTypeName);
        }
    }
}
