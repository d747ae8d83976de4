/*
 * Binds a BoxInfo into a small card. setBoxInfo stores it and marks dirty bit 0x1, while
 * invalidateAll marks 0x2, and both bits lead to the same full refresh. executeBindings then reads
 * the cover URL, name and price, and loads the image into icon, the name into titleText and a
 * formatted price into nameText. The light image is located by id and receives no data here.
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
import com.landarix.hnxy.box.data.model.BoxInfo;
import com.landarix.hnxy.box.widget.YouSheTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BoxNameBindingImpl extends BoxNameBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The light image is the only untagged view; mapBindings places it in slot 4 of five.
        sViewsWithIds.put(R.id.iv_recommend_light, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public long dirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public BoxNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private BoxNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes icon, slot 4 the light image and slot 2 nameText; the root in slot 0 and
        // titleText in slot 3 are kept by this class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[4], (YouSheTextView) bindings[2]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.nameText.setTag(null);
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
        // Only variable id 15 is accepted; other ids return false and change nothing.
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
        // Listeners for property id 15 hear of the change first; the rebind itself is scheduled,
        // not run here.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step keeps a concurrent setBoxInfo
            // from being wiped out; its bit simply schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults to 0.0, which is the value formatted when BoxInfo is null.
        double BoxInfoPrice = 0.0;
        java.lang.String formattedPrice = null;
        java.lang.String BoxInfoBoxCoverImg = null;
        com.landarix.hnxy.box.data.model.BoxInfo BoxInfo = this.mBoxInfo;
        java.lang.String BoxInfoBoxName = null;

        // Either dirty bit triggers a full read; with a null BoxInfo the image URL and name stay
        // null, but the price string is still built from the store_money_f pattern with 0.0, so
        // nameText never gets null here.
        if ((dirtyFlags & 0x3L) != 0) {

                if (BoxInfo != null) {
                    // read BoxInfo.boxCoverImg
                    BoxInfoBoxCoverImg = BoxInfo.getBoxCoverImg();
                    // read BoxInfo.boxName
                    BoxInfoBoxName = BoxInfo.getBoxName();
                    // read BoxInfo.price
                    BoxInfoPrice = BoxInfo.getPrice();
                }

                // format BoxInfoPrice with string resource R.string.store_money_f
                formattedPrice = java.lang.String.format(this.nameText.getResources().getString(R.string.store_money_f), BoxInfoPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ic_image_default is passed as the icon's placeholder drawable.
            ImageLoader.loadCachedImage(this.icon, BoxInfoBoxCoverImg, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.icon, R.drawable.ic_image_default));
            TextViewBindingAdapter.setText(this.titleText, BoxInfoBoxName);
            // nameText receives the formatted price, while titleText above receives the box name.
            TextViewBindingAdapter.setText(this.nameText, formattedPrice);
        }
    }
}
