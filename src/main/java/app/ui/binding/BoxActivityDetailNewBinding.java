/*
 * Maps the box detail screen's 52 view slots into BoxDetailBinding and keeps a BoxInfo on it.
 * setBoxInfo, or setVariable with id 15, stores the value and marks the binding dirty. The pass
 * that follows clears the flag without writing any view, so BoxInfo changes do not reach the views
 * through this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landarix.hnxy.box.data.model.BoxInfo;
import com.landarix.hnxy.box.widget.BoxOpenMaxLayout;
import com.landarix.hnxy.box.widget.LineTextView;
import com.landarix.hnxy.box.widget.MyProgressBar;
import com.landarix.hnxy.box.widget.YouSheTextView;
import com.landarix.hnxy.box.widget.barrageView.BarrageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_activity_detail_new: maps the views of its layout; the variables are kept for the views.
 */
public class BoxActivityDetailNewBinding extends BoxDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fifteen slots are found by id; the others of the 53 come from views the layout tags for
        // binding, or stay null and are cast and passed as null.
        sViewsWithIds.put(R.id.statusBar, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.rcvLevel, 24);
        sViewsWithIds.put(R.id.rcvGoods, 25);
        sViewsWithIds.put(R.id.rcvMore, 26);
        sViewsWithIds.put(R.id.srlDetail, 30);
        sViewsWithIds.put(R.id.titleView, 40);
        sViewsWithIds.put(R.id.priceView, 41);
        sViewsWithIds.put(R.id.stockView, 43);
        sViewsWithIds.put(R.id.rateView, 44);
        sViewsWithIds.put(R.id.sellView, 45);
        sViewsWithIds.put(R.id.descView, 46);
        sViewsWithIds.put(R.id.buyView, 47);
        sViewsWithIds.put(R.id.tipView, 51);
    }

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll; hasPendingBindings only
     * tells zero from nonzero.
     */
    public long mDirtyFlags = -1L;

    public BoxActivityDetailNewBinding(DataBindingComponent bindingComponent, View root) {
        // 53 slots means slot 0 for the root plus slots 1 to 52, which the constructor below
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private BoxActivityDetailNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match both BoxDetailBinding's parameter order and the slot numbers
        // in the id map; a type mismatch throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (BarrageView) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (CollapsingToolbarLayout) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20], (BoxOpenMaxLayout) bindings[21], (LinearLayout) bindings[22], (MyProgressBar) bindings[23], (RecyclerView) bindings[24], (RecyclerView) bindings[25], (RecyclerView) bindings[26], (RecyclerView) bindings[27], (CoordinatorLayout) bindings[28], (RelativeLayout) bindings[29], (SmartRefreshLayout) bindings[30], (Toolbar) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (YouSheTextView) bindings[39], (YouSheTextView) bindings[40], (YouSheTextView) bindings[41], (TextView) bindings[42], (YouSheTextView) bindings[43], (YouSheTextView) bindings[44], (YouSheTextView) bindings[45], (LineTextView) bindings[46], (YouSheTextView) bindings[47], (YouSheTextView) bindings[48], (YouSheTextView) bindings[49], (TextView) bindings[50], (TextView) bindings[51], (ImageView) bindings[52]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBoxInfo(BoxInfo boxInfo) {
        // This writes the inherited field named boxInfo, not an mBoxInfo field as the dialog
        // binding does.
        this.boxInfo = boxInfo;
        synchronized (this) {
            // The flag is ORed in under the lock, so setters and invalidateAll on other threads
            // see a consistent flag.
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

    /**
     * Reports true after any setter or invalidateAll call, until the next pass clears the flag.
     */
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
        // Id 15 is the only accepted id; a value of another type throws ClassCastException, and
        // null is stored as null.
        if (15 == variableId) {
            setBoxInfo((BoxInfo) variable);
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
        synchronized (this) {
            // Nothing reads boxInfo here, so a changed BoxInfo sets and then clears the flag but
            // leaves every view as it was.
            mDirtyFlags = 0L;
        }
    }
}
