package app.core.box.main.util

import android.graphics.Typeface
import com.landarix.hnxy.box.app.MphApplcation

/**
 * The title font, loaded from assets once and shared; null when it cannot be loaded.
 */
object FontCache {
    val typeface: Typeface? by lazy {
        runCatching { Typeface.createFromAsset(MphApplcation.instance.assets, "fonts/YouSheBiaoTiHei-2.ttf") }.getOrNull()
    }
}
