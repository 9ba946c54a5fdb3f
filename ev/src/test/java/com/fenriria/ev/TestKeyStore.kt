/*
 * Registers an in-memory security provider named "AndroidKeyStore" that serves both a KeyStore and
 * an AES KeyGenerator, and both share one alias-to-key map kept in the companion object. The
 * generator must first be initialised with a KeyGenParameterSpec. It then makes random AES key
 * bytes and files the key under the spec's alias, so the store can later find, list or delete that
 * key without a separate set call. install must run before anything looks the provider up by name.
 * Keys stay in the map for the rest of the process, so later tests see keys made by earlier ones.
 */
package com.fenriria.ev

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
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's "AndroidKeyStore" for the tests (Robolectric has none): secret keys generated from a
 * KeyGenParameterSpec and kept in memory under their alias, which is what the program's encrypted preferences
 * (EncryptedSharedPreferences and its master key) ask of it.
 */
class TestKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
    /**
     * The entries name the nested classes by class name, and the JCA creates them by reflection
     * when a KeyStore or KeyGenerator of these types is requested from this provider.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is stored, so each call for a known alias returns the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            // Only SecretKey entries are accepted; any other Key throws ClassCastException, and an
            // existing alias is overwritten.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The aliases are copied to a list, so the enumeration does not change if the map changes
         * afterwards.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Load and store do nothing because the map is the only storage, so KeyStore.load(null)
         * succeeds.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other AlgorithmParameterSpec throws ClassCastException here.
            spec = params as KeyGenParameterSpec
            if (random != null) this.random = random
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialised")
            // keySize is in bits, so a 256-bit spec gives 32 random bytes.
            val bytes = ByteArray(spec.keySize / 8).also { random.nextBytes(it) }
            // Storing the key here is what makes a freshly generated master key visible to Store
            // under the spec's alias.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        /**
         * A plain HashMap with no locking, shared by every Store and Generator instance.
         */
        private val keys = HashMap<String, SecretKey>()

        /** Registers the store once per process; keys stay for the process, as a device's do. */
        fun install() {
            // The check is by name, so repeat calls add nothing, and any provider already
            // registered as "AndroidKeyStore" is kept instead of this one.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore())
        }
    }
}
