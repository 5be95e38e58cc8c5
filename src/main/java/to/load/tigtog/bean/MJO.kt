/*
 * Holds a user's profile and membership end times as read from JSON, and turns them into display
 * text. Each membership check compares a stored end time in milliseconds with the clock at the
 * moment of the call, so the same object can give a different answer later. Account and expiry
 * labels come from the string set currently held by AppViewModel's user-info state. writeToParcel
 * and CREATOR must handle the twelve fields in the same order.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.common.StringUtils
import app.config.AppViewModel
import app.config.DateTextFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
@JsonClass(generateAdapter = true)
data class MJO(
    @Json(name = "id")
    val userId: Int = 0,
    @Json(name = "token")
    val token: String = "",
    @Json(name = "username")
    val account: String = "",
    @Json(name = "nickname")
    val nickname: String = "",
    @Json(name = "email")
    val email: String = "",
    @Json(name = "login_type")
    val loginType: String = "",
    @Json(name = "vip_end_time")
    var expireMillis: Long = 0,
    @Json(name = "user_end_time")
    var userExpireMillis: Long = 0,
    @Json(name = "family_end_time")
    var familyExpireMillis: Long = 0,
    @Json(name = "isFamily")
    var isFamily: Int = 0,
    @Json(name = "isOwner")
    var isOwner: Int = 0,
    @Json(name = "isDeviceVip")
    var isDeviceVip: Boolean = false
) : Parcelable {
    // Accounts without a user-set name carry a generated "IMID" + 20 digits name
    fun isSetAccount() = !account.matches("IMID\\d{20}".toRegex())

    /**
     * Takes the first case that matches. An empty token gives the not-logged-in text even when
     * loginType is set. "google" shows the nickname, "email" shows the email, and any other type
     * shows the raw account.
     */
    fun showAccount(): String {
        return when {
            StringUtils.isEmpty(token) -> AppViewModel.sharedInstance.userInfoState.current().home_not_login_account
            loginType == "google" -> nickname
            loginType == "email" -> email
            else -> account
        }
    }

    /**
     * Worked out again on every read from the current time, so an end time one millisecond in the
     * past already gives false.
     */
    val isVip: Boolean
        get() = expireMillis > System.currentTimeMillis()

    val isUserVip: Boolean
        get() = userExpireMillis > System.currentTimeMillis()

    fun expireDate(): String = expireDate(expireMillis)

    fun userExpireDate(): String =
        expireDate(userExpireMillis)

    val isFamilyVip: Boolean
        get() = familyExpireMillis > System.currentTimeMillis()

    fun familyExpireDate(): String =
        expireDate(familyExpireMillis)

    /**
     * A positive end time is formatted as yyyy/MM/dd in the device locale and put into the expiry
     * template. Zero or a negative value picks the no-VIP text or the not-logged-in text,
     * depending on isLogin.
     */
    private fun expireDate(expireAt: Long): String {
        val str = if (expireAt > 0) {
            val expireLocalDate =
                if (expireAt == 0L) "" else SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(expireAt))
            DateTextFormatter.format2(AppViewModel.sharedInstance.userInfoState.current().vip_expiry_date, expireLocalDate)
        } else AppViewModel.sharedInstance.userInfoState.current().run {
            if (this@MJO.isLogin) vip_expiry_date_no_vip else vip_expiry_date_not_login
        }
        return str
    }

    val isLogin: Boolean
        get() = StringUtils.length0(token) > 0

    /**
     * Returns an empty string for an empty nickname, so callers need no bounds check.
     */
    fun firstNickname(): String {
        return if (StringUtils.isEmpty(nickname)) "" else nickname[0].toString()
    }

    override fun describeContents() = 0

    /**
     * The order of these writes is the parcel layout, and createFromParcel reads the fields back
     * in exactly this order. Adding or moving a field means changing both sides together. The
     * boolean is written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(token)
        dest.writeString(account)
        dest.writeString(nickname)
        dest.writeString(email)
        dest.writeString(loginType)
        dest.writeLong(expireMillis)
        dest.writeLong(userExpireMillis)
        dest.writeLong(familyExpireMillis)
        dest.writeInt(isFamily)
        dest.writeInt(isOwner)
        dest.writeInt(if (isDeviceVip) 1 else 0)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MJO> {
            // The !! on each string expects a non-null string, which writeToParcel supplies
            // because every one of those properties is a non-null String.
            override fun createFromParcel(parcel: Parcel): MJO {
                return MJO(
                    userId = parcel.readInt(),
                    token = parcel.readString()!!,
                    account = parcel.readString()!!,
                    nickname = parcel.readString()!!,
                    email = parcel.readString()!!,
                    loginType = parcel.readString()!!,
                    expireMillis = parcel.readLong(),
                    userExpireMillis = parcel.readLong(),
                    familyExpireMillis = parcel.readLong(),
                    isFamily = parcel.readInt(),
                    isOwner = parcel.readInt(),
                    isDeviceVip = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MJO?> = arrayOfNulls(size)
        }
    }

    /**
     * Any non-zero isFamily counts as joined, not only 1.
     */
    fun isJoinFamilyVip(): Boolean = isFamily != 0
}
