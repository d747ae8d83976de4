/*
 * Binds one list row to two model objects, a MyBoxs and a Receives. The public constructor maps
 * the layout's views once into an indexed array, and the private one hands most of them to the
 * abstract parent while keeping five extra views itself. setBoxs and setReceives store their
 * object, set a dirty bit and request a rebind. executeBindings later takes and clears the bits,
 * builds display strings, and writes them only into the views whose bit was set. Setters and
 * executeBindings both read and write mDirtyFlags, so every access to it is inside synchronized
 * (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.landarix.hnxy.box.R;

import com.landarix.hnxy.box.data.model.MyBoxs;
import com.landarix.hnxy.box.data.model.Receives;

import app.image.ImageLoader;
import app.image.layout.LayoutBindings;

public class BoxListItemBinding extends UserRecycleItemMyBoxBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 12 to 24 are found by id, and the
     * remaining slots of the 25-slot array are filled by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending changes; it starts as -1 (all bits set), but the constructor's
     * invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final ImageView coverImage;
    public final ImageView thumbImage;
    public final TextView nameText2;
    public final TextView balanceText;

    static {
        sViewsWithIds.put(R.id.rl_my_box_confirm, 12);
        sViewsWithIds.put(R.id.v_my_box_inner, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_my_box_name, 15);
        sViewsWithIds.put(R.id.tv_my_box_price2, 16);
        sViewsWithIds.put(R.id.tv_my_box_count2, 17);
        sViewsWithIds.put(R.id.tv_my_box_label, 18);
        sViewsWithIds.put(R.id.tv_my_box_supply, 19);
        sViewsWithIds.put(R.id.tv_my_box_status, 20);
        sViewsWithIds.put(R.id.tv_my_box_title, 21);
        sViewsWithIds.put(R.id.ll_my_box_fourth, 22);
        sViewsWithIds.put(R.id.ll_my_box_second, 23);
        sViewsWithIds.put(R.id.ll_my_box_first, 24);
    }

    public BoxListItemBinding(DataBindingComponent bindingComponent, View view) {
        // 25 is the slot count, one more than the highest index used (24).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private BoxListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order must follow UserRecycleItemMyBoxBinding's parameters. For example, priceText takes slot 2
        // and countText takes slot 4.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1], (View) bindings[13],
                (LinearLayout) bindings[24], (LinearLayout) bindings[23],
                (LinearLayout) bindings[6], (LinearLayout) bindings[22],
                (RelativeLayout) bindings[12],
                (TextView) bindings[21], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[20], (TextView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[15],
                (TextView) bindings[5], (TextView) bindings[11],
                (TextView) bindings[18], (TextView) bindings[14],
                (TextView) bindings[19]);
        // Clears the tag each of these bound views carried in the inflated layout once mapping has
        // found them.
        this.icon.setTag(null);
        this.llStatus.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[10];
        this.coverImage.setTag(null);
        this.thumbImage = (ImageView) bindings[7];
        this.thumbImage.setTag(null);
        this.nameText2 = (TextView) bindings[8];
        this.nameText2.setTag(null);
        this.balanceText = (TextView) bindings[9];
        this.balanceText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.tagText.setTag(null);
        this.valueText.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the data binding library
        // find the existing binding from the view instead of building a second one.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings fills every view, including the
        // one-time llStatus background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidate bit; both masks in executeBindings include it, so every
            // block runs on the next pass.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // bits.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setBoxs(MyBoxs boxs) {
        // The field is assigned before its bit is set, so a pass triggered by that bit reads the
        // new object.
        this.mBoxs = boxs;
        synchronized (this) {
            // ORs in bit 1 rather than assigning, so a pending receives change or full invalidate
            // is not lost.
            this.mDirtyFlags = 1L | this.mDirtyFlags;
        }
        // Reports the change under id 6, the same id setVariable routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReceives(Receives receives) {
        this.mReceives = receives;
        synchronized (this) {
            this.mDirtyFlags = 4L | this.mDirtyFlags;
        }
        // Id 33 matches the branch in setVariable that calls this setter.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock; a setter running during the pass sets
            // a fresh bit and schedules another pass instead of being swallowed.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyBoxs boxs = this.mBoxs;
        Receives receives = this.mReceives;
        // flag 1 = boxs, 4 = receives, 8 = everything invalidated
        long boxsFlags = 9L & dirtyFlags;
        String platformPriceStr;
        String thumbnailImg;
        String boxName;
        String priceStr;
        String countStr;
        if (boxsFlags != 0L) {
            double rmbPrice;
            int count;
            // With a null boxs, price and count fall back to 0 and are still formatted, while
            // name, thumbnail and platform price become null.
            if (boxs != null) {
                platformPriceStr = boxs.getPlatformPriceStr();
                thumbnailImg = boxs.getThumbnailImg();
                boxName = boxs.getBoxName();
                rmbPrice = boxs.getRmbPrice();
                count = boxs.getCount();
            } else {
                rmbPrice = 0.0;
                count = 0;
                platformPriceStr = null;
                thumbnailImg = null;
                boxName = null;
            }
            // The view used here only supplies Resources for the format string; the result is
            // written to countText below.
            priceStr = String.format(this.countText.getResources().getString(R.string.store_money_f), Double.valueOf(rmbPrice));
            countStr = String.format(this.timeText.getResources().getString(R.string.store_goods_num), Integer.valueOf(count));
        } else {
            countStr = null;
            platformPriceStr = null;
            thumbnailImg = null;
            priceStr = null;
            boxName = null;
        }
        // 0xc is 4 | 8. For example, dirtyFlags 1 gives 0, while 8 after invalidateAll gives 8.
        long receivesFlags = 0xcL & dirtyFlags;
        String name;
        String amountStr;
        String balanceLabel;
        String img;
        if (receivesFlags != 0L) {
            String balanceStr;
            Double amount;
            // With a null receives, amount stays a null Double and is passed to String.format as
            // it is.
            if (receives != null) {
                balanceStr = receives.getBalanceStr();
                img = receives.getImg();
                amount = receives.getAmount();
                name = receives.getName();
            } else {
                name = null;
                balanceStr = null;
                img = null;
                amount = null;
            }
            // balanceStr is already a string and is inserted into store_platform_num_f unchanged.
            balanceLabel = String.format(this.balanceText.getResources().getString(R.string.store_platform_num_f), balanceStr);
            amountStr = String.format(this.valueText.getResources().getString(R.string.store_money_f), amount);
        } else {
            img = null;
            balanceLabel = null;
            name = null;
            amountStr = null;
        }

        if (boxsFlags != 0L) {
            ImageView iconView = this.icon;
            // Passes the thumbnail URL, the value 10 and the ic_image_default drawable to the
            // loader.
            ImageLoader.loadImageOrDefault(iconView, thumbnailImg, 10, ViewDataBinding.getDrawableFromResource(iconView, R.drawable.ic_image_default));
            // The pairing is fixed here: priceText gets boxName, countText the formatted price,
            // timeText the formatted count, and tagText the platform price string.
            TextViewBindingAdapter.setText(this.priceText, boxName);
            TextViewBindingAdapter.setText(this.countText, priceStr);
            TextViewBindingAdapter.setText(this.timeText, countStr);
            TextViewBindingAdapter.setText(this.tagText, platformPriceStr);
        }

        // Runs only when bit 8 is set, because its inputs are resources rather than variables, and
        // no setter sets bit 8.
        if ((dirtyFlags & 8L) != 0L) {
            Integer num = ViewDataBinding.getColorFromResource(this.llStatus, R.color.color_action_bg);
            // Gives llStatus a shape background built from color_action_bg with one non-zero
            // float, 4.0F; every other argument is zero or null.
            LayoutBindings.setShapeBackground(this.llStatus, 0, num, 0, 0.0F, 0.0F, 0.0F, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
        }

        if (receivesFlags != 0L) {
            // The same img fills both images; only thumbImage gets the ic_avatar_default drawable,
            // while coverImage gets null.
            ImageLoader.loadCircleImage(this.coverImage, img, null);
            ImageLoader.loadCircleImage(this.thumbImage, img,
                    ViewDataBinding.getDrawableFromResource(this.thumbImage, R.drawable.ic_avatar_default)
            );

            TextViewBindingAdapter.setText(this.nameText2, name);
            TextViewBindingAdapter.setText(this.balanceText, balanceLabel);
            TextViewBindingAdapter.setText(this.valueText, amountStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6 and 33 match those the setters pass to notifyPropertyChanged; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (6 == variableId) {
            setBoxs((MyBoxs) variable);
            return true;
        } else if (33 == variableId) {
            setReceives((Receives) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there is no change to handle.
        return false;
    }
}
