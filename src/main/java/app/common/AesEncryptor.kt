package app.common

import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object AesEncryptor {

    fun encrypt(content: String): String {
        val key = "YOUR_AES_KEY_BASE64"
        // Base64-decode the key
        var keyBytes = key.toByteArray(StandardCharsets.UTF_8)
        if (keyBytes.isNotEmpty()) {
            val decoder: e.c0.a.d.b = e.c0.a.d.a(0, e.c0.a.d.b.h, false)
            val decodeContext = e.c0.a.d.b.a()
            decoder.a(keyBytes, 0, keyBytes.size, decodeContext)
            decoder.a(keyBytes, 0, -1, decodeContext)
            keyBytes = ByteArray(decodeContext.d)
            decoder.c(keyBytes, 0, keyBytes.size, decodeContext)
        }
        val secretKey: SecretKey
        secretKey = SecretKeySpec(
            keyBytes,
            "AES"
        )
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        var resultBytes: ByteArray = cipher.doFinal(content.toByteArray())
        // Base64-encode the encrypted data without line breaks
        if (resultBytes.isNotEmpty()) {
            val encoder: e.c0.a.d.b = e.c0.a.d.a(0, e.c0.a.d.b.h, false)
            val length = resultBytes.size
            val blockSize = encoder.b_3
            var encodedLength = ((length + blockSize - 1) / blockSize).toLong() * encoder.c_3
            val lineLength = encoder.d
            if (lineLength > 0) {
                val lineLengthLong = lineLength.toLong()
                encodedLength += (lineLengthLong + encodedLength - 1L) / lineLengthLong * encoder.e_4
            }
            if (encodedLength > Int.MAX_VALUE) {
                throw IllegalArgumentException(
                    "Input array too big, the output array would be bigger (" + encodedLength +
                            ") than the specified maximum size of 2147483647"
                )
            }
            val encodeContext = e.c0.a.d.b.a()
            encoder.b(resultBytes, 0, resultBytes.size, encodeContext)
            encoder.b(resultBytes, 0, -1, encodeContext)
            resultBytes = ByteArray(encodeContext.d - encodeContext.e)
            encoder.c(resultBytes, 0, resultBytes.size, encodeContext)
        }
        val resultString = String(resultBytes, StandardCharsets.US_ASCII)
        return resultString.replace("\r", "").replace("\n", "")
    }
}
