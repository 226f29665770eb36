/*
 * Holds the signed-in account name and its type, parcelled by hand as two strings.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The account name signed in with: its type (mobile or email) and value.
 */
data class AuthenticationUsername(
	@Json(name = "type")
	val type: String,
	@Json(name = "value")
	val value: String
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(type)
		dest.writeString(value)
	}

	companion object CREATOR : Parcelable.Creator<AuthenticationUsername> {
		/**
		 * Reads type and then value, the order writeToParcel wrote them; if either string is null,
		 * !! throws.
		 */
		override fun createFromParcel(parcel: Parcel): AuthenticationUsername =
			AuthenticationUsername(parcel.readString()!!, parcel.readString()!!)

		override fun newArray(size: Int): Array<AuthenticationUsername?> = arrayOfNulls(size)
	}
}
