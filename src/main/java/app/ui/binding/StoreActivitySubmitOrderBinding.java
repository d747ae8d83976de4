package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.landarix.hnxy.box.data.model.SkuSumit;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_submit_order: maps the views of its layout; the variables are kept for the views.
 */
public class StoreActivitySubmitOrderBinding extends SkuSubmitBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstLayout, 1);
        sViewsWithIds.put(R.id.secondLayout, 2);
        sViewsWithIds.put(R.id.thirdLayout, 3);
        sViewsWithIds.put(R.id.fourthLayout, 4);
        sViewsWithIds.put(R.id.fifthLayout, 5);
        sViewsWithIds.put(R.id.sixthLayout, 6);
        sViewsWithIds.put(R.id.firstEdit, 7);
        sViewsWithIds.put(R.id.secondEdit, 8);
        sViewsWithIds.put(R.id.firstImage, 9);
        sViewsWithIds.put(R.id.secondImage, 10);
        sViewsWithIds.put(R.id.firstText, 11);
        sViewsWithIds.put(R.id.secondText, 12);
        sViewsWithIds.put(R.id.thirdText, 13);
        sViewsWithIds.put(R.id.fourthText, 14);
        sViewsWithIds.put(R.id.fifthText, 15);
        sViewsWithIds.put(R.id.sixthText, 16);
        sViewsWithIds.put(R.id.seventhText, 17);
        sViewsWithIds.put(R.id.eighthText, 18);
        sViewsWithIds.put(R.id.ninthText, 19);
        sViewsWithIds.put(R.id.tenthText, 20);
        sViewsWithIds.put(R.id.eleventhText, 21);
        sViewsWithIds.put(R.id.twelfthText, 22);
        sViewsWithIds.put(R.id.thirteenthText, 23);
        sViewsWithIds.put(R.id.fourteenthText, 24);
        sViewsWithIds.put(R.id.fifteenthText, 25);
        sViewsWithIds.put(R.id.sixteenthText, 26);
        sViewsWithIds.put(R.id.seventeenthText, 27);
        sViewsWithIds.put(R.id.eighteenthText, 28);
        sViewsWithIds.put(R.id.nineteenthText, 29);
        sViewsWithIds.put(R.id.twentiethText, 30);
        sViewsWithIds.put(R.id.twentyFirstText, 31);
        sViewsWithIds.put(R.id.twentySecondText, 32);
        sViewsWithIds.put(R.id.twentyThirdText, 33);
        sViewsWithIds.put(R.id.twentyFourthText, 34);
        sViewsWithIds.put(R.id.twentyFifthText, 35);
        sViewsWithIds.put(R.id.twentySixthText, 36);
    }

    public long mDirtyFlags = -1L;

    public StoreActivitySubmitOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private StoreActivitySubmitOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setQuantity(Integer num) {
        this.quantity = num;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSkuSubmit(SkuSumit skuSumit) {
        this.skuSubmit = skuSumit;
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
