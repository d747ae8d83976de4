package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.widget.YStarView;
import com.landarix.hnxy.box.widget.YouSheTextView;
import pl.droidsonroids.gif.GifImageView;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_goods_detail: maps the views of its layout.
 */
public class StoreActivityGoodsDetailBinding extends GoodsDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.bottomBg, 5);
        sViewsWithIds.put(R.id.customerIcon, 6);
        sViewsWithIds.put(R.id.blindBoxIcon, 7);
        sViewsWithIds.put(R.id.ibAddToCart, 8);
        sViewsWithIds.put(R.id.leftIcon, 9);
        sViewsWithIds.put(R.id.rightIcon, 10);
        sViewsWithIds.put(R.id.productRv, 11);
        sViewsWithIds.put(R.id.titleView, 12);
        sViewsWithIds.put(R.id.subTitleView, 13);
        sViewsWithIds.put(R.id.titleIcon, 14);
        sViewsWithIds.put(R.id.hintView, 15);
        sViewsWithIds.put(R.id.countView, 16);
        sViewsWithIds.put(R.id.priceView, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.divider1, 19);
        sViewsWithIds.put(R.id.goodsDetail, 20);
        sViewsWithIds.put(R.id.topSpace, 21);
        sViewsWithIds.put(R.id.bottomSpace, 22);
        sViewsWithIds.put(R.id.starView, 23);
    }

    public long mDirtyFlags = -1L;

    public StoreActivityGoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private StoreActivityGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (GifImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (ImageView) bindings[14], (TextView) bindings[15], (YouSheTextView) bindings[16], (TextView) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[20], (View) bindings[21], (View) bindings[22], (YStarView) bindings[23]);
        setRootTag(root);
        invalidateAll();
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
