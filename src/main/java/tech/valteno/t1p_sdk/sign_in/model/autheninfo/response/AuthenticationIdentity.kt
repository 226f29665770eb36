/*
 * Holds two flags read from JSON, both defaulting to false, and parcels them by hand as two ints.
 * writeToParcel and createFromParcel must keep the same order, isNewDevice then isSiebelAccount,
 * and on reading any nonzero int counts as true.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationIdentity(
	@Json(name = "isNewDevice")
	val isNewDevice: Boolean = false,
	@Json(name = "isSiebelAccount")
	val isSiebelAccount: Boolean = false) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (isNewDevice) 1 else 0)
		dest.writeInt(if (isSiebelAccount) 1 else 0)
	}

	/**
	 * Android looks up a Parcelable's creator through a static field named CREATOR, which this
	 * named companion object supplies.
	 */
	companion object CREATOR : Parcelable.Creator<AuthenticationIdentity> {
		override fun createFromParcel(parcel: Parcel): AuthenticationIdentity =
			AuthenticationIdentity(parcel.readInt() != 0, parcel.readInt() != 0)

		override fun newArray(size: Int): Array<AuthenticationIdentity?> = arrayOfNulls(size)
	}
}
