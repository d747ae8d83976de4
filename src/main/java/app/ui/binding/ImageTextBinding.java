/*
 * Binding for a relative-layout row with a title, an image and a text view, and no bound
 * variables. The public constructor maps four slots, and the private constructor passes them to
 * RelativeLayoutBindingBase, whose rootLayout receives slot 0. The single dirty bit only marks the
 * initial rebind, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

import androidx.databinding.DataBindingComponent;

public class ImageTextBinding extends RelativeLayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }

    /**
     * @param component The BindingComponent used by this binding.
     * @param root The root view.
     */
    public ImageTextBinding(DataBindingComponent component, View root) {
        // Four slots are used: the root at 0 plus the three ids mapped to slots 1-3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order follows the base constructor: image (slot 2), root (slot 0), text
        // (slot 3), then title (slot 1). Swapping slots would bind the wrong views or fail a cast.
        super(component, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[1]);
        // The base sets rootLayout from slot 0, so its mapping tag can be cleared here.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag, and the value 1 keeps hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
