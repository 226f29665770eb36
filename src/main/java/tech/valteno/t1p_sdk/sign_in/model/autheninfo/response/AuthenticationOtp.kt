/*
 * Holds where a one-time code goes and passes it between Android components as a Parcelable,
 * storing the on field as its plain string value.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Where a one-time code is sent (type) and to which address or number (on).
 */
data class AuthenticationOtp(
	@Json(name = "on")
	val authenticationOn: AuthenticationOn,
	@Json(name = "type")
	val type: String
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(authenticationOn.value)
		dest.writeString(type)
	}

	companion object CREATOR : Parcelable.Creator<AuthenticationOtp> {
		/**
		 * Reads the two strings in the order they were written and wraps the first back in
		 * AuthenticationOn; a null string fails the !! check and throws.
		 */
		override fun createFromParcel(parcel: Parcel): AuthenticationOtp =
			AuthenticationOtp(AuthenticationOn(parcel.readString()!!), parcel.readString()!!)

		override fun newArray(size: Int): Array<AuthenticationOtp?> = arrayOfNulls(size)
	}
}
