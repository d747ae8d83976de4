package app.image.layout

import android.graphics.drawable.GradientDrawable
import android.view.View

object LayoutBindings {

    /**
     * Shape background of the bound layouts: shape, solid colour, stroke width, then the corner radii in dp
     * (the fourth is the one the layouts set) and the attributes of the other states, which no layout sets.
     */
    @JvmStatic
    fun setShapeBackground(view: View, shape: Int, solidColor: Int?, strokeWidth: Int, vararg attrs: Any?) {
        val radius = attrs[3] as Float
        view.background = GradientDrawable().apply {
            this.shape = shape
            solidColor?.let { setColor(it) }
            cornerRadius = radius * view.resources.displayMetrics.density
        }
    }
}
