/*
 * Contract for reading an image's orientation and type from an input stream; either read may throw
 * IOException.
 */
package image.meta

import java.io.IOException
import java.io.InputStream

interface ImageInfoReader {
    @Throws(IOException::class)
    fun readOrientation(
            input: InputStream,
    ): Int

    @Throws(IOException::class)
    fun getType(
            input: InputStream,
    ): ImageType
}
