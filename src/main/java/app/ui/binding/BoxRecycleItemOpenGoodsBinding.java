/*
 * Binds one MyGoods item to an icon, a name text and a count text inside a ConstraintLayout.
 * setMyGoods stores the item, marks it dirty and schedules a rebind; executeBindings later takes
 * and clears the dirty flags under the lock and pushes the cover, name and formatted count to the
 * views. Bit 1 marks a changed item and bit 2 a full invalidation, and either one triggers the
 * view updates.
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

import com.landarix.hnxy.box.data.model.MyGoods;

public class BoxRecycleItemOpenGoodsBinding extends MyGoodsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView countText;
    /**
     * Starts with every bit set, so the binding reports pending work before anything is assigned.
     */
    public long mDirtyFlags = -1L;

    public BoxRecycleItemOpenGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views are located through the layout's binding tags, since neither an include
        // table nor an id map is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BoxRecycleItemOpenGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the icon and 2 the name text; slot 3, the count text, is kept
        // in this class.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Clearing the tags removes the binding markers left in the layout once the views are
        // mapped.
        icon.setTag(null);
        container.setTag(null);
        this.countText = (TextView) bindings[3];
        countText.setTag(null);
        nameText.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setMyGoods arriving during the
            // pass sets a flag again and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String goodsCoverGoodsGetGoodsCover = null;
        java.lang.String countLabel = null;
        int goodsCount = 0;
        com.landarix.hnxy.box.data.model.MyGoods goods = this.goods;
        java.lang.String goodsGoodsName = null;

        if ((dirtyFlags & 3) != 0) {

                // With no item the cover and name stay null and the count stays 0, so the label is
                // still formatted, with 0; an item with count 3 formats the label with 3.
                if (goods != null) {
                    goodsCoverGoodsGetGoodsCover = goods.getGoodsCover();
                    goodsCount = goods.getCount();
                    goodsGoodsName = goods.getGoodsName();
                }
            countLabel = java.lang.String.format(countText.getResources().getString(R.string.common_goods_count_format), goodsCount);
        }
        if ((dirtyFlags & 3) != 0) {

            // Passes the default drawable alongside the cover, which is null when no item is set.
            ImageLoader.loadImageOrDefault(this.icon, goodsCoverGoodsGetGoodsCover, 10, getDrawableFromResource(icon, R.drawable.icon_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsGoodsName);
        }
    }

    @Override
    public void setMyGoods(@Nullable com.landarix.hnxy.box.data.model.MyGoods goods) {
        this.goods = goods;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // binding property id of the goods variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No variable can be set by id, so the item reaches this binding only through setMyGoods.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
