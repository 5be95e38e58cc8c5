/*
 * Carries a code and a name string, read by Moshi from JSON keys of the same names and passed
 * between Android components as a Parcelable. Both fields default to an empty string.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CodeName(@Json(name = "code")
                    val code: String = "",
                    @Json(name = "name")
                    val name: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }

    override fun toString(): String {
        return "MJA(code=$code, name=$name)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CodeName> = object : Parcelable.Creator<CodeName> {
            override fun createFromParcel(parcel: Parcel): CodeName {
                // Reads the strings back in the order writeToParcel wrote them, code then name, so
                // swapping either side swaps the fields.
                return CodeName(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CodeName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
