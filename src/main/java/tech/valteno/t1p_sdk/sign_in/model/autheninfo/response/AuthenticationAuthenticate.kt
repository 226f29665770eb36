/*
 * Maps the service's otp, password and pin flags with a Moshi-generated adapter and passes them
 * between Android components as a hand-parcelled Parcelable.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Which ways the account can sign in with.
 */
@JsonClass(generateAdapter = true)
data class AuthenticationAuthenticate(
	@Json(name = "otp")
	val otp: Boolean,
	@Json(name = "password")
	val password: Boolean,
	@Json(name = "pin")
	val pin: Boolean
) : Parcelable {

	override fun describeContents(): Int = 0

	/**
	 * Each flag is written as an int, 1 for true and 0 for false, in the order otp, password, pin;
	 * createFromParcel reads them back left to right in that same order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (otp) 1 else 0)
		dest.writeInt(if (password) 1 else 0)
		dest.writeInt(if (pin) 1 else 0)
	}

	companion object CREATOR : Parcelable.Creator<AuthenticationAuthenticate> {
		override fun createFromParcel(parcel: Parcel): AuthenticationAuthenticate =
			AuthenticationAuthenticate(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)

		override fun newArray(size: Int): Array<AuthenticationAuthenticate?> = arrayOfNulls(size)
	}
}
