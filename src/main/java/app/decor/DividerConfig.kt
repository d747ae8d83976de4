package app.decor

import androidx.recyclerview.widget.RecyclerView
import app.decor.divider.DividerDecoration

/**
 * Entry point for creating a divider builder.
 */
class DividerConfig
private constructor() : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * The only way to get a builder, since DividerConfig's constructor is private.
         */
        fun newBuilder(): DividerDecoration.Builder {
            return DividerDecoration.Builder()
        }
    }
}
