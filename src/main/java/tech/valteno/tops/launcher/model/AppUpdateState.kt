/*
 * Parcelable update state where an appUpdateType of 1, the default, means a forced update.
 */
package tech.valteno.tops.launcher.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppUpdateState(
  val appUpdateType: Int = 1,
  val appState: Int = 1
) : Parcelable {
  val isForceUpdate: Boolean = appUpdateType == 1
}
