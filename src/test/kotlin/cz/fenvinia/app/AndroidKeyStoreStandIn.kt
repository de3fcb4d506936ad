/*
 * Registers Store and Generator with the JCA under the provider's name; both work on the one
 * secretKeys map, so a key made by Generator is returned when Store is asked for the same alias.
 * The provider must be added to Security before KeyStore or KeyGenerator lookups reach it.
 */
package cz.fenvinia.app

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's Android Keystore, which Robolectric (the host) lacks: the provider "AndroidKeyStore" with
 * an in-memory key store, and an AES key generator that takes a KeyGenParameterSpec and keeps the new key under its
 * alias, as the device does. The keys live as long as the test process.
 */
object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "Android Keystore stand-in") {
    /**
     * A concurrent map, since keys can be written and read from different threads; it holds secret
     * keys only.
     */
    private val secretKeys: MutableMap<String, SecretKey> = ConcurrentHashMap()

    /**
     * The JCA builds these classes by reflection from their names, which is why they are nested
     * classes with no-argument constructors rather than inner ones.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The protection parameter is ignored; an unknown alias gives null.
         */
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?) = secretKeys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = secretKeys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * A key that is not a SecretKey fails the cast with ClassCastException; the password and
         * chain are dropped.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { secretKeys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { secretKeys.remove(alias) }
        /**
         * Enumerates the map's live key set, so aliases added during iteration may or may not show
         * up.
         */
        override fun engineAliases() = Collections.enumeration(secretKeys.keys)
        override fun engineContainsAlias(alias: String) = alias in secretKeys
        override fun engineSize() = secretKeys.size
        override fun engineIsKeyEntry(alias: String) = alias in secretKeys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Both are no-ops so that KeyStore.load(null), which KeyStore requires before use,
         * succeeds and nothing is persisted.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        /**
         * Any other spec type fails the cast. Only the alias is read: the spec's key size and
         * purposes have no effect.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        /**
         * Always makes a 256-bit AES key with SunJCE and stores it under the alias, replacing an
         * earlier key with the same alias. The alias is null unless the spec init ran, so alias!!
         * then throws.
         */
        override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { secretKeys[alias!!] = it }
    }
}
