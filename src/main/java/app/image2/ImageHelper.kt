/*
 * Static helpers that load URLs into ImageViews through Glide and open a full-screen viewer for a
 * list of image URLs. The two rounded-image methods act only when the shared loader field holds a
 * DefaultImageLoader and both the view and the URL are present. They convert the radius from dp to
 * pixels and center-crop before rounding. The plain, cached and circle loaders always send a
 * request and use plImg as both the placeholder and the error image. previewImages uses each URL
 * as both the original and the thumbnail and starts ImagesViewerActivity.
 */
package app.image2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.draggable.library.extension.ImagesViewerActivity
import com.draggable.library.extension.entities.DraggableImageInfo
import me.hgj.jetpackmvvm.base.Ktx

object ImageHelper {

    /**
     * The rounded methods load only after this is set to a DefaultImageLoader. While it is null
     * they return silently, and a loader of any other type fails the cast, which sits outside
     * their try.
     */
    @JvmField
    var loader: ImageLoader? = null

    /**
     * 加载圆角图片
     */
    fun loadRoundImage(img: ImageView?, url: String?, radius: Int) {
        (loader as DefaultImageLoader?)?.let { glideLoader ->
            if (img != null && !url.isNullOrEmpty()) {
                // Example: radius 8 on a display with density 2.0 gives RoundedCorners(16).
                // Exceptions thrown while building the request are swallowed.
                try {
                    Glide.with(img)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(
                            RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(
                                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), Ktx.app.resources.displayMetrics).toInt()
                                    )
                                )
                        ).into(img)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Differs from loadRoundImage only in showing plImg while loading and after a failed load.
     */
    fun loadRoundImageWithPlaceholder(img: ImageView?, url: String?, radius: Int, plImg: Drawable?) {
        (loader as DefaultImageLoader?)?.let { glideLoader ->
            if (img != null && !url.isNullOrEmpty()) {
                try {
                        Glide.with(img)
                            .load(url)
                            .placeholder(plImg)
                            .error(plImg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(
                                RequestOptions()
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(
                                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), Ktx.app.resources.displayMetrics).toInt()
                                        )
                                    )
                            ).into(img)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 预览图片组
     */
    fun previewImages(context: Context, data: List<String>?, index: Int, isNeedDrag: Boolean) {
        // A null or empty list opens nothing.
        if (data.isNullOrEmpty()) {
            return
        }

        // 创建图片信息列表
        val imageInfoList = ArrayList<DraggableImageInfo>()

        // 批量处理图片信息
        data.forEach { url ->
            imageInfoList.add(
                DraggableImageInfo(
                    url,
                    url
                )
            )
        }

        if (imageInfoList.isEmpty()) {
            return
        }

        // 创建预览项列表
        val adapter = ArrayList<DraggableImageInfo>().let { adapterList ->
            imageInfoList.forEach { info ->
                DraggableImageInfo(
                    info.originImg,
                    info.thumbnailImg,
                    whRadio = info.whRadio,
                    isNeedDragClose = isNeedDrag
                ).let { item ->
                    adapterList.add(item)
                }
            }
            // This list copies each entry with isNeedDrag as its drag-to-close flag and carries
            // over whRadio.
            adapterList
        }

        // 启动展览器
        ImagesViewerActivity.start(
            context,
            adapter, index
        )
    }

    /**
     * No disk cache strategy is set here, so Glide's default applies. loadImageCache below forces
     * ALL.
     */
    fun loadImage(img: ImageView, url: String?, plImg: Drawable?) {
        Glide.with(img).load(url).placeholder(plImg).error(plImg).into(img)
    }

    fun loadImageCache(img: ImageView, url: String?, plImg: Drawable?) {
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
        Glide.with(img).load(url).placeholder(plImg).error(plImg).diskCacheStrategy(DiskCacheStrategy.ALL).into(img)
    }

    fun loadCircleImage(img: ImageView, url: String?, plImg: Drawable?) {
        // circleCrop crops the image to a circle within the view's bounds.
        Glide.with(img).load(url).placeholder(plImg).error(plImg).circleCrop().into(img)
    }
}
