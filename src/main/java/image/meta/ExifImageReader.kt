/*
 * Reads the EXIF orientation from an image stream and maps an undefined tag or any thrown error to
 * -1; it never detects the image type.
 */
package image.meta

import java.io.IOException
import java.io.InputStream

import androidx.exifinterface.media.ExifInterface

class ExifImageReader : ImageInfoReader {
    @Throws(IOException::class)
    override fun readOrientation(
            input: InputStream,
    ): Int {
        return try {
            // A missing tag yields the ORIENTATION_NORMAL default, so only an explicitly undefined
            // value becomes -1.
            when (val orientation = ExifInterface(input).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_UNDEFINED -> -1
                else -> orientation
            }
        } catch (e: Throwable) {
            -1
        }
    }

    /**
     * 不解析图片类型，始终返回 UNKNOWN
     */
    override fun getType(
            input: InputStream,
    ): ImageType = ImageType.UNKNOWN

}
