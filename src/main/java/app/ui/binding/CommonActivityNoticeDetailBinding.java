/*
 * Binds a Notice onto three text views of NoticeBinding: the title goes into firstText, the
 * publisher into secondText and the release time into thirdText. The Notice arrives either through
 * setNotice or through setVariable with id 19. Both paths set bit 1 of mDirtyFlags and request a
 * rebind, and executeBindings clears the flags and writes the texts when a Notice is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.landarix.hnxy.box.data.model.Notice;

import com.landarix.hnxy.box.R;

/**
 * Binding of common_activity_notice_detail: maps the views of its layout; the variables are kept for the views.
 */
public class CommonActivityNoticeDetailBinding extends NoticeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content frame takes slot 1 and the three texts take slots 2 to 4. With the root,
        // that makes the 5 slots passed in the public constructor.
        sViewsWithIds.put(R.id.flContent, 1);
        sViewsWithIds.put(R.id.firstText, 2);
        sViewsWithIds.put(R.id.secondText, 3);
        sViewsWithIds.put(R.id.thirdText, 4);
    }

    public long mDirtyFlags = -1L;

    public CommonActivityNoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonActivityNoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs. With no Notice set yet, that pass writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void setNotice(Notice notice) {
        this.notice = notice;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        // Only id 19 is accepted and forwarded to setNotice. The value is cast without a check, so
        // an object that is not a Notice throws ClassCastException, while null passes through and
        // leaves the views untouched at the next pass.
        if (19 == variableId) {
            setNotice((Notice) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, and the Notice is read after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Every pass with a Notice rewrites all three texts, whichever bits were set.
        if (notice != null) {
            firstText.setText(notice.getTitle());
            secondText.setText(notice.getPublisher());
            thirdText.setText(notice.getReleaseTime());
        }
    }
}
