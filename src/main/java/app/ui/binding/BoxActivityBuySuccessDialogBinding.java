/*
 * Shows a PayResult in the purchase-success dialog. setPayResult stores it and marks the binding
 * dirty, and the next pass writes the goods name, writes the goods count through a string resource
 * and loads the goods image. The 22 view slots go to PayResultBinding, whose fields the pass
 * writes into.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.landarix.hnxy.box.data.model.PayResult;
import com.landarix.hnxy.box.widget.YouSheTextView;
import com.landarix.hnxy.box.widget.gradientTextView.GradientTextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_activity_buy_success_dialog: maps the views of its layout; the variables are kept for the views.
 */
public class BoxActivityBuySuccessDialogBinding extends PayResultBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six slots are found by id; the others of the 23 come from views the layout tags for
        // binding, or stay null.
        sViewsWithIds.put(R.id.clResult, 1);
        sViewsWithIds.put(R.id.ivGoods, 4);
        sViewsWithIds.put(R.id.tvGoodsName, 9);
        sViewsWithIds.put(R.id.tvGoodsNum, 14);
        sViewsWithIds.put(R.id.tvHint, 16);
        sViewsWithIds.put(R.id.tvResultTitle, 22);
    }

    public long mDirtyFlags = -1L;

    public BoxActivityBuySuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private BoxActivityBuySuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (YouSheTextView) bindings[8], (YouSheTextView) bindings[9], (YouSheTextView) bindings[10], (YouSheTextView) bindings[11], (YouSheTextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (YouSheTextView) bindings[17], (YouSheTextView) bindings[18], (YouSheTextView) bindings[19], (YouSheTextView) bindings[20], (YouSheTextView) bindings[21], (GradientTextView) bindings[22]);
        setRootTag(root);
        // The first pass runs before any result is set and returns early, so the views are filled
        // only by a pass that follows setPayResult.
        invalidateAll();
    }

    @Override
    public void setPayResult(PayResult payResult) {
        // The result is stored before the flag is raised, so the scheduled pass reads the new
        // result.
        this.mPayResult = payResult;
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
        // No id is accepted, so a PayResult reaches this binding only through setPayResult.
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
        // Reading the field into a local once means the whole pass uses the same result.
        com.landarix.hnxy.box.data.model.PayResult result = mPayResult;
        // A null result leaves all views as they were.
        if (result == null) return;
        titleText.setText(result.getGoodsName());
        // The count is turned into a String before formatting, so the resource receives text; a
        // count of 2, for example, is passed as "2".
        amountText.setText(getRoot().getContext().getString(R.string.store_goods_num, String.valueOf(result.getGoodsNum())));
        app.image2.ImageHelper.INSTANCE.loadImage(iconImage, result.getGoodsImg(), null);
    }
}
