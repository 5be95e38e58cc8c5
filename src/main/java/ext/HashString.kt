package ext

import java.security.MessageDigest

/** The MD5 digest of [value] (UTF-8) as 32 lower-case hex digits. */
fun hashString(value: String): String =
    MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
