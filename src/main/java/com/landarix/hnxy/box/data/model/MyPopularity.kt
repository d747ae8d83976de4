/*
 * Holds popularity figures: a surplus count, points, a rate and full-point text.
 */
package com.landarix.hnxy.box.data.model

import androidx.annotation.Keep

@Keep
data class MyPopularity(
    var surplusCount: Int,
    var point: Int,
    var rate: Double,
    var fullPoint: String,
)
