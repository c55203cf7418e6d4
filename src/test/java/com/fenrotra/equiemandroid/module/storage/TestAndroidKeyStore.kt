// Stands in, in tests only, for the device's "AndroidKeyStore" security provider, which Robolectric
// lacks (androidx.security-crypto keeps its master key there).
package com.fenrotra.equiemandroid.module.storage

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * AES keys generated for a KeyGenParameterSpec alias are kept in memory for the test JVM's life and
 * handed back by alias, as the keystore does for EncryptedSharedPreferences.
 */
object TestAndroidKeyStore {

    /**
     * The provider's name and its keystore type share this value, so lookups by provider name and
     * KeyStore.getInstance for this type both reach this code.
     */
    private const val NAME = "AndroidKeyStore"
    /**
     * Shared by every Store and Generator instance, so a key made through a KeyGenerator is found
     * by any later KeyStore; entries leave only through engineDeleteEntry and otherwise last as
     * long as the JVM.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    /**
     * Checking by name first keeps repeated setUp calls from adding a second provider.
     */
    fun install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(KeyStoreProvider())
    }

    /**
     * Offers one KeyStore type and one AES KeyGenerator; overriding newInstance builds the Spi
     * objects directly instead of by reflection on the class name.
     */
    private class KeyStoreProvider : Provider(NAME, "1.0", "AndroidKeyStore for tests") {
        init {
            putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Store()
            })
            putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Generator()
            })
        }
    }

    private class Generator : KeyGeneratorSpi() {
        /**
         * Holds the spec from the last init; engineGenerateKey needs its alias and key size.
         */
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // The cast throws for a null spec or any type other than KeyGenParameterSpec.
            spec = params as KeyGenParameterSpec
        }

        /**
         * These init forms carry no alias, so there would be nothing to store the key under.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        override fun engineGenerateKey(): SecretKey {
            // generateKey before an init throws IllegalArgumentException here.
            val spec = requireNotNull(spec)
            // addProvider put this provider last, so getInstance("AES") reaches the JVM's own AES
            // generator rather than Generator again; a spec with no size set reports -1, which
            // falls back to 256 bits.
            val key = KeyGenerator.getInstance("AES").apply { init(spec.keySize.takeIf { it > 0 } ?: 256) }.generateKey()
            // Generating again for the same alias replaces the earlier key.
            keys[spec.keystoreAlias] = key
            return key
        }
    }

    private class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copying the keys into a list fixes the enumeration, so later changes to the map don't
         * affect it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        /**
         * Nothing to load: the store's content lives only in the shared map.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        /**
         * Only secret keys are kept, so every certificate query finds nothing.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Keys enter only through Generator; every import or store call throws.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }
}
