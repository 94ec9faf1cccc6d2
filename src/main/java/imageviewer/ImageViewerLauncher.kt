/*
 * Converts the caller's image descriptions into DraggableImageInfo objects and starts
 * ImagesViewerActivity with them. showSingleImage wraps one URL pair and an optional view into
 * lists and passes them to showImages. showImages pairs each image with the view at the same index
 * and calls createImageInfo for each pair. createImageInfo records where that view sits in its
 * window, so the viewer gets starting bounds, or default bounds when no view is given.
 */
package imageviewer

import android.content.Context
import android.view.View
import com.draggable.library.core.DraggableParamsInfo
import com.draggable.library.extension.ImagesViewerActivity
import com.draggable.library.extension.entities.DraggableImageInfo

object ImageViewerLauncher {

    private val TAG = ImageViewerLauncher::class.java.simpleName

    /** 图片信息
    
    Args:
        thumbnailUrl: 缩略图URL
        originUrl: 原图URL(可选)
     */
    class ImageInfo(
        val thumbnailUrl: String,
        val originUrl: String = "",
        val size: Long = 0L
    )
    
    private fun createImageInfo(
        imageView: View?,
        originUrl: String,
        thumbnailUrl: String,
        size: Long,
        isOrigin: Boolean
    ): DraggableImageInfo {
        /**
         * Bounds come from the view's window coordinates and current size; a view that has not
         * been laid out yet reports a width and height of 0.
         */
        val imgInfo = if (imageView != null) {
            // 直接获取view在窗口中的位置
            val location = IntArray(2)
            imageView.getLocationInWindow(location)
            val bounds = DraggableParamsInfo(
                location[0],
                location[1],
                imageView.width,
                imageView.height
            )
            DraggableImageInfo(originUrl, thumbnailUrl, bounds, size, isOrigin)
        } else {
            // Without a view, the default DraggableParamsInfo() is used, so the entry carries no
            // source bounds.
            DraggableImageInfo(originUrl, thumbnailUrl, DraggableParamsInfo(), size, isOrigin)
        }
        // 调整图片链接
        imgInfo.adjustImageUrl()
        return imgInfo
    }
    
    /**显示图片浏览器
    
    Args:
        context: 上下文
        imageViewList: 与图片列表一一对应的UI视图列表(用于获取位置信息)可为空
        imgInfos: 图片信息列表
        curPosition: 初始显示位置
        isOrigin: 是否是原图
     */
    fun showImages(
        context: Context,
        imageViewList: List<View>?,
        imgInfos: List<ImageInfo>,
        curPosition: Int = 0,
        isOrigin: Boolean = true
    ) {
        // An empty list returns before anything is built, so no activity is started.
        if (imgInfos.isEmpty()) return

        val imgInfoList = ArrayList<DraggableImageInfo>()
        // Views are matched to images by index. With 3 images and 2 views, images 0 and 1 get
        // bounds and image 2 gets none. Views beyond the image count are ignored, and a null view
        // list gives every image default bounds.
        imgInfos.forEachIndexed { index, imageInfo ->
            if (imageViewList != null && index < imageViewList.size) {
                // 如果指定了view，使用view的位置信息
                imgInfoList.add(createImageInfo(
                    imageViewList[index],
                    imageInfo.originUrl,
                    imageInfo.thumbnailUrl,
                    imageInfo.size,
                    isOrigin
                ))
            } else {
                // 没有view，不带位置信息
                imgInfoList.add(createImageInfo(
                    null,
                    imageInfo.originUrl,
                    imageInfo.thumbnailUrl,
                    imageInfo.size,
                    isOrigin
                ))
            }
        }

        // curPosition is passed through unchanged and is not checked against the list size.
        ImagesViewerActivity.start(context, imgInfoList, curPosition)
    }

    /**显示图片浏览器(单图简化方法)
    
    Args:
        context: 上下文
        url: 大图URL
        thumbUrl: 缩略图URL
        imageView: UI视图(用于获取位置信息)可为空
        isOrigin: 是否是原图
     */
    fun showSingleImage(
        context: Context,
        url: String,
        thumbUrl: String,
        imageView: View?,
        isOrigin: Boolean
    ) {
        // ImageInfo takes the thumbnail first, so thumbUrl and url appear swapped compared with
        // this method's parameter order; size stays at its default of 0.
        showImages(
            context,
            if (imageView == null) null else listOf(imageView),
            listOf(ImageInfo(thumbUrl, url)),
            0,
            isOrigin
        )
    }

}
