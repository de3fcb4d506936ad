/*
 * Encrypts with AES/CBC/PKCS5 using a key built from a string constant. encrypt writes a fresh
 * random IV and then the ciphertext to the stream, and closes it. decrypt reads that IV back from
 * the front of its stream and decrypts the remainder.
 */
package cz.fenvinia.core.crypto

import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val AES_KEY = "YOUR_AES_KEY_16B"

class AESSdk21 : ICrypto {

    /**
     * CBC With PKCS5 Padding.
     * You need to store IV along with encrypted string. Same IV you will use for decrypt.
     */
    override fun encrypt(bytes: ByteArray, outputStream: OutputStream): ByteArray {
        val secretKey = SecretKeySpec(AES_KEY.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The IV is one cipher block long, so decrypt knows exactly how many leading bytes to read
        // back.
        val iv = ByteArray(cipher.blockSize)
        SecureRandom().nextBytes(iv)
        val ivParams = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParams)

        val encryptedBytes = cipher.doFinal(bytes)

        outputStream.use {
            it.write(iv)
            it.write(encryptedBytes)
        }

        // Only the ciphertext is returned; the IV exists only in the stream.
        return encryptedBytes
    }

    override fun decrypt(inputStream: InputStream): ByteArray {
        val secretKey = SecretKeySpec(AES_KEY.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val ivBytes = ByteArray(cipher.blockSize)

        inputStream.read(ivBytes)
        val ivParams = IvParameterSpec(ivBytes)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParams)

        return cipher.doFinal(inputStream.readBytes())
    }
}
