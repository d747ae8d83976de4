/*
 * Converts dp to pixels using the system display density, rounding to the nearest pixel.
 */
package app.util

import android.content.res.Resources

/**
 * 像素转换
 */

object DensityUtil {
    /**
     * dp转px
     */
    @JvmStatic
    fun dp2px(dpValue:Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds the result. For example, 10dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (dpValue * scale+0.5f).toInt()
    }
}
