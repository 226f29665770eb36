package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing authentication data.
 *
 * @property authenticationAuthenticate The authentication details as an AuthenticationAuthenticate object.
 * @property type The type of authentication.
 * @property status The status of the authentication.
 * @property authenticationUsername The username details as an [AuthenticationUsername] object.
 * @property authenticationOtp The OTP details as an [AuthenticationOtp] object.
 * @property authenticationIdentity The identity details as an [AuthenticationIdentity] object. Nullable.
 */
@JsonClass(generateAdapter = true)
data class AuthenticationData(
	@Json(name = "authenticate")
	val authenticationAuthenticate: AuthenticationAuthenticate,
	@Json(name = "type")
	val type: String,
	@Json(name = "status")
	val status: String,
	@Json(name = "username")
	val authenticationUsername: AuthenticationUsername,
	@Json(name = "otp")
	val authenticationOtp: AuthenticationOtp,
	@Json(name = "identity")
	val authenticationIdentity: AuthenticationIdentity?
) : Parcelable {
	/**
	 * Describes the contents of the [AuthenticationData].
	 *
	 * @return Always 0, as no special objects are contained.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Flattens the [AuthenticationData] object into a Parcel.
	 *
	 * @param dest The Parcel to write to.
	 * @param flags Additional flags about how the object should be written.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The write order is authenticate, type, status, username, otp, then the identity flag.
		// createFromParcel reads in the same order, so reordering either side shifts every later
		// field.
		authenticationAuthenticate.writeToParcel(dest, 0)
		dest.writeString(type)
		dest.writeString(status)
		authenticationUsername.writeToParcel(dest, 0)
		authenticationOtp.writeToParcel(dest, 0)

		// Identity is nullable, so an int marker comes before it: 1 means a payload follows, 0
		// means null.
		if (authenticationIdentity != null) {
			dest.writeInt(1)
			authenticationIdentity.writeToParcel(dest, 0)
		} else {
			dest.writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<AuthenticationData> {
		/**
		 * Creates a new instance of [AuthenticationData] from a Parcel.
		 *
		 * @param parcel The Parcel containing the data.
		 * @return The newly created [AuthenticationData] instance.
		 */
		override fun createFromParcel(parcel: Parcel): AuthenticationData {
			// The !! on readString holds because type and status are non-null and always written.
			// A parcel built some other way with null there throws.
			return AuthenticationData(
				authenticationAuthenticate = AuthenticationAuthenticate.CREATOR.createFromParcel(parcel),
				type = parcel.readString()!!,
				status = parcel.readString()!!,
				authenticationUsername = AuthenticationUsername.CREATOR.createFromParcel(parcel),
				authenticationOtp = AuthenticationOtp.CREATOR.createFromParcel(parcel),
				authenticationIdentity = if (parcel.readInt() != 0) {
					AuthenticationIdentity.CREATOR.createFromParcel(parcel)
				} else {
					null
				}
			)
		}

		/**
		 * Creates an array of [AuthenticationData] objects with the specified size.
		 *
		 * @param size The size of the array.
		 * @return An array of [AuthenticationData] objects.
		 */
		override fun newArray(size: Int): Array<AuthenticationData?> {
			return arrayOfNulls(size)
		}
	}
}
