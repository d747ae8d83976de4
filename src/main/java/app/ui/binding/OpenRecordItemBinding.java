/*
 * Binds one open-record row to a BoxOpenRecordContent. The constructor maps eight view slots and
 * passes them to BoxOpenRecordBinding. setRecord stores the record and sets dirty bit 1, while
 * invalidateAll sets bit 2. executeBindings takes and clears the bits, reads four strings from the
 * record and, when either bit was set, writes them into two circular images and two text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.landarix.hnxy.box.R;

import com.landarix.hnxy.box.data.model.BoxOpenRecordContent;
import com.landarix.hnxy.box.view.frameanimation.FrameAnimation2View;
import com.landarix.hnxy.box.widget.YouSheTextView;

import app.image.ImageLoader;

public class OpenRecordItemBinding extends BoxOpenRecordBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id; slots 0 to 4 are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.fvOpen, 5);
        sViewsWithIds.put(R.id.tv_record_text2, 6);
        sViewsWithIds.put(R.id.tv_record_text3, 7);
    }

    public OpenRecordItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private OpenRecordItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows BoxOpenRecordBinding's constructor; for example, slot 4 (an
        // ImageView) is passed before slot 1.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0], (FrameAnimation2View) bindings[5], (ImageView) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[7], (YouSheTextView) bindings[2]);
        // These fields are inherited. The id-mapped views in slots 5 to 7 are not touched here.
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // record is the inherited field, read after the flags are cleared so that it is the value
        // the triggering setter stored.
        BoxOpenRecordContent record = this.record;
        // 3 = record changed or everything invalidated
        long recordFlags = dirtyFlags & 3L;
        String userName;
        String goodsName;
        String headImg;
        String goodsImg;
        // Tests the bit and null together; with a set bit and a null record all four values become
        // null, and the block below clears the views.
        if (recordFlags != 0L && record != null) {
            userName = record.getUserName();
            goodsName = record.getGoodsName();
            headImg = record.getHeadImg();
            goodsImg = record.getGoodsImg();
        } else {
            userName = null;
            goodsName = null;
            goodsImg = null;
            headImg = null;
        }
        if (recordFlags != 0L) {
            // leftIcon shows the goods image and rightIcon the user's head image; neither is given
            // a placeholder drawable.
            ImageLoader.loadCircleImage(this.leftIcon, goodsImg, null);
            ImageLoader.loadCircleImage(this.rightIcon, headImg, null);
            // titleView gets the goods name and priceView the user name.
            TextViewBindingAdapter.setText(this.titleView, goodsName);
            TextViewBindingAdapter.setText(this.priceView, userName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 rather than 1, so a full invalidate stays distinct from setRecord,
            // although mask 3 in executeBindings treats both the same.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.ui.binding.BoxOpenRecordBinding
    public void setRecord(BoxOpenRecordContent boxOpenRecordContent) {
        this.record = boxOpenRecordContent;
        synchronized (this) {
            // ORs in bit 1, so a pending bit 2 from invalidateAll is kept.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is the one setRecord passes to notifyPropertyChanged.
        if (4 == variableId) {
            setRecord((BoxOpenRecordContent) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
