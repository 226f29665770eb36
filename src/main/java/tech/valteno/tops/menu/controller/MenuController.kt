/*
 * Turns a MenuViewState into the Epoxy rows of the menu screen: a guest header with login and
 * register actions, or a signed-in user header. For users, a T1 connect row or a T1 profile row
 * follows when the feature flag is on, and the menu entries always come last, one row per group.
 * Click events are not handled here; each row model gets one of the shared PublishRelays, and
 * callers listen on the read-only streams from the bind methods. Because these relays do not
 * replay, a subscriber sees only events that fire after it subscribes.
 */
package tech.valteno.tops.menu.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.view.EpoxySpacingViewModel_
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.menu.controller.model.MenuGroupModel_
import tech.valteno.tops.menu.controller.model.MenuHeaderGuestModel_
import tech.valteno.tops.menu.controller.model.MenuHeaderModel_
import tech.valteno.tops.menu.controller.model.MenuProfileT1Model_
import tech.valteno.tops.menu.controller.model.MenuT1ConnectModel_
import tech.valteno.tops.menu.model.MenuViewState
import tech.valteno.tops.menu.relay.ConnectT1AccountRelay
import tech.valteno.tops.menu.relay.DebugInfoRelay
import tech.valteno.tops.menu.relay.LoginRelay
import tech.valteno.tops.menu.relay.MenuRelay
import tech.valteno.tops.menu.relay.ReadMoreRelay
import tech.valteno.tops.menu.relay.RegisterRelay
import tech.valteno.tops.menu.relay.RemoveAccountRelay

class MenuController @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider
) : TypedEpoxyController<MenuViewState>() {

    /**
     * Each relay is created on first use, whether by its bind method or by buildModels, and the
     * same instance serves every rebuild; hide() exposes only the Observable side, so subscribers
     * cannot push events.
     */
    private val menuRelay by lazy { PublishRelay.create<MenuRelay>() }
    fun bindMenuRelay(): Observable<MenuRelay> = menuRelay.hide()

    private val loginRelay by lazy { PublishRelay.create<LoginRelay>() }
    fun bindLoginRelay(): Observable<LoginRelay> = loginRelay.hide()

    private val registerRelay by lazy { PublishRelay.create<RegisterRelay>() }
    fun bindRegisterRelay(): Observable<RegisterRelay> = registerRelay.hide()

    private val debugInfoRelay by lazy { PublishRelay.create<DebugInfoRelay>() }
    fun bindDebugInfoRelay(): Observable<DebugInfoRelay> = debugInfoRelay.hide()

    private val readMoreRelay by lazy { PublishRelay.create<ReadMoreRelay>() }
    fun bindReadMoreRelay(): Observable<ReadMoreRelay> = readMoreRelay.hide()

    private val removeAccountRelay by lazy { PublishRelay.create<RemoveAccountRelay>() }
    fun bindRemoveAccountRelay(): Observable<RemoveAccountRelay> = removeAccountRelay.hide()

    private val connectT1AccountRelay by lazy { PublishRelay.create<ConnectT1AccountRelay>() }
    fun bindConnectT1AccountRelay(): Observable<ConnectT1AccountRelay> = connectT1AccountRelay.hide()

    override fun buildModels(data: MenuViewState?) {
        // Returning without adding models makes Epoxy show an empty list until non-null state
        // arrives.
        if (data == null) return
        when (val userType = data.userType) {
            is UserType.Guest -> {
                MenuHeaderGuestModel_().also { model ->
                    model.id("header_guest")
                    model.loginRelay(loginRelay)
                    model.registerRelay(registerRelay)
                }.addTo(this)
                /* spacing */
                EpoxySpacingViewModel_().also { model ->
                    model.id("spacing")
                    // The id "spacing" is also used in the user branch, which is fine because only
                    // one branch runs per build.
                    model.heightRes(R.dimen.spaces_menu_group)
                }.addTo(this)
            }
            is UserType.User -> {
                MenuHeaderModel_().also { model ->
                    model.id("user_header")
                    model.name(userType.topsCustomer.customerName)
                    // An empty T1C number falls back to t1PNo, e.g. t1CNo "" with t1PNo "X" shows
                    // "X"; when both are filled, t1CNo wins.
                    model.t1c(userType.topsCustomer.t1CNo.ifEmpty { userType.topsCustomer.t1PNo })
                    model.flagT1(featureFlagProvider.flagT1PEnable)
                }.addTo(this)
                /* spacing */
                EpoxySpacingViewModel_().also { model ->
                    model.id("spacing")
                    model.heightRes(R.dimen.spaces_menu_group)
                }.addTo(this)
                // With the flag off, no T1 row is added at all; topsT1IsConnected is a plain
                // Boolean here, so false and true cover every case.
                if (featureFlagProvider.flagT1PEnable) {
                    when (data.topsT1IsConnected) {
                        false -> MenuT1ConnectModel_().also { model ->
                            model.id("menu_connect_t1")
                            model.connectT1AccountRelay(connectT1AccountRelay)
                            model.topsT1UserType(userType.topsCustomer.t1UserType)
                        }.addTo(this)
                        true -> MenuProfileT1Model_().also { model ->
                            model.id("menu_profile_t1")
                            model.userT1PNo(data.t1PhoneNo)
                            model.userT1Points(data.userT1Points)
                            model.readMoreRelay(readMoreRelay)
                            model.removeAccountRelay(removeAccountRelay)
                        }.addTo(this)
                    }
                }
            }
        }
        // groupBy keeps groups in order of first appearance and keeps item order inside each
        // group, so entries in groups A, B, A give an A row with items 1 and 3, then a B row with
        // item 2. Each key is distinct, so every "group_" id is unique, and an empty topsMenus
        // adds no group rows.
        data.topsMenus
            .groupBy { it.group }
            .forEach { entry ->
                MenuGroupModel_().also { model ->
                    val group = entry.key
                    model.id("group_$group")
                    model.topsMenus(entry.value)
                    model.menuRelay(menuRelay)
                    model.debugInfoRelay(debugInfoRelay)
                }.addTo(this)
            }
    }

    companion object {
        private val TAG = MenuController::class.java.simpleName
    }
}
