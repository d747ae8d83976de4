/*
 * Binds a BoxInfo to the cover layout. setBoxInfo stores the value and sets a dirty bit; later the
 * data-binding runtime calls executeBindings, which reads the cover and animated image URLs and
 * loads them into two image views through ImageLoader. The setter, invalidateAll and
 * executeBindings share the dirty bits under the object's lock: bit 0x1 marks a new BoxInfo and
 * bit 0x2 a full invalidation. The thumb image is located by id and receives no data here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.BoxInfo;

public class BoxCoverBindingImpl extends BoxCoverBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The thumb image is the only untagged view, so it is found by id and placed in slot 3 of
        // the four-slot array.
        sViewsWithIds.put(R.id.iv_content_thumb, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so a pending-binding check right after construction is true.
     */
    public long dirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public BoxCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private BoxCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        // The base constructor has already assigned slot 1 to coverImage, slot 2 to animatedImage
        // and slot 3 to thumbImage, so these fields are set by now.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animatedImage.setTag(null);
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
        // Answers only to variable id 15; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (15 == variableId) {
            setBoxInfo((com.landarix.hnxy.box.data.model.BoxInfo) variable);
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
    public void setBoxInfo(@Nullable BoxInfo BoxInfo) {
        this.mBoxInfo = BoxInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners for property id 15 are notified, then requestRebind schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setBoxInfo that runs during this pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String BoxInfoBoxCoverImg = null;
        com.landarix.hnxy.box.data.model.BoxInfo BoxInfo = this.mBoxInfo;
        java.lang.String BoxInfoAnimatedImg = null;

        // The 0x3 mask covers both bits: after setBoxInfo the flags hold 0x1, after invalidateAll
        // 0x2, and either way both images reload; with a null BoxInfo both URLs stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (BoxInfo != null) {
                    // read BoxInfo.boxCoverImg
                    BoxInfoBoxCoverImg = BoxInfo.getBoxCoverImg();
                    // read BoxInfo.animatedImg
                    BoxInfoAnimatedImg = BoxInfo.getAnimatedImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadCachedImage(this.coverImage, BoxInfoBoxCoverImg, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.ic_image_default));
            // The animated image is loaded with a null placeholder, unlike the cover, which gets
            // ic_image_default.
            ImageLoader.loadCachedImage(this.animatedImage, BoxInfoAnimatedImg, null);
        }
    }
}
