/*
 * Builds the status popup row binding within a merged mapper: it answers a request only when the
 * layout id and the root's tag both match, and returns null or 0 for every other request so
 * another registered mapper can answer.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ItemGoodsStatusBinding;
import com.landarix.hnxy.box.R;

/**
 * Mapper for the status popup row (item_goods_status), a layout AppDataBinderMapper does not list.
 */
public class OrdersBinderMapper extends DataBinderMapper {
    private static final String STATUS_TAG = "layout/item_goods_status_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A view with the right layout id but a different root tag still gets null, not a binding.
        if (layoutId == R.layout.item_goods_status && STATUS_TAG.equals(view.getTag())) {
            return new ItemGoodsStatusBinding(component, view);
        }
        return null;
    }

    /**
     * No multi-root layout is mapped here, so the array form always declines.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return STATUS_TAG.equals(tag) ? R.layout.item_goods_status : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
