/*
 * Maps the ten-slot view array of its layout into the ShopListBinding superclass: the root plus
 * nine views with ids, passed to the superclass constructor in slot order 1 to 9. No variable is
 * bound. setVariable rejects every id, and executeBindings only clears mDirtyFlags under the lock,
 * so invalidateAll and hasPendingBindings just drive that flag cycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.widget.YouSheTextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of common_activity_daily_gift: maps the views of its layout.
 */
public class CommonActivityDailyGiftBinding extends ShopListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 9 in the order the private constructor casts them: ImageView in
        // 1 to 4, RecyclerView in 5, YouSheTextView in 6 and 7, TextView in 8 and a plain View in
        // 9.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivGet, 3);
        sViewsWithIds.put(R.id.ivTitle, 4);
        sViewsWithIds.put(R.id.rcvGift, 5);
        sViewsWithIds.put(R.id.tvUnit, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvTimer, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    public long mDirtyFlags = -1L;

    public CommonActivityDailyGiftBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the nine views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CommonActivityDailyGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view whose type differs from the cast at its slot throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5], (YouSheTextView) bindings[6], (YouSheTextView) bindings[7], (TextView) bindings[8], (View) bindings[9]);
        setRootTag(root);
        // Sets the flag to 1 and requests a pass. The pass writes nothing, but it clears the flag
        // so that hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // No expressions exist in this layout, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }
}
