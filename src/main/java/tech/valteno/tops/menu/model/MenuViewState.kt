/*
 * Holds the menu screen's state as one immutable value that can be parcelled for saving and
 * restoring.
 */
package tech.valteno.tops.menu.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.TopsMenu
import tech.valteno.tops.base.model.constant.UserType

/**
 * Defaults describe a guest with no menus, no connected T1 account and "0" points.
 */
@Parcelize
data class MenuViewState(
    val userType: UserType = UserType.Guest(""),
    val topsMenus: List<TopsMenu> = listOf(),
    val topsT1IsConnected: Boolean = false,
    val userT1Points: String = "0",
    val t1PhoneNo: String = "",
    val t1CardNo: String = ""
) : Parcelable
