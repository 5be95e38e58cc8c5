package app.prefs

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import app.common.*
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV

/**
 * Base of the settings objects: each delegated property reads and writes its own key in [prefs]
 * (the default MMKV store) on every access. The key is the given key name, or the property name
 * when none is given. mode is kept as given. The properties are app.common's PreferenceProperty,
 * the plain ones on the MmkvDecode and MmkvEncode pairs.
 */
open class PreferenceHolder(val mode: Int) : MmkvHolder {
    val prefs: MMKV get() = MMKV.defaultMMKV()

    override val store: MMKV get() = prefs

    companion object {
        /** JSON codec for the object and list preferences. */
        val moshi: Moshi by lazy { Moshi.Builder().build() }
    }
}

fun boolean(default: Boolean = false, keyName: String? = null): PreferenceProperty<Boolean> =
    PreferenceProperty(keyName, MmkvDecodeBool, MmkvEncodeBool, default)

fun int(default: Int = 0, keyName: String? = null): PreferenceProperty<Int> =
    PreferenceProperty(keyName, MmkvDecodeInt, MmkvEncodeInt, default)

fun long(default: Long = 0L, key: String? = null): PreferenceProperty<Long> =
    PreferenceProperty(key, MmkvDecodeLong, MmkvEncodeLong, default)

fun string(default: String = "", keyName: String? = null): PreferenceProperty<String> =
    MmkvPairProperty(keyName, MmkvDecodeStringAlt, MmkvEncodeStringAlt, default)

fun nullableString(keyName: String? = null): PreferenceProperty<String?> =
    PreferenceProperty(keyName, MmkvDecodeString, MmkvEncodeString, null)

/** A JSON object; a missing or unreadable value reads as default. */
inline fun <reified T : Any> objectPref(keyName: String? = null, default: T): PreferenceProperty<T> {
    val adapter = PreferenceHolder.moshi.adapter(T::class.java)
    return PreferenceProperty(keyName, { s, k, _ ->
        s.decodeString(k, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: default
    }, { s, k, v -> s.encode(k, adapter.toJson(v)) }, default)
}

/** A JSON array; a missing or unreadable value reads as an empty list. */
inline fun <reified T : Any> listPref(keyName: String? = null): PreferenceProperty<List<T>> {
    val adapter = PreferenceHolder.moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
    return PreferenceProperty(keyName, { s, k, _ ->
        s.decodeString(k, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: emptyList()
    }, { s, k, v -> s.encode(k, adapter.toJson(v)) }, emptyList())
}

/** Like listPref, but the value read back is an ArrayList. */
inline fun <reified T : Any> arrayListPref(keyName: String? = null): PreferenceProperty<List<T>> {
    val adapter = PreferenceHolder.moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
    return PreferenceProperty(keyName, { s, k, _ ->
        ArrayList(s.decodeString(k, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: emptyList())
    }, { s, k, v -> s.encode(k, adapter.toJson(v)) }, ArrayList<T>())
}

/**
 * A Parcelable stored as its marshalled Parcel bytes in Base64 (any other type as JSON); null
 * removes the value.
 */
inline fun <reified T : Any> parcelPref(keyName: String? = null): PreferenceProperty<T?> =
    if (!Parcelable::class.java.isAssignableFrom(T::class.java)) {
        val adapter = PreferenceHolder.moshi.adapter(T::class.java)
        PreferenceProperty(keyName, { s, k, _ ->
            s.decodeString(k, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }
        }, { s, k, v -> s.encode(k, if (v == null) null else adapter.toJson(v)) }, null)
    } else PreferenceProperty(keyName, { s, k, _ ->
        s.decodeString(k, null)?.let {
            runCatching {
                val bytes = Base64.decode(it, Base64.NO_WRAP)
                val parcel = Parcel.obtain()
                try {
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)
                    @Suppress("DEPRECATION")
                    parcel.readParcelable<Parcelable>(T::class.java.classLoader) as T?
                } finally {
                    parcel.recycle()
                }
            }.getOrNull()
        }
    }, { s, k, v ->
        if (v == null) {
            s.encode(k, null as String?)
        } else {
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(v as Parcelable, 0)
                s.encode(k, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
            } finally {
                parcel.recycle()
            }
        }
    }, null)
