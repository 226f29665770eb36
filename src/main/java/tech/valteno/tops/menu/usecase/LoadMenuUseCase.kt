/*
 * Builds the side menu. It first looks up the main category for the current store, using an empty
 * store code when there is no store config. The category id is then passed to the categories item.
 * Next it assembles a fixed list of items, and as a final step it removes the disabled ones.
 * Signed-in users also get a logout item, and in dev mode they may get a prime renewal failure
 * item.
 */
package tech.valteno.tops.menu.usecase

import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao
import tech.valteno.tops.base.model.TopsMenu
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.prime.provider.TopsPrimeProvider

class LoadMenuUseCase @Inject constructor(
    private val topsCategorySiteDao: TopsCategorySiteDao,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val preferenceProvider: PreferenceProvider,
    private val topsPrimeProvider: TopsPrimeProvider
) {

    /**
     * The category id is the loaded main category's id; a load error is replaced by "", so the
     * menu still builds. Disabled items are filtered out last.
     */
    fun execute(): Single<List<TopsMenu>> = topsCategorySiteDao
        .loadMainCategory(storeConfigProvider.storeConfig?.code.orEmpty())
        .map { it.id }
        .onErrorReturnItem("")
        .flatMap { mainCategoryId ->
            Single.fromCallable {
                // Because this runs inside fromCallable, preferences and user state are read on
                // each subscription. The read happens on the thread that emitted the category id.
                buildMenuItems(mainCategoryId)
            }
        }
        .map(EnabledMenuFilter)

    private fun buildMenuItems(mainCategoryId: String) = ArrayList<TopsMenu>().apply {
        val myAccountMenu = TopsMenu.MyAccount()
        val myOrderMenu = TopsMenu.MyOrderHistory()
        val myFavListMenu = TopsMenu.MyFavoriteLists()
        val myCouponMenu = TopsMenu.MyCoupons()
        val categoriesMenu = TopsMenu.Categories(mainCategoryId)
        val storeLocationMenu = TopsMenu.StoreLocation()
        val faqMenu = TopsMenu.Faq()
        val chatMenu = TopsMenu.Chat()
        val privacyMenu = TopsMenu.Privacy()
        val termsMenu = TopsMenu.Terms()
        val defaultLang = preferenceProvider.languageCode
        // The language item shows the stored code's language name in the device's default locale.
        // For example, "en" gives "English" on an English device.
        val defaultLangDisplayName = Locale(defaultLang).displayLanguage
        val changeLanguageMenu = TopsMenu.Language(defaultLangDisplayName)

        add(myAccountMenu)
        add(myOrderMenu)
        add(myFavListMenu)
        add(myCouponMenu)
        add(categoriesMenu)
        add(storeLocationMenu)
        add(faqMenu)
        add(chatMenu)
        add(privacyMenu)
        add(termsMenu)
        add(changeLanguageMenu)

        // The logout and prime items are added only for a signed-in user.
        if (userProfileProvider.userType is UserType.User) {
            add(TopsMenu.Logout())

            if (topsPrimeProvider.isDevMode) {
                val token = userProfileProvider.userType as UserType.User
                // In dev mode, FailPrimeRenew is added only when prime is neither activated nor
                // already marked as renew-failed.
                if (!token.topsCustomer.isPrimeActivated() && !token.topsCustomer.isPrimeRenewFailed()) {
                    add(TopsMenu.FailPrimeRenew())
                }
            }
        }
    }
}
