package app.banner

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BannerBean

class BannerHolder(itemView: View, rounded: Boolean, @DrawableRes placeholderId: Int?) :
    e.a0.a.b<BannerBean>(itemView) {
    /**
     * Looked up on first access, then reused for every later bind.
     */
    val ivBanner by lazy { itemView.findViewById<ImageView>(R.id.ivBanner) }
    var rounded: Boolean = rounded
    var placeholderId: Int? = placeholderId
}
