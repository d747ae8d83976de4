/*
 * Binds one RegretOrder to a card showing the box cover, box name, count, pay amount, opened-goods
 * image and open count. setOrder, or setVariable with id 28, stores the order, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets 0x2. executeBindings takes the flags, reads the order
 * once, formats the strings from resources and works out visibilities. Bit 0x2 on its own also
 * paints the root background.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.RegretOrder;

import androidx.databinding.DataBindingComponent;

public class RegretOrderItemBinding extends RegretOrderBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Only four views are found by id, in slots 9-12. The eight views whose tags are cleared
        // in the constructor fill slots 1-8, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_last_open, 9);
        sViewsWithIds.put(R.id.view_bottom, 10);
        sViewsWithIds.put(R.id.tv_by_box, 11);
        sViewsWithIds.put(R.id.view_line, 12);
    }

    /**
     * @param component The BindingComponent used by this binding.
     * @param root The root view.
     */
    public RegretOrderItemBinding(DataBindingComponent component, View root) {
        // Thirteen slots are used: 0 for the root, 1-8 for tagged views and 9-12 for id lookups.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private RegretOrderItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, since each slot is cast
        // to the type at that position.
        super(component, root, 0, (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[1],
                (ImageView) bindings[12], (View) bindings[10], (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[4],
                (TextView) bindings[11]);
        this.ivOpenGoodsBg.setTag(null);
        this.ivOpenGoods.setTag(null);
        this.ivBoxCover.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvOpenCount.setTag(null);
        this.tvBoxName.setTag(null);
        this.tvCount.setTag(null);
        this.tvPayAmountStr.setTag(null);
        this.tvPayAmount.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 0x2 passes both the 0x3 test for the order views and the 0x2 test for the background, so
        // the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void setOrder(RegretOrder order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the id that setVariable matches, so observers of the order property are told it
        // changed.
        notifyPropertyChanged(28);
        // This only schedules the pass, so repeated setOrder calls fold into one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means an order set mid-bind marks fresh bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read once, so every getter in this pass reads the same order even if
        // setOrder runs again.
        RegretOrder order = this.mOrder;
        // This is nonzero when the order changed (0x1) or everything was invalidated (0x2).
        long orderDirty = dirtyFlags & 0x3L;
        String openGoodsImg;
        boolean hasOpened;
        String openCountStr;
        boolean hasOpenGoodsImg;
        int payAmountVisibility;
        String countStr;
        int payAmountStrVisibility;
        String boxCover;
        String boxName;
        String payAmountFormatted;
        String payAmountStr;

        if (orderDirty != 0L) {
            int openCount;
            int count;
            double payAmount;
            int payType;
            if (order != null) {
                openCount = order.getOpenCount();
                boxCover = order.getBoxCover();
                openGoodsImg = order.getOpenGoodsImg();
                count = order.getCount();
                payAmountStr = order.getPayAmountStr();
                payAmount = order.getPayAmount();
                payType = order.getPayType();
                boxName = order.getBoxName();
            } else {
                payAmount = 0.0;
                openCount = 0;
                payType = 0;
                count = 0;
                openGoodsImg = null;
                boxCover = null;
                payAmountStr = null;
                boxName = null;
            }

            // An order with openCount 3 gives true and one with 0 gives false; this decides
            // whether the open count may show.
            hasOpened = openCount > 0;
            openCountStr = String.format(this.tvOpenCount.getResources().getString(R.string.box_regret_open_count_f), openCount);
            boolean openGoodsImgEmpty = TextUtils.isEmpty(openGoodsImg);
            countStr = String.format(this.tvCount.getResources().getString(R.string.store_goods_num), count);
            // payAmount is a double, so the store_money_f pattern must take a floating-point
            // value, or String.format throws IllegalFormatConversionException.
            payAmountFormatted = String.format(this.tvPayAmount.getResources().getString(R.string.store_money_f), payAmount);
            boolean payTypeOne = payType == 1;

            if (orderDirty != 0L) {
                if (hasOpened) {
                        // The bits above 0x3 record which side each condition took. The status
                        // check below tests 0x20 (an image is present) and 0x200 (opened).
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (payTypeOne) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            hasOpenGoodsImg = !openGoodsImgEmpty;
            // payType 1 hides the formatted amount and shows payAmountStr, and any other payType
            // does the reverse, so exactly one of the two is visible.
            payAmountVisibility = payTypeOne ? View.GONE : View.VISIBLE;
            payAmountStrVisibility = payTypeOne ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasOpenGoodsImg) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            // These are placeholders that are never written, because every view write below sits
            // inside the same 0x3 test.
            hasOpenGoodsImg = false;
            payAmountVisibility = 0;
            payAmountStrVisibility = 0;
            hasOpened = false;
            boxCover = null;
            payAmountStr = null;
            payAmountFormatted = null;
            boxName = null;
            openCountStr = null;
            countStr = null;
            openGoodsImg = null;
        }

        // the status is only read when an opened goods image or the open count may be shown
        boolean statusSeven;
        // For an order with openCount 0 and an empty image, only 0x100 and 0x10 are set, so the
        // status is not read and statusSeven stays false.
        if ((dirtyFlags & 0x220L) != 0) {
            // A null order counts as status 0, which is never equal to 7.
            statusSeven = (order != null ? order.getStatus() : 0) == 7;
        } else {
            statusSeven = false;
        }

        long bindDirty = dirtyFlags & 0x3L;
        int openGoodsVisibility;
        int openCountVisibility;
        if (bindDirty != 0L) {
            // For example, an order with an image, openCount 2 and status 7 shows both views; the
            // same order with status 5 hides both.
            boolean showOpenGoods = hasOpenGoodsImg ? statusSeven : false;
            boolean showOpenCount = hasOpened ? statusSeven : false;
            if (bindDirty != 0L) {
                if (showOpenGoods) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showOpenCount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            openGoodsVisibility = showOpenGoods ? View.VISIBLE : View.GONE;
            openCountVisibility = showOpenCount ? View.VISIBLE : View.GONE;
        } else {
            // These are placeholders only, since nothing is written without the 0x3 bits.
            openGoodsVisibility = 0;
            openCountVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The background image and the goods image share one visibility, so they appear and
            // hide together.
            this.ivOpenGoodsBg.setVisibility(openGoodsVisibility);
            this.ivOpenGoods.setVisibility(openGoodsVisibility);

            // The image is requested whatever its visibility, and with no order or no image the
            // URL passed is null.
            app.image.ImageLoader.loadCircleImage(this.ivOpenGoods, openGoodsImg, null);

            // The cover is loaded with ic_image_default as its default drawable, taken from the
            // view's resources.
            app.image.ImageLoader.loadCachedImage(this.ivBoxCover, boxCover,
                    ViewDataBinding.getDrawableFromResource(this.ivBoxCover, R.drawable.ic_image_default));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenCount, openCountStr);

            // The text is set first, so a hidden count still holds the current string when it
            // becomes visible.
            this.tvOpenCount.setVisibility(openCountVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxName, boxName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countStr);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmountStr, payAmountStr);
            // Each pay text gets its value and its visibility together, so the one left visible
            // always shows current data.
            this.tvPayAmountStr.setVisibility(payAmountStrVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmount, payAmountFormatted);
            this.tvPayAmount.setVisibility(payAmountVisibility);
        }
        // Only invalidateAll sets bit 0x2, so the shape background is built on the first pass and
        // after an invalidation, not on every setOrder.
        if ((dirtyFlags & 0x2L) != 0) {
            // The color is resolved through the root view's resources.
            Integer backgroundColor = ViewDataBinding.getColorFromResource(this.mRootLayout, R.color.color_link_default);
            app.image.layout.LayoutBindings.setShapeBackground(this.mRootLayout, 0, backgroundColor, 0, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (28 == variableId) {
            setOrder((RegretOrder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
