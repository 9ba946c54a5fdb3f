package th.fenriria.evcharger.util

import java.security.MessageDigest

/**
 * Hashes passwords before they are sent: SHA-256 of the UTF-8 text, as lower-case hex.
 */
class EncryptPassword {

    fun sha256(text: String): String {
        return MessageDigest.getInstance(AppConstants.SHA_256)
            .digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    companion object {
        fun newInstance(): EncryptPassword = EncryptPassword()
    }
}
