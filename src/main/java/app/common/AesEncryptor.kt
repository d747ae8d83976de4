/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding, using a Base64-encoded key held
 * inline, and returns the ciphertext as single-line Base64 text.
 */
package app.common

import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Base64

object AesEncryptor {

    fun encrypt(content: String): String {
        val key = "YOUR_AES_KEY_BASE64"
        // Base64-decode the key
        var keyBytes = key.toByteArray(StandardCharsets.UTF_8)
        if (keyBytes.isNotEmpty()) {
            keyBytes = Base64.decodeBase64(keyBytes)
        }
        val secretKey: SecretKey
        // The decoded key must be 16, 24 or 32 bytes long, or cipher.init throws
        // InvalidKeyException.
        secretKey = SecretKeySpec(
            keyBytes,
            "AES"
        )
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // Kotlin encodes the content as UTF-8, and padding rounds it up to whole 16-byte blocks: a
        // 5-byte input gives 16 bytes, which Base64 turns into 24 characters.
        var resultBytes: ByteArray = cipher.doFinal(content.toByteArray())
        // Base64-encode the encrypted data without line breaks
        if (resultBytes.isNotEmpty()) {
            resultBytes = Base64.encodeBase64(resultBytes, false)
        }
        val resultString = String(resultBytes, StandardCharsets.US_ASCII)
        return resultString.replace("\r", "").replace("\n", "")
    }
}
