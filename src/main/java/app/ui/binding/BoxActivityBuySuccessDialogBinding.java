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
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.bgYiLong, 2);
        sViewsWithIds.put(R.id.iconPay, 3);
        sViewsWithIds.put(R.id.imageIcon, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.textBack, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.textDesc, 10);
        sViewsWithIds.put(R.id.textHome, 11);
        sViewsWithIds.put(R.id.textHuBao, 12);
        sViewsWithIds.put(R.id.textIconHead, 13);
        sViewsWithIds.put(R.id.textPrice, 14);
        sViewsWithIds.put(R.id.textTimes, 15);
        sViewsWithIds.put(R.id.textTitle, 16);
        sViewsWithIds.put(R.id.tvBoxPrice, 17);
        sViewsWithIds.put(R.id.tvGenre, 18);
        sViewsWithIds.put(R.id.tvGoodName, 19);
        sViewsWithIds.put(R.id.tvHuBao, 20);
        sViewsWithIds.put(R.id.tvNum, 21);
        sViewsWithIds.put(R.id.gradientText, 22);
    }

    public long mDirtyFlags = -1L;

    public BoxActivityBuySuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private BoxActivityBuySuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (YouSheTextView) bindings[8], (YouSheTextView) bindings[9], (YouSheTextView) bindings[10], (YouSheTextView) bindings[11], (YouSheTextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (YouSheTextView) bindings[17], (YouSheTextView) bindings[18], (YouSheTextView) bindings[19], (YouSheTextView) bindings[20], (YouSheTextView) bindings[21], (GradientTextView) bindings[22]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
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
