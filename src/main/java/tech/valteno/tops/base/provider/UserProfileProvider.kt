/*
 * Keeps the signed-in or guest session, the chosen shipping option and several small preference
 * lists, backed by SharedPreferences as Moshi JSON or plain values. The constructor reads the
 * stored profile, cart ids and shipping information into the in-memory userType and
 * customerShippingInformation. The update methods change that state, and most of them then call
 * persistSession, which rewrites all four session keys in one edit. The getters derive tokens,
 * cart ids and flags from the current UserType variant. They return an empty string, false or a
 * default object for the variant that does not carry the value. Recent addresses, recently viewed
 * SKUs, the UUID and the popup flags are read from and written to preferences directly on each
 * call, without being cached.
 */
package tech.valteno.tops.base.provider

import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.segment.analytics.kotlin.android.Analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.collections.ArrayDeque
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.tops.R
import tech.valteno.tops.address.model.RecentSearchAddress
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.extension.isCurrentStoreInvalid
import tech.valteno.tops.base.model.TopsConsentInfo
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.di.qualifier.ApplicationContext
import timber.log.Timber

@Singleton
class UserProfileProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moshi: Moshi,
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * Held only in memory, so it starts at 0 in each process and is shared by every user of this
     * singleton.
     */
    var pointsUsed: Int = 0

    /**
     * Starts as a guest with no cart id, then the init block replaces it with whatever
     * loadUserProfile restores.
     */
    internal var userType: UserType = UserType.Guest("")

    var customerShippingInformation = CustomerShippingInformation()

    /**
     * Must stay after the userType and customerShippingInformation declarations, because
     * properties and init blocks run in source order. If either property were declared below, its
     * initializer would overwrite the loaded value.
     */
    init {
        loadUserProfile()
    }

    /**
     * The Geocoder is built on first access with the language at that moment, and later language
     * changes do not rebuild it.
     */
    private val geocoderLazy = lazy { Geocoder(context, Locale(currentLanguage)) }

    /**
     * Both alcohol popup flags live only in memory and are set to true by the accept methods.
     */
    var isShowAlcoholPopupAddToCart: Boolean = false

    var isShowAlcoholPopupCategory: Boolean = false

    val isGuestUser: Boolean get() = userType is UserType.Guest

    val userCartId: String
        get() = when (val type = userType) {
            is UserType.Guest -> ""
            is UserType.User -> type.userCartId
        }

    val guestCartId: String
        get() = when (val type = userType) {
            is UserType.Guest -> type.guestCartId
            is UserType.User -> ""
        }

    val userToken: String
        get() = when (val type = userType) {
            is UserType.Guest -> ""
            is UserType.User -> type.topsCustomer.userToken
        }

    /**
     * A guest gets a fresh default TopsCustomer on every read, so changes made to it are not kept.
     */
    val topsCustomer: TopsCustomer
        get() = when (val type = userType) {
            is UserType.Guest -> TopsCustomer()
            is UserType.User -> type.topsCustomer
        }

    val isAlcoholVerificationAttempt
        get(): Boolean = when (val type = userType) {
            is UserType.Guest -> false
            is UserType.User -> type.isAlcoholVerificationAttempt
        }

    val currentLanguage: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later the first locale of the configuration's list is used.
            context.resources.configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale.language
        }

    /**
     * For a user with token "abc" this gives "Bearer abc". A guest gets an empty string, not a
     * bare "Bearer ".
     */
    val bearerToken: String
        get() = when (val type = userType) {
            is UserType.Guest -> ""
            is UserType.User -> "Bearer ${type.topsCustomer.userToken}"
        }

    val loginStatus: String get() = if (isGuestUser) "Guest" else "Login"

    val geocoderByLanguage: Geocoder get() = geocoderLazy.value

    fun loadUserProfile() {
        val inMemoryGuestCartId = sharedPreferences.getString(KEY_GUEST_CART_ID, "") ?: ""
        val inMemoryTopsCustomer = sharedPreferences.getString(KEY_USER_PROFILE, "") ?: ""
        // A stored profile that is missing or empty leaves the session as a guest, keeping the
        // stored guest cart id.
        val customerProfileAdapter = moshi.adapter(TopsCustomer::class.java)

        if (inMemoryTopsCustomer.isNotEmpty()) {
            val profile = try {
                customerProfileAdapter.fromJson(inMemoryTopsCustomer) ?: TopsCustomer()
            } catch (e: Exception) {
                Timber.e(e)
                // Unparseable JSON is logged and its key removed, so the next load starts clean
                // instead of failing again.
                sharedPreferences.edit().remove(KEY_USER_PROFILE).apply()
                TopsCustomer()
            }

            // A profile is restored as a signed-in user only when its id is non-zero. Otherwise
            // the session falls back to a guest, and the stored user cart id is ignored.
            userType = if (profile.id != 0) {
                UserType.User(
                    userToken = profile.userToken,
                    userCartId = sharedPreferences.getString(KEY_USER_CART_ID, "") ?: "",
                    topsCustomer = profile,
                )
            } else {
                UserType.Guest(inMemoryGuestCartId)
            }
        } else {
            userType = UserType.Guest(inMemoryGuestCartId)
        }

        val customerShippingInformation =
            sharedPreferences.getString(KEY_CUSTOMER_SHIPPING_INFORMATION, "") ?: ""

        val customerShippingInformationAdapter =
            moshi.adapter(CustomerShippingInformation::class.java)

        // When nothing is stored, the current in-memory shipping information is left as it is.
        if (customerShippingInformation.isNotEmpty()) {
            this.customerShippingInformation = try {
                customerShippingInformationAdapter.fromJson(customerShippingInformation) ?: CustomerShippingInformation()
            } catch (e: Exception) {
                Timber.e(e)
                sharedPreferences.edit().remove(KEY_CUSTOMER_SHIPPING_INFORMATION).apply()
                CustomerShippingInformation()
            }
        }
    }

    fun updateGuestInfo(guestCartId: String) {
        // Any user session collapses into a plain guest that holds only the new cart id.
        userType = when (val type = userType) {
            is UserType.Guest -> type.copy(guestCartId = guestCartId)
            else -> UserType.Guest(guestCartId)
        }
        persistSession()
    }

    fun updateUserProfile(topsCustomer: TopsCustomer) {
        // A logged-in user keeps the stored token when the new profile comes without one
        val currentType = userType
        // Example: a user with token "abc" receives a refreshed profile whose token is "" and
        // keeps "abc". A guest, or a user whose stored profile has id 0, takes the new profile as
        // given.
        val customer = if (currentType is UserType.User &&
            currentType.topsCustomer.id != 0 && topsCustomer.userToken.isEmpty()
        ) {
            topsCustomer.copy(userToken = currentType.topsCustomer.userToken)
        } else {
            topsCustomer
        }
        // Going from guest to user starts with no user cart id and a cleared alcohol-attempt flag.
        // An existing user keeps its cart id, alcohol flag and other fields.
        userType = when (val type = userType) {
            is UserType.Guest -> UserType.User(
                userToken = customer.userToken,
                userCartId = "",
                topsCustomer = customer,
                isAlcoholVerificationAttempt = false,
            )
            is UserType.User -> type.copy(
                userToken = customer.userToken,
                topsCustomer = customer,
            )
        }
        persistSession()
    }

    fun updateUserCartId(userCartId: String) {
        // A guest becomes a user with an empty token and a default profile, but its consent info
        // is carried over.
        userType = when (val type = userType) {
            is UserType.Guest -> UserType.User(
                userToken = "",
                userCartId = userCartId,
                topsCustomer = TopsCustomer(),
                originConsentInfo = type.consentInfo,
            )
            is UserType.User -> type.copy(userCartId = userCartId)
        }
        persistSession()
    }

    fun updateAlcoholVerification(isAlcoholVerificationAttempt: Boolean) {
        // Guests are left unchanged. For a user only the in-memory flag changes, because
        // persistSession is not called here.
        userType = when (val type = userType) {
            is UserType.Guest -> return
            is UserType.User -> type.copy(isAlcoholVerificationAttempt = isAlcoholVerificationAttempt)
        }
    }

    fun updateCustomerShippingInformation(customerShippingInformation: CustomerShippingInformation) {
        this.customerShippingInformation = customerShippingInformation
        persistSession()
    }

    fun getUserType(): UserType {
        return userType
    }

    /**
     * Replaces the session in memory only. Nothing is written to preferences.
     */
    fun setUserType(userType: UserType) {
        this.userType = userType
    }

    fun clearUUID() {
        sharedPreferences.edit().remove(KEY_UUID).apply()
    }

    /**
     * Each call stores a new random value, replacing any earlier one.
     */
    fun generateUUID() {
        sharedPreferences.edit().putString(KEY_UUID, UUID.randomUUID().toString()).apply()
    }

    val uuid: String
        get() = sharedPreferences.getString(KEY_UUID, "") ?: ""

    val isUUIDExist: Boolean
        get() = uuid.isNotEmpty()

    val isFirstHomepageLanding: Boolean
        get() = sharedPreferences.getBoolean("is_first_homepage_landing", true)

    fun markFirstHomePageLanding() {
        sharedPreferences.edit().putBoolean("is_first_homepage_landing", false).apply()
    }

    fun shouldShowDeliveryMethodBottomSheet(): Boolean {
        val shownDeliveryMethodBottomSheet =
            sharedPreferences.getBoolean("shown_delivery_method_bottom_sheet", false)

        // The sheet shows only when the user has at least one saved address. It then shows if it
        // has never been shown, or if the current store is invalid even after it was shown.
        return hasShippingAddress() &&
            (!shownDeliveryMethodBottomSheet || customerShippingInformation.isCurrentStoreInvalid())
    }

    fun markShownDeliveryMethodBottomSheet() {
        sharedPreferences.edit().putBoolean("shown_delivery_method_bottom_sheet", true).apply()
    }

    fun hasShippingAddress() = when (val type = userType) {
        is UserType.Guest -> false
        is UserType.User -> type.topsCustomer.shippingAddresses.isNotEmpty()
    }

    fun acceptAlcoholPopupAddToCart() {
        isShowAlcoholPopupAddToCart = true
    }

    fun acceptAlcoholPopupCategory() {
        isShowAlcoholPopupCategory = true
    }

    fun getSelectedShippingAddress(): ShippingAddress? {
        // Delivery and express both resolve locationId against the customer's saved addresses. Any
        // other method, or an id with no match, yields null.
        return if (customerShippingInformation.shippingMethod ==
            TopsCustomerShippingMethodType.DELIVERY.slug || customerShippingInformation.shippingMethod ==
            TopsCustomerShippingMethodType.EXPRESS.slug
        ) {
            topsCustomer.addresses.firstOrNull {
                it.id == customerShippingInformation.locationId
            }?.toShippingAddress
        } else {
            null
        }
    }

    /**
     * Returns 0 when the method is not pickup, and so also while no pickup store is chosen.
     */
    fun getSelectedPickUpStoreId(): Int {
        return if (customerShippingInformation.shippingMethod
                == TopsCustomerShippingMethodType.PICKUP.slug
        ) {
            customerShippingInformation.locationId
        } else {
            0
        }
    }

    /**
     * A zero locationId counts as no selection.
     */
    fun isSelectedDeliveryMethod(): Boolean =
        customerShippingInformation.locationId != 0 && !customerShippingInformation.isCurrentStoreInvalid()

    fun isSameLocationId(locationId: Int) =
        isSelectedDeliveryMethod() && customerShippingInformation.locationId == locationId

    fun isPrimeActivated(): Boolean {
        return when (val type = userType) {
            is UserType.Guest -> false
            is UserType.User -> type.topsCustomer.isPrimeActivated()
        }
    }

    fun isPrimeRenewFailed(): Boolean {
        return when (val type = userType) {
            is UserType.Guest -> false
            is UserType.User -> type.topsCustomer.isPrimeRenewFailed()
        }
    }

    fun getShownPrimeRenewalPopup(): Boolean =
        sharedPreferences.getBoolean(KEY_PRIME_RENEWAL_POPUP, false)

    fun updateShownPrimeRenewalPopup(shownPrimeRenewalPopup: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_PRIME_RENEWAL_POPUP, shownPrimeRenewalPopup).apply()
    }

    fun addRecentAddress(address: RecentSearchAddress) {
        val addresses = getRecentAddresses()

        val existingAddress = addresses.firstOrNull {
            // Entries are matched by exact coordinate equality, so a slightly different point is
            // kept as a separate entry.
            it.latitude == address.latitude && it.longitude == address.longitude
        }
        existingAddress?.let { addresses.remove(it) }

        // The newest entry goes to the front with the current time, which renews its 30-day
        // lifetime.
        addresses.addFirst(address.copy(timestamp = System.currentTimeMillis()))

        // Example: [A, B, C] plus D becomes [D, A, B, C] and then drops C. If D shares B's
        // coordinates, B is removed first, giving [D, A, C] with nothing dropped.
        if (addresses.size > MAX_RECENT_ADDRESS_SIZE) {
            addresses.removeLast()
        }

        saveRecentAddresses(addresses.toList())
    }

    fun getRecentAddresses(): ArrayDeque<RecentSearchAddress> {
        val jsonString = sharedPreferences.getString(KEY_RECENT_ADDRESSES, null)

        // Expired entries are left out of the result. They disappear from storage only when
        // addRecentAddress saves the list again.
        return if (jsonString != null) {
            // Entries older than 30 days are dropped
            val threeDaysInMillis = TimeUnit.DAYS.toMillis(30)
            val originalList = recentAddressAdapter.fromJson(jsonString) ?: emptyList()
            val filteredList = originalList.filter {
                (System.currentTimeMillis() - it.timestamp) <= threeDaysInMillis
            }
            ArrayDeque(filteredList)
        } else {
            ArrayDeque()
        }
    }

    /**
     * Declared after the init block, so loadUserProfile must not use it during construction.
     */
    private val recentAddressAdapter = moshi.adapter<List<RecentSearchAddress>>(
        Types.newParameterizedType(List::class.java, RecentSearchAddress::class.java)
    )

    private fun saveRecentAddresses(addresses: List<RecentSearchAddress>) {
        val jsonString = recentAddressAdapter.toJson(addresses)
        sharedPreferences.edit().putString(KEY_RECENT_ADDRESSES, jsonString).apply()
    }

    fun updateCurrentStore(currentStore: String) {
        sharedPreferences.edit().putString(KEY_CURRENT_STORE, currentStore).apply()
    }

    fun getCurrentStore(): String {
        return sharedPreferences.getString(KEY_CURRENT_STORE, "") ?: ""
    }

    @Throws(IOException::class)
    fun getUserAAID(): String {
        // Without Play services, or when the advertising info has no id, a new random UUID is
        // returned. Repeated calls then give different values.
        return if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        ) {
            // This is a blocking call into Play services and may throw IOException, as the
            // annotation declares.
            val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            advertisingInfo.id ?: UUID.randomUUID().toString()
        } else {
            UUID.randomUUID().toString()
        }
    }

    /**
     * Writes all four keys together, whichever one changed. For a guest, the profile written is a
     * default TopsCustomer and the user cart id is empty. For a user, the guest cart id written is
     * empty.
     */
    private fun persistSession() {
        val guestCartId = guestCartId

        val adapter = moshi.adapter(TopsCustomer::class.java)
        val customerToken = adapter.toJson(topsCustomer)
        val userCartId = userCartId

        val adapter2 = moshi.adapter(CustomerShippingInformation::class.java)
        val customerShippingInformation = adapter2.toJson(customerShippingInformation)

        sharedPreferences.edit()
            .putString(KEY_GUEST_CART_ID, guestCartId)
            .putString(KEY_USER_PROFILE, customerToken)
            .putString(KEY_USER_CART_ID, userCartId)
            .putString(KEY_CUSTOMER_SHIPPING_INFORMATION, customerShippingInformation)
            .apply()
    }

    private fun UserType.Guest.updateConsentInfo(topsConsentInfo: TopsConsentInfo): UserType.Guest {
        return copy(originConsentInfo = topsConsentInfo)
    }

    private fun UserType.User.updateConsentInfo(topsConsentInfo: TopsConsentInfo): UserType.User {
        return copy(originConsentInfo = topsConsentInfo)
    }

    fun updateConsentInfo(topsConsentInfo: TopsConsentInfo) {
        // Consent changes apply to both variants but stay in memory, since persistSession is not
        // called.
        userType = when (val type = userType) {
            is UserType.Guest -> type.updateConsentInfo(topsConsentInfo)
            is UserType.User -> type.updateConsentInfo(topsConsentInfo)
        }
    }

    fun getStrainerAnonymousId(): String {
        // A user returns early with an id-based value, for example "user_id_42" for id 42. Only a
        // guest reaches the Analytics client and gets its anonymous id.
        val resId = when (userType) {
            is UserType.Guest -> {
                R.string.segment_key
            }

            is UserType.User -> {
                return "user_id_${topsCustomer.id}"
            }
        }
        val analytics = Analytics(context.resources.getString(resId), context)
        return analytics.anonymousId()
    }

    fun getRecentlyViewedSkus(): List<String> {
        val jsonString = sharedPreferences.getString(KEY_RECENTLY_VIEWED_SKUS, "") ?: ""
        // The raw List adapter yields untyped elements, so each one is cast below.
        val adapter = moshi.adapter(List::class.java)
        return if (jsonString.isEmpty()) {
            emptyList()
        } else {
            val list = try {
                // Corrupt JSON is logged and treated as an empty list. Unlike the profile, the
                // stored value is not removed.
                adapter.fromJson(jsonString)
            } catch (e: Exception) {
                Timber.e(e)
                emptyList<Any?>()
            }
            // Non-string entries become empty and are dropped
            list?.map { it as? String ?: "" }?.filter { it.isNotEmpty() } ?: emptyList()
        }
    }

    fun insertNewRecentlySku(sku: String) {
        val currentSkus = getRecentlyViewedSkus().toMutableList()
        // Any earlier copy is removed before the SKU is put at the front. For example, ["a", "b"]
        // with "b" becomes ["b", "a"].
        currentSkus.removeAll { it == sku }
        currentSkus.add(0, sku)
        saveRecentlyViewedSkus(currentSkus)
    }

    private fun saveRecentlyViewedSkus(skus: List<String>) {
        val adapter = moshi.adapter(List::class.java)
        val jsonString = adapter.toJson(skus)
        sharedPreferences.edit().apply {
            putString(KEY_RECENTLY_VIEWED_SKUS, jsonString)
            apply()
        }
    }

    companion object {
        private val TAG = UserProfileProvider::class.java.simpleName

        /**
         * Upper bound on stored recent addresses, enforced one entry at a time in
         * addRecentAddress.
         */
        const val MAX_RECENT_ADDRESS_SIZE = 3

        private const val KEY_UUID = "uuid"
        private const val KEY_PRIME_RENEWAL_POPUP = "shown_prime_renewal_popup"

        const val KEY_RECENT_ADDRESSES = "recent_addresses"

        private const val KEY_CURRENT_STORE = "current_store"

        private const val KEY_USER_PROFILE = "user_profile"
        private const val KEY_USER_CART_ID = "user_cart_id"
        private const val KEY_GUEST_CART_ID = "guest_cart_id"
        private const val KEY_CUSTOMER_SHIPPING_INFORMATION = "customer_shipping_information"

        private const val KEY_RECENTLY_VIEWED_SKUS = "recently_viewed_skus"
    }
}
