/*
 * Holds one banner page's image view, looked up lazily on first access, plus the rounded flag and
 * placeholder id that BannerAdapter.onBind reads when loading the image.
 */
package app.banner

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BannerBean
import com.zhpan.bannerview.BaseViewHolder

class BannerHolder(itemView: View, rounded: Boolean, @DrawableRes placeholderId: Int?) :
    BaseViewHolder<BannerBean>(itemView) {
    val ivBanner by lazy { itemView.findViewById<ImageView>(R.id.ivBanner) }
    var rounded: Boolean = rounded
    var placeholderId: Int? = placeholderId
}
