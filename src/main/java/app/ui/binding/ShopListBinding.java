/*
 * Base binding for a shop entry with three background images, a video image, a RecyclerView, name,
 * price and content texts and a divider; only the divider view is kept as a public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.widget.YouSheTextView;

public abstract class ShopListBinding extends ViewDataBinding {
    public final View divider;

    public ShopListBinding(Object bindingComponent, View root, int localFieldCount, ImageView bgOne2, ImageView bgTwo2, ImageView bgThree2, ImageView videoImage2, RecyclerView recyclerView2, YouSheTextView tvNameShop2, YouSheTextView tvNamePrice2, TextView tvContent2, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }
}
