package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the overall authentication information.
 *
 * @property authenticationData The detailed authentication data as a [AuthenticationData] object.
 */
@JsonClass(generateAdapter = true)
data class AuthenticationAuthenInfo(
	@Json(name = "data")
	val authenticationData: AuthenticationData
) : Parcelable {
	/**
	 * Describes the contents of the [AuthenticationAuthenInfo].
	 *
	 * @return Always 0, as no special objects are contained.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes the values of this [AuthenticationAuthenInfo] to the specified Parcel.
	 *
	 * @param parcel The Parcel to write to.
	 * @param flags Additional flags about how the object should be written.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Only the nested data is written, with no presence marker. createFromParcel reads the
		// same bytes back, so the two must stay in step.
		authenticationData.writeToParcel(parcel, 0)
	}

	companion object CREATOR : Parcelable.Creator<AuthenticationAuthenInfo> {
		/**
		 * Creates a new instance of the [AuthenticationAuthenInfo] class from a Parcel.
		 *
		 * @param parcel The Parcel object containing the data.
		 * @return The newly created [AuthenticationAuthenInfo] instance.
		 */
		override fun createFromParcel(parcel: Parcel): AuthenticationAuthenInfo {
			// Reads straight from the current parcel position, which works because
			// authenticationData is non-null and is always written.
			return AuthenticationAuthenInfo(
				AuthenticationData.CREATOR.createFromParcel(parcel)
			)
		}

		/**
		 * Creates a new array of [AuthenticationAuthenInfo] objects.
		 *
		 * @param size The size of the array.
		 * @return The newly created array.
		 */
		override fun newArray(size: Int): Array<AuthenticationAuthenInfo?> {
			return arrayOfNulls(size)
		}
	}
}
