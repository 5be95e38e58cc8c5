package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ld.k_2
import ld.p_2

@p_2(generateAdapter = true)
@Keep
data class MME(
    @k_2(name = "id")
        val id: Int = 0,
    @k_2(name = "email")
        val email: String = "",
    @k_2(name = "qcode")
        val code: String = "",
    @k_2(name = "state")
        val state: Int = 0,
    @k_2(name = "isOwner")
        val isOwner: Int = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MME> {
            override fun createFromParcel(parcel: Parcel): MME {
                // Reads must follow writeToParcel's order exactly (id, email, code, state,
                // isOwner). Any reordering shifts every later field.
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

    /**
     * The order of these writes is the layout that createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(email)
        out.writeString(code)
        out.writeInt(state)
        out.writeInt(isOwner)
    }
}
