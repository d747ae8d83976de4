/*
 * Binds a BoxInfo to the buy dialog. setBoxInfo, or setVariable with id 15, stores the value and
 * marks the binding dirty, and the next pass writes the box name and four price lines, all
 * formatted with one string resource for the counts 1, 3, 5 and 10. The 27 view slots go to
 * BoxInfoBaseBinding, whose fields the pass writes into.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_activity_buy_dialog: maps the views of its layout; the variables are kept for the views.
 */
public class BoxActivityBuyDialogBinding extends BoxInfoBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these eleven slots are found by id; the other slots of the 28 come from views the
        // layout tags for binding, or stay null and are passed on as null.
        sViewsWithIds.put(R.id.clBuy, 2);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.rlBuyOne, 6);
        sViewsWithIds.put(R.id.rlBuyThree, 7);
        sViewsWithIds.put(R.id.rlBuyFive, 8);
        sViewsWithIds.put(R.id.rlBuyTen, 9);
        sViewsWithIds.put(R.id.tvBoxName, 10);
        sViewsWithIds.put(R.id.tvPriceThree, 11);
        sViewsWithIds.put(R.id.tvPriceFive, 12);
        sViewsWithIds.put(R.id.tvPriceTen, 13);
        sViewsWithIds.put(R.id.tvPriceOne, 21);
    }

    public long mDirtyFlags = -1L;

    public BoxActivityBuyDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private BoxActivityBuyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[9], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[14], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[15], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[16], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[17], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[18], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[19], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[20], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[21], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[22], (android.widget.TextView) bindings[23], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[24], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[25], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[26], (android.view.View) bindings[27]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBoxInfo(com.landarix.hnxy.box.data.model.BoxInfo boxInfo) {
        // The value is stored before the flag is raised, so the scheduled pass reads the new
        // BoxInfo; null is accepted and leaves the views unchanged at the next pass.
        this.mBoxInfo = boxInfo;
        synchronized (this) {
            // The OR keeps any bit set earlier until a pass clears it.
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
        // Id 15 is the only one accepted; a non-null value that is not a BoxInfo throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setBoxInfo((com.landarix.hnxy.box.data.model.BoxInfo) variable);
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
        // Clearing the flag first means a setBoxInfo call made during the pass raises the flag
        // again and schedules another pass, so the call is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        com.landarix.hnxy.box.data.model.BoxInfo info = mBoxInfo;
        // With no BoxInfo the pass returns right after clearing the flag, and the views keep what
        // they showed before.
        if (info == null) return;
        android.content.Context c = getRoot().getContext();
        titleText.setText(info.getBoxName());
        // Each line formats a count and its price with the same resource; the three-pack line, for
        // example, passes 3 and getThreePrice().
        valueText.setText(c.getString(R.string.box_buy_count_price_f, 1, info.getPrice()));
        countText.setText(c.getString(R.string.box_buy_count_price_f, 3, info.getThreePrice()));
        nameText.setText(c.getString(R.string.box_buy_count_price_f, 5, info.getFivePrice()));
        levelText.setText(c.getString(R.string.box_buy_count_price_f, 10, info.getTenPrice()));
    }
}
