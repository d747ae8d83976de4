/*
 * Binds a Props to the detail layout. setProps stores it and marks dirty bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings, run later by the data-binding runtime, reads the
 * name, scope, expiry time and cover URL and writes them into four views, formatting the expiry
 * time through a string resource first. The status, use and extra-line views are located by id and
 * receive no data here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.Props;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PropsDetailBindingImpl extends PropsDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three untagged views go to slots 5, 6 and 7 of the eight-slot array; slots 1 to 4
        // come from binding tags.
        sViewsWithIds.put(R.id.v_extra_line, 5);
        sViewsWithIds.put(R.id.tv_use, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public PropsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private PropsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the base constructor: slot 7 (tv_status) becomes tvStatus, slot 6
        // (tv_use) becomes tvUse, slot 3 becomes expiredText, slot 4 becomes scopeText, and slot 5
        // is passed as extraView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (View) bindings[5]);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.scopeText.setTag(null);
        this.expiredText.setTag(null);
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
        // Only variable id 26 is accepted; other ids return false.
        if (26 == variableId) {
            setProps((com.landarix.hnxy.box.data.model.Props) variable);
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
    public void setProps(@Nullable Props Props) {
        this.mProps = Props;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 26 listeners are notified, then requestRebind schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a setProps racing with this pass
            // sets a fresh bit and is bound on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String formattedExpiredTime = null;
        java.lang.String PropsScope = null;
        com.landarix.hnxy.box.data.model.Props props = this.mProps;
        java.lang.String PropsCoverImg = null;
        java.lang.String PropsName = null;
        java.lang.String PropsExpiredTime = null;

        // Either bit triggers a full read. With a null Props the four values stay null, yet the
        // expiry string is still formatted from user_coupon_expire_time with a null argument, so
        // expiredText receives that formatted text rather than null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (props != null) {
                    // read props.name
                    PropsName = props.getName();
                    // read props.scope
                    PropsScope = props.getScope();
                    // read props.expiredTime
                    PropsExpiredTime = props.getExpiredTime();
                    // read props.coverImg
                    PropsCoverImg = props.getCoverImg();
                }

                // format PropsExpiredTime with string resource R.string.user_coupon_expire_time
                formattedExpiredTime = java.lang.String.format(expiredText.getResources().getString(R.string.user_coupon_expire_time), PropsExpiredTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover gets ic_image_default as its placeholder drawable, and the three text
            // views take the values read above.
            ImageLoader.loadCachedImage(this.image, PropsCoverImg, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.image, R.drawable.ic_image_default));
            TextViewBindingAdapter.setText(this.nameText, PropsName);
            TextViewBindingAdapter.setText(this.scopeText, PropsScope);
            TextViewBindingAdapter.setText(this.expiredText, formattedExpiredTime);
        }
    }
}
