/*
 * Sets the text face from a font asset that is loaded on first use and cached in FontHolder, so
 * later views reuse the same Typeface instead of reading the asset again.
 */
package com.landarix.hnxy.box.widget

import android.content.Context
import android.graphics.Typeface
import app.common.FontHolder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in the YouShe title face (assets/fonts, loaded once into FontHolder).
 */
class YouSheTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        typeface = FontHolder.typeface
            ?: Typeface.createFromAsset(context.assets, "fonts/YouSheBiaoTiHei-2.ttf").also { FontHolder.typeface = it }
    }
}
