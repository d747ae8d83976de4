/*
 * Binds each banner entry's url into the item_banner image view for the banner view library,
 * loading either a rounded or a plain image. The rounded flag and placeholder id are copied into
 * every holder when it is created, and onBind reads the holder's copies.
 */
package app.banner

import android.view.View
import androidx.annotation.DrawableRes
import app.image.loadImageWithPlaceholder
import app.image.loadRoundImageWithPlaceholder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter

class BannerAdapter(rounded: Boolean, @DrawableRes placeholderId: Int?) :
    BaseBannerAdapter<BannerBean, BannerHolder>() {
    var rounded: Boolean = rounded
    var placeholderId: Int? = placeholderId
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun onBind(holder: BannerHolder, data: BannerBean, position: Int, pageSize: Int) {
        // Reads the holder's values, so changing the adapter's rounded or placeholderId later only
        // affects holders created afterwards.
        if (holder.rounded)
            holder.ivBanner.loadRoundImageWithPlaceholder(
                data.url,
                10,
                holder.placeholderId?.let { holder.itemView.context.getDrawable(it) })
        else
            holder.ivBanner.loadImageWithPlaceholder(
                data.url,
                holder.placeholderId?.let { holder.itemView.context.getDrawable(it) })
    }

    override fun createViewHolder(itemView: View, viewType: Int): BannerHolder {
        return BannerHolder(itemView, rounded, placeholderId)
    }
}
