/*
 * Maps the user home layout's 35 id views into slots and passes them to the superclass in slot
 * order: an arc view, eight constraint containers, image views, plain views and text views. No
 * data is bound. setVariable rejects every id, onFieldChange reports no change, and
 * executeBindings only clears the dirty flag that invalidateAll raises. The slot numbers in
 * sViewsWithIds and the positions in the constructor's argument list form one contract. Adding,
 * removing or reordering an id means updating the slot count, the map and the casts together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.landarix.hnxy.box.data.model.UserInfo;
import com.landarix.hnxy.box.view.ArcView;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_fragment_index: maps the views of its layout.
 */
public class UserFragmentIndexBinding extends UserCenterBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 35. view2 to view5 are interleaved with the image views at slots 17, 19, 21 and
     * 23, and those four slots are cast to plain View.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arcView, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
        sViewsWithIds.put(R.id.constraintLayout4, 5);
        sViewsWithIds.put(R.id.constraintLayout5, 6);
        sViewsWithIds.put(R.id.constraintLayout6, 7);
        sViewsWithIds.put(R.id.constraintLayout7, 8);
        sViewsWithIds.put(R.id.constraintLayout8, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.imageView6, 15);
        sViewsWithIds.put(R.id.imageView7, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.imageView8, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.imageView9, 20);
        sViewsWithIds.put(R.id.view4, 21);
        sViewsWithIds.put(R.id.imageView10, 22);
        sViewsWithIds.put(R.id.view5, 23);
        sViewsWithIds.put(R.id.imageView11, 24);
        sViewsWithIds.put(R.id.imageView12, 25);
        sViewsWithIds.put(R.id.imageView13, 26);
        sViewsWithIds.put(R.id.textView, 27);
        sViewsWithIds.put(R.id.textView2, 28);
        sViewsWithIds.put(R.id.textView3, 29);
        sViewsWithIds.put(R.id.textView4, 30);
        sViewsWithIds.put(R.id.textView5, 31);
        sViewsWithIds.put(R.id.textView6, 32);
        sViewsWithIds.put(R.id.textView7, 33);
        sViewsWithIds.put(R.id.textView8, 34);
        sViewsWithIds.put(R.id.textView9, 35);
    }

    public long mDirtyFlags = -1L;

    public UserFragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
        // 36 slots: slot 0 for the root plus the 35 ids. A smaller count would give an array too
        // short for the constructor's read of slot 35, which would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private UserFragmentIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position. Swapping two casts of the same type would still
        // compile but would hand the superclass the wrong view.
        super(bindingComponent, root, 0, (ArcView) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (View) bindings[17], (ImageView) bindings[18], (View) bindings[19], (ImageView) bindings[20], (View) bindings[21], (ImageView) bindings[22], (View) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25], (ImageView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35]);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than combined with OR, since only one bit is tracked.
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
        // No variable is accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass clears the flag and changes no view content.
            mDirtyFlags = 0L;
        }
    }
}
