package app.ui.pager

import androidx.viewpager.widget.ViewPager

/** The transformers a [PageScaleListener] hands each page on to. */
typealias ScaleTransformListener = ViewPager.PageTransformer
