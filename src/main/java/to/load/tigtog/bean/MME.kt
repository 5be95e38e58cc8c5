/*
 * Holds one record read from JSON with five fields, where the code property travels under the key
 * qcode, and passes it between Android components as a Parcelable. The Parcel format is fixed by
 * writeToParcel and the CREATOR: id, email, code, state and isOwner, in that order.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MME(
    @Json(name = "id")
        val id: Int = 0,
    @Json(name = "email")
        val email: String = "",
    @Json(name = "qcode")
        val code: String = "",
    @Json(name = "state")
        val state: Int = 0,
    @Json(name = "isOwner")
        val isOwner: Int = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MME> {
            // Reads values in exactly the order writeToParcel wrote them. Each !! throws if a
            // string slot holds null.
            override fun createFromParcel(parcel: Parcel): MME {
                return MME(
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MME?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(email)
        out.writeString(code)
        out.writeInt(state)
        out.writeInt(isOwner)
    }
}
