/*
 * Binds one LogisticsProcess step to an item row. Only the step's time is written, into titleText;
 * the lines, position icon and state text are mapped by id but not written. setLogisticsProcess,
 * or setVariable with id 21, stores the step, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and writes the text when bit 0x1 or
 * the full-invalidation bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.LogisticsProcess;

import androidx.databinding.DataBindingComponent;

public class LogisticsProcessItemBinding extends LogisticsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is absent from this map because titleText is found through its binding tag, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.iv_position, 3);
        sViewsWithIds.put(R.id.tv_current_state, 4);
        sViewsWithIds.put(R.id.top_line, 5);
    }

    /**
     * @param component The BindingComponent used by this binding.
     * @param root The root view.
     */
    public LogisticsProcessItemBinding(DataBindingComponent component, View root) {
        // Six slots are used: the root at 0, the tagged titleText at 1, and the ids at 2-5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private LogisticsProcessItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[1], (View) bindings[3]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Only titleText carries a binding tag among the child views, so it is the only one
        // cleared.
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLogisticsProcess(LogisticsProcess logisticsProcess) {
        this.mLogisticsProcess = logisticsProcess;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 21 is the id that setVariable matches, and notifying lets observers of this binding see
        // the new step.
        notifyPropertyChanged(21);
        super.requestRebind();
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
            // 0x2 is the invalidate-all bit; together with 0x1 it makes up the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a step set mid-bind marks new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String logisticsProcessTime = null;
        // The field is read once, so the null check and the getter call both see the same step.
        final LogisticsProcess processVarLogisticsProcess = this.mLogisticsProcess;

        if ((dirtyFlags & 0x3) != 0) {
                // With no step, null is passed to the text adapter instead of a time.
                if (processVarLogisticsProcess != null) {
                    logisticsProcessTime = processVarLogisticsProcess.getTime();
                }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, logisticsProcessTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (21 == variableId) {
            setLogisticsProcess((LogisticsProcess) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }
}
