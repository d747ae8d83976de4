/*
 * Scales a tab indicator as ViewPager pages scroll. For each transformed page it looks up the
 * matching tab title view. In image mode it finds the icon ImageView nearby and sets its width
 * between mMinRatio and the full maxWidth, according to the page position. Otherwise it hands the
 * view, as a TextView, to PageScaleRunnable. Every call is then forwarded to any chained
 * transformers.
 */
package app.ui.pager

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.widget.SlidingScaleTabLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class PageScaleListener (
    var tabLayout:SlidingScaleTabLayout,
    mPagerAdapter_:PagerAdapter,
    mStartWidth_:Float,
    mEndWidth_:Float,
    private val mScaleImage:Boolean):ViewPager.PageTransformer{
    private val mStartWidth = mStartWidth_
    private val mEndWidth= mEndWidth_
    private val mPagerAdapter= mPagerAdapter_
    @JvmField val startWidth = mStartWidth_
    @JvmField val endWidth = mEndWidth_

    var listeners: MutableList<ViewPager.PageTransformer>? = null
    /**
     * The smaller width divided by the larger: 20 and 30 give about 0.667, whichever of the two is
     * the start width.
     */
    private val mMinRatio: Float = min(mEndWidth,mStartWidth)/max(mStartWidth,mEndWidth)

     override fun transformPage(v: View, position: Float) {
             // The adapter's position for this page view doubles as the tab index.
             val itemPosition: Int = mPagerAdapter.getItemPosition(v)
             var indicatorView: View? = tabLayout.getTitleView( itemPosition)
             if (indicatorView==null){
                 return
             }
             if (mScaleImage) {
                 var imageView: ImageView? = null
                var count:Int = 0
                 // look for the icon in the title view and up to its parents, at most three levels
                 while (imageView==null&&count<3){
                     imageView = indicatorView?.findViewById<ImageView>(R.id.mBannerIconImageView)
                     count++
                     if (imageView==null){
                         // Climbing stops when the parent is not a View, such as at the root of
                         // the hierarchy.
                         val parent=indicatorView?.parent
                         if (parent is View){
                             indicatorView=parent
                         }else{
                             break
                         }
                     }
                 }
                 if (imageView == null) {
                     return
                 }
                 // The resize is posted, so it applies the position captured by this call when the
                 // view's queue runs.
                 imageView.post {
                              if (mStartWidth != mEndWidth) {
                                     val params =imageView.layoutParams
                                     if (position in -1.0f..1.0f) {
                                           if (mStartWidth > mEndWidth) {
                                               // Shrinking case: full width at position 0 and
                                               // mMinRatio at plus or minus 1. With maxWidth 100, a
                                               // ratio of 0.5 and position 0.5, this gives 75.
                                               val ratio = 1.0f - abs((1.0f - mMinRatio) * position)
                                               params.width = (ratio * imageView.maxWidth).toInt()
                                           } else {
                                               // Growing case: mMinRatio at position 0, rising to
                                               // full width at plus or minus 1. The same inputs
                                               // also give 75.
                                               val ratio = mMinRatio + abs((1.0f - mMinRatio) * position)
                                               Log.e( "", "" + ratio)
                                               params.width = (ratio * imageView.maxWidth).toInt()
                                           }
                                           imageView.layoutParams = params
                                     } else {
                                           // Off-screen pages are pinned to the width their case
                                           // reaches at plus or minus 1. Layout params are
                                           // reassigned only when the width changes, to avoid
                                           // repeated layout requests.
                                           val width =
                                                 if (mStartWidth > mEndWidth) (mMinRatio * imageView.maxWidth).toInt() else imageView.maxWidth
                                          if (width != params.width) {
                                                 params.width = width
                                                 imageView.layoutParams = params
                                             }
                                      }
                             }
                  }
             } else if (mStartWidth != mEndWidth) {
                    indicatorView.post(PageScaleRunnable(this, position, indicatorView as TextView))
             }
             // Passes the same page and position on to each extra transformer.
             if (listeners != null && listeners!!.size > 0) {
                 for (pageTransformer in listeners!!) {
                          (pageTransformer as PageScaleListener).transformPage(v, position)
                     }
             }
        }

}
