/*
 * Binds one row made of a LinearLayout root and a title text, handed to ToolbarBindingBase. With
 * no id map, mapBindings finds both views by their binding tags. The constructor then clears those
 * tags and attaches the binding to the root. No data is bound: the flags are set at construction
 * and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_goods_status (one row of the status popup): the row container and its title.
 */
public class ItemGoodsStatusBinding extends ToolbarBindingBase {
    public long mDirtyFlags = -1L;

    public ItemGoodsStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for two slots, the root at 0 and the title at 1, both found by tag because no id
        // map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemGoodsStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        // Clears the tags that mapBindings used to locate the two views. setRootTag then puts this
        // binding on the root in their place.
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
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
            // Reports true from construction until executeBindings runs and zeroes the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles no variable ids and always returns false.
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
