/*
 * Converts MJO to and from JSON with Moshi's streaming reader and writer, mapping the wire names
 * in options to the Kotlin properties. fromJson fills local variables and a bitmask that records
 * which keys were seen. When all twelve keys are present it calls the normal constructor;
 * otherwise it calls Kotlin's defaults constructor, found by reflection, so that missing keys take
 * their declared defaults. toJson always writes all twelve keys. The adapter for each type is
 * fetched once from Moshi at construction and then reused.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MJOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MJO>() {
    /**
     * Index order matters: selectName returns the position of the matched name, and the branches
     * in fromJson expect 0 to be id through 11 to be isDeviceVip.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "token",
            "username",
            "nickname",
            "email",
            "login_type",
            "vip_end_time",
            "user_end_time",
            "family_end_time",
            "isFamily",
            "isOwner",
            "isDeviceVip")

    /**
     * The last argument is the property name Moshi puts in error messages. This one adapter also
     * serves isFamily and isOwner.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "expireMillis")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isDeviceVip")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("MJO").append(')')
    }

    /**
     * Holds the reflective constructor after the first lookup. Two threads that find the cache
     * empty may both look it up, and either result may be the one stored.
     */
    @Volatile
    private var constructorCache: Constructor<MJO>? = null

    public override fun fromJson(reader: JsonReader): MJO {
        var userId: Int = 0
        var token: String? = null
        var account: String? = null
        var nickname: String? = null
        var email: String? = null
        var loginType: String? = null
        var expireMillis: Long = 0L
        var userExpireMillis: Long = 0L
        var familyExpireMillis: Long = 0L
        var isFamily: Int = 0
        var isOwner: Int = 0
        var isDeviceVip: Boolean = false
        // Starts with every bit set, and reading key i clears bit i. After the loop, any of the
        // low twelve bits still set marks a parameter that was absent and should take its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default;
                    // only a key that is missing gets the default.
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "id",
                            reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
                            reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
                            "username", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
                            "nickname", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                            reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    loginType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginType",
                            "login_type", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    expireMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireMillis",
                            "vip_end_time", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    userExpireMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userExpireMillis",
                            "user_end_time", reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    familyExpireMillis = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("familyExpireMillis", "family_end_time", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    isFamily = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFamily",
                            "isFamily", reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    isOwner = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOwner",
                            "isOwner", reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    isDeviceVip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeviceVip",
                            "isDeviceVip", reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // selectName returned -1 for a name not in options. The name and its whole
                    // value, nested structures included, are consumed so the loop stays on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when all twelve keys are present, bits 0 to 11 are cleared and the mask is
        // 0xFFFFF000. The plain constructor then runs, and the casts cannot fail because each
        // string branch rejects null.
        if (mask == 0xFFFFF000.toInt()) {

            // All parameters with defaults are set, invoke the constructor directly
            return MJO(
                userId = userId,
                token = token as String,
                account = account as String,
                nickname = nickname as String,
                email = email as String,
                loginType = loginType as String,
                expireMillis = expireMillis,
                userExpireMillis = userExpireMillis,
                familyExpireMillis = familyExpireMillis,
                isFamily = isFamily,
                isOwner = isOwner,
                isDeviceVip = isDeviceVip
            )
        } else {

            // Reflectively invoke the synthetic defaults constructor (cached after the first lookup)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MJO> = this.constructorCache
                    ?: MJO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
            // Arguments follow the constructor's parameter order, then the mask and a null marker.
            // Example: JSON with only id and token leaves the mask at 0xFFFFFFFC. Bits 2 to 11 are
            // still set, so account through isDeviceVip take their declared defaults and the null
            // strings passed for them are ignored.
            return localConstructor.newInstance(userId,
                    token,
                    account,
                    nickname,
                    email,
                    loginType,
                    expireMillis,
                    userExpireMillis,
                    familyExpireMillis,
                    isFamily,
                    isOwner,
                    isDeviceVip,
                    mask,
                    null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: MJO?) {
        // A null MJO is rejected here, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, in the same key order as options, so
        // output from this method always carries all twelve keys.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.userId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("username")
        stringAdapter.toJson(writer, value.account)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("login_type")
        stringAdapter.toJson(writer, value.loginType)
        writer.name("vip_end_time")
        longAdapter.toJson(writer, value.expireMillis)
        writer.name("user_end_time")
        longAdapter.toJson(writer, value.userExpireMillis)
        writer.name("family_end_time")
        longAdapter.toJson(writer, value.familyExpireMillis)
        writer.name("isFamily")
        intAdapter.toJson(writer, value.isFamily)
        writer.name("isOwner")
        intAdapter.toJson(writer, value.isOwner)
        writer.name("isDeviceVip")
        booleanAdapter.toJson(writer, value.isDeviceVip)
        writer.endObject()
    }
}
