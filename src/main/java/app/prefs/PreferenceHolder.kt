package app.prefs

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of the settings objects: each delegated property reads and writes its own key in [prefs]
 * (the default MMKV store) on every access. The key is the given key name, or the property name
 * when none is given. mode is kept as given.
 */
open class PreferenceHolder(val mode: Int) {
    val prefs: MMKV get() = MMKV.defaultMMKV()

    companion object {
        /** JSON codec for the object and list preferences. */
        val moshi: Moshi by lazy { Moshi.Builder().build() }
    }
}

/** Property backed by one preference key. */
class PrefProperty<V>(
    private val keyName: String?,
    private val read: (MMKV, String) -> V,
    private val write: (MMKV, String, V) -> Unit,
) : ReadWriteProperty<PreferenceHolder, V> {
    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): V =
        read(thisRef.prefs, keyName ?: property.name)

    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: V) {
        write(thisRef.prefs, keyName ?: property.name, value)
    }
}

fun boolean(default: Boolean = false, keyName: String? = null): PrefProperty<Boolean> =
    PrefProperty(keyName, { s, k -> s.decodeBool(k, default) }, { s, k, v -> s.encode(k, v) })

fun int(default: Int = 0, keyName: String? = null): PrefProperty<Int> =
    PrefProperty(keyName, { s, k -> s.decodeInt(k, default) }, { s, k, v -> s.encode(k, v) })

fun long(default: Long = 0L, key: String? = null): PrefProperty<Long> =
    PrefProperty(key, { s, k -> s.decodeLong(k, default) }, { s, k, v -> s.encode(k, v) })

fun string(default: String = "", keyName: String? = null): PrefProperty<String> =
    PrefProperty(keyName, { s, k -> s.decodeString(k, default) ?: default }, { s, k, v -> s.encode(k, v) })

fun nullableString(keyName: String? = null): PrefProperty<String?> =
    PrefProperty(keyName, { s, k -> s.decodeString(k, null) }, { s, k, v -> s.encode(k, v) })

/** A JSON object; a missing or unreadable value reads as default. */
inline fun <reified T : Any> objectPref(keyName: String? = null, default: T): PrefProperty<T> {
    val adapter = PreferenceHolder.moshi.adapter(T::class.java)
    return PrefProperty(keyName, { s, k ->
        s.decodeString(k, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: default
    }, { s, k, v -> s.encode(k, adapter.toJson(v)) })
}

/** A JSON array; a missing or unreadable value reads as an empty list. */
inline fun <reified T : Any> listPref(keyName: String? = null): PrefProperty<List<T>> {
    val adapter = PreferenceHolder.moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
    return PrefProperty(keyName, { s, k ->
        s.decodeString(k, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: emptyList()
    }, { s, k, v -> s.encode(k, adapter.toJson(v)) })
}

/** Like listPref, but the value read back is an ArrayList. */
inline fun <reified T : Any> arrayListPref(keyName: String? = null): PrefProperty<List<T>> {
    val adapter = PreferenceHolder.moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
    return PrefProperty(keyName, { s, k ->
        ArrayList(s.decodeString(k, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: emptyList())
    }, { s, k, v -> s.encode(k, adapter.toJson(v)) })
}

/**
 * A Parcelable stored as its marshalled Parcel bytes in Base64 (any other type as JSON); null
 * removes the value.
 */
inline fun <reified T : Any> parcelPref(keyName: String? = null): PrefProperty<T?> =
    if (!Parcelable::class.java.isAssignableFrom(T::class.java)) {
        val adapter = PreferenceHolder.moshi.adapter(T::class.java)
        PrefProperty(keyName, { s, k ->
            s.decodeString(k, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }
        }, { s, k, v -> s.encode(k, if (v == null) null else adapter.toJson(v)) })
    } else PrefProperty(keyName, { s, k ->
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
    })
