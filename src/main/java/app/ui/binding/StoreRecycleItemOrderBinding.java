/*
 * Binds one store order row. mapBindings fills 18 slots from the root using the 17 ids below.
 * Slots 1 to 11 go to ItemOrderBinding, and slots 12 to 17 stay in private fields for the goods
 * part. setOrder stores an Order, sets the dirty bit under the instance lock and requests a
 * rebind. executeBindings clears the bit and writes the order id, goods image, name, sku title,
 * total amount and quantity into those six views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageLoader;
import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.Order;

/**
 * Binding of store_recycle_item_order: maps the views of its layout and shows the order's goods.
 */
public class StoreRecycleItemOrderBinding extends ItemOrderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot index that the constructor reads. The first eleven feed the base
        // class and the rest feed the private fields below.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.btnPrimary, 2);
        sViewsWithIds.put(R.id.btnSecondary, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvPayTime, 5);
        sViewsWithIds.put(R.id.tvActionFirst, 6);
        sViewsWithIds.put(R.id.tvActionSecond, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        sViewsWithIds.put(R.id.tvTrack, 10);
        sViewsWithIds.put(R.id.ivAvatar, 11);
        sViewsWithIds.put(R.id.tvOrderNo, 12);
        sViewsWithIds.put(R.id.ivPic, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvSku, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
        sViewsWithIds.put(R.id.tvNum, 17);
    }

    private final TextView orderNoText;
    private final ImageView goodsImage;
    private final TextView nameText;
    private final TextView skuText;
    private final TextView priceText;
    private final TextView numText;
    /**
     * Starts at -1, is set to 1 by the constructor's invalidateAll, and is cleared to 0 by each
     * pass.
     */
    public long mDirtyFlags = -1L;

    public StoreRecycleItemOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private StoreRecycleItemOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions matter. Slots 4 to 11 are all TextView casts, so swapping two of them still
        // compiles but shows text in the wrong view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (View) bindings[2], (View) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        orderNoText = (TextView) bindings[12];
        goodsImage = (ImageView) bindings[13];
        nameText = (TextView) bindings[14];
        skuText = (TextView) bindings[15];
        priceText = (TextView) bindings[16];
        numText = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(Order order) {
        // Stored ahead of the dirty bit, so the requested pass binds this order.
        this.mOrder = order;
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
            // True from construction until a pass runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so the order reaches this binding only through setOrder.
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
        Order order = mOrder;
        // The flag is already cleared at this point. A null order ends the pass, and the views
        // keep the previous order's text.
        if (order == null) return;
        TextViewBindingAdapter.setText(orderNoText, order.getOrderId());
        ImageLoader.loadImage(goodsImage, order.getGoodsDefaultImg(), null);
        TextViewBindingAdapter.setText(nameText, order.getGoodsName());
        TextViewBindingAdapter.setText(skuText, order.getSkuTitle());
        TextViewBindingAdapter.setText(priceText, order.getTotalAmountStr());
        // The count gets an x prefix, so a goods number of 3 shows as x3.
        TextViewBindingAdapter.setText(numText, "x" + order.getGoodsNum());
    }
}
