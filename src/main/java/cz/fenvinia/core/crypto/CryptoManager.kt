/*
 * Encrypts with AES/CBC/PKCS7 under a key kept in the Android Keystore, hence API 23 or later;
 * getOrCreateKey creates that key on first use. encrypt writes an IV length byte, the IV, a
 * ciphertext length byte and the ciphertext, then closes the stream. decrypt parses that same
 * layout, closes its input and decrypts with the recovered IV. AESSdk21 output has no length
 * bytes, so it can't be read here.
 */
package cz.fenvinia.core.crypto

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import java.io.InputStream
import java.io.OutputStream
import java.security.KeyStore
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

import timber.log.Timber

/**
 * Used as the Android Keystore alias for the AES key, not as key material.
 */
private const val AES_KEY = "YOUR_AES_KEY_16B"

@RequiresApi(Build.VERSION_CODES.M)
internal class CryptoManager : ICrypto {

    private val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }

    /**
     * Creates a keystore AES key under the alias, limited to CBC and PKCS7. Requiring randomized
     * encryption forbids caller-chosen IVs when encrypting.
     */
    private fun generateKey2(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        val parameterSpec = KeyGenParameterSpec.Builder(
            AES_KEY,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(false)
            .setRandomizedEncryptionRequired(true)
            .build()

        keyGenerator.init(parameterSpec)

        return keyGenerator.generateKey()
    }

    private fun createCipher(iv: ByteArray): Cipher {
        val cipher = Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/" + "${KeyProperties.BLOCK_MODE_CBC}/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), IvParameterSpec(iv))

        return cipher
    }

    /**
     * Falls back to a new key when the alias is empty, holds another entry type, or can't be read;
     * data written under the old key then won't decrypt. UnrecoverableKeyException subclasses
     * UnrecoverableEntryException, so it must be caught first.
     */
    private fun getOrCreateKey(): SecretKey {
        try {
            val entry = keyStore.getEntry(AES_KEY, null) as? KeyStore.SecretKeyEntry
            return entry?.secretKey ?: generateKey2()
        } catch (e: UnrecoverableKeyException) {
            Timber.e("CryptoManager: Unable to recover key: Recovery algorithm not found.")
            Timber.e("CryptoManager: ${e.message}")
            return generateKey2()
        } catch (e: UnrecoverableEntryException) {
            Timber.e("CryptoManager: Unable to recover key: Insufficient or invalid protection parameters.")
            Timber.e("CryptoManager: ${e.message}")
            return generateKey2()
        } catch (e: Exception) {
            Timber.e("CryptoManager: Unexpected exception while obtaining the key.")
            Timber.e("CryptoManager: ${e.message}")
            return generateKey2()
        }
    }

    override fun decrypt(inputStream: InputStream): ByteArray {
        inputStream.use {
            // For 20 plaintext bytes the input is 0x10, then 16 IV bytes, then 0x20, then 32
            // ciphertext bytes. The ciphertext length byte is skipped because readBytes reads to
            // the end.
            var iv = ByteArray(inputStream.read())
            inputStream.read(iv)
            inputStream.read()
            val data = inputStream.readBytes()

            return createCipher(iv).doFinal(data)
        }
    }

    override fun encrypt(bytes: ByteArray, outputStream: OutputStream): ByteArray {
        val cipher = Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/" + "${KeyProperties.BLOCK_MODE_CBC}/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        // No IV is passed, so the cipher picks one itself; it is read back afterwards through
        // cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
        val encrypted = cipher.doFinal(bytes)

        outputStream.use { os ->
            os.write(cipher.iv.size)
            os.write(cipher.iv)
            os.write(encrypted.size)
            os.write(encrypted)
        }

        return encrypted
    }
}
