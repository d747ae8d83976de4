/*
 * Binds the user_goods_present views to fixed slots of RmbDialogBinding and has no variables, so a
 * rebind pass here only clears a dirty flag. The public constructor has mapBindings walk the root
 * into a nine-slot array. The private one casts slots 1 through 8 into the base's view fields,
 * tags the root and marks everything dirty. After that, invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_goods_present: maps the views of its layout.
 */
public class UserGoodsPresentBinding extends RmbDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the mapped array. Slot 0 is the root, so the ids use 1
        // through 8.
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.ivSub, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
    }

    public long mDirtyFlags = -1L;

    public UserGoodsPresentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root and 1 through 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserGoodsPresentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws a ClassCastException at construction if the view found for that slot is
        // of another type.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing it in is enough, since bit 0 is the only bit this
            // class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
