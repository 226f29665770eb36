/*
 * Builds the Moshi-backed Retrofit converter for one BUType and registers the module's custom JSON
 * adapters. Some adapters are added without an explicit type and declare for themselves what they
 * handle. Others are bound to a specific class or to a parameterized List type, such as dates,
 * times, enums and MultiTypeValue. The WishListItem list, CategoryBreadcrumb list and
 * shipping-information adapters each receive their own smaller Moshi for decoding nested content.
 * buType reaches only the shipping-information and checkout-payment adapters, so each converter is
 * tied to the BUType it was created with.
 */
package tech.valteno.mmonetworking.interfaces

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import retrofit2.converter.moshi.MoshiConverterFactory
import tech.valteno.mmonetworking.adapter.BrandThemeAdapter
import tech.valteno.mmonetworking.adapter.BundleOptionAdapter
import tech.valteno.mmonetworking.adapter.CategoryBreadcrumbListAdapter
import tech.valteno.mmonetworking.adapter.CheckoutPaymentMethodExtensionAttributesAdapter
import tech.valteno.mmonetworking.adapter.EndDateAdapter
import tech.valteno.mmonetworking.adapter.EndZonedDateTimeAdapter
import tech.valteno.mmonetworking.adapter.GenderAdapter
import tech.valteno.mmonetworking.adapter.LocalDateAdapter
import tech.valteno.mmonetworking.adapter.LocalDateTimeAdapter
import tech.valteno.mmonetworking.adapter.LocalTimeAdapter
import tech.valteno.mmonetworking.adapter.MinLocalDateAdapter
import tech.valteno.mmonetworking.adapter.MultiTypeValueAdapter
import tech.valteno.mmonetworking.adapter.NullSafetyJsonAdapter
import tech.valteno.mmonetworking.adapter.PaymentInstallmentPlanInterestTypeAdapter
import tech.valteno.mmonetworking.adapter.PromotionSkuAdapter
import tech.valteno.mmonetworking.adapter.ReservedOrderIdAdapter
import tech.valteno.mmonetworking.adapter.ShippingInformationExtensionAttributesAdapter
import tech.valteno.mmonetworking.adapter.SlidePositionAdapter
import tech.valteno.mmonetworking.adapter.SortDirectionAdapter
import tech.valteno.mmonetworking.adapter.StatusStringAdapter
import tech.valteno.mmonetworking.adapter.StrainerCarouselResponseAdapter
import tech.valteno.mmonetworking.adapter.WishListListAdapter
import tech.valteno.mmonetworking.adapter.ZonedDateTimeAdapter
import tech.valteno.mmonetworking.model.CategoryBreadcrumb
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute
import tech.valteno.mmonetworking.model.WishListItem
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.BrandTheme
import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.mmonetworking.model.constant.PaymentInstallmentPlanInterestType
import tech.valteno.mmonetworking.model.constant.SortDirection

/**
 * Holds no state; subclasses obtain the shared converter setup through the protected method.
 */
abstract class BaseProvider {
    /**
     * The nested Moshi instances contain only null-safety plus date/time or MultiTypeValue
     * adapters. Content decoded through them therefore cannot use the Gender, BrandTheme,
     * BundleOption or other adapters registered on the outer builder. The list adapters are bound
     * to exact List<WishListItem> and List<CategoryBreadcrumb> types only.
     */
    protected fun createMoshiConverter(buType: BUType): MoshiConverterFactory {
        // Moshi consults custom adapters in the order they were added, so when two entries could
        // claim the same type, the earlier one wins. Reordering these calls can change which
        // adapter decodes a field, for example whether NullSafetyJsonAdapter sees a value before
        // the date adapters do.
        val moshiBuilder = Moshi.Builder()
            .add(ReservedOrderIdAdapter())
            .add(NullSafetyJsonAdapter())
            .add(MinLocalDateAdapter())
            .add(EndZonedDateTimeAdapter())
            .add(EndDateAdapter())
            .add(SlidePositionAdapter())
            .add(PromotionSkuAdapter())
            .add(StatusStringAdapter())
            .add(
                Types.newParameterizedType(
                    List::class.java,
                    WishListItem::class.java
                ), WishListListAdapter(
                    Moshi.Builder()
                        .add(NullSafetyJsonAdapter())
                        .add(LocalDateTime::class.java, LocalDateTimeAdapter())
                        .add(ZonedDateTime::class.java, ZonedDateTimeAdapter())
                        .add(MultiTypeValue::class.java, MultiTypeValueAdapter())
                        .build()
                )
            )
            .add(
                Types.newParameterizedType(
                    List::class.java,
                    CategoryBreadcrumb::class.java
                ), CategoryBreadcrumbListAdapter(
                    Moshi.Builder()
                        .add(NullSafetyJsonAdapter())
                        .add(LocalDateTime::class.java, LocalDateTimeAdapter())
                        .add(ZonedDateTime::class.java, ZonedDateTimeAdapter())
                        .add(MultiTypeValue::class.java, MultiTypeValueAdapter())
                        .build()
                )
            )
            .add(
                ShippingInformationExtensionAttribute::class.java, ShippingInformationExtensionAttributesAdapter(
                    buType, Moshi.Builder()
                        .add(NullSafetyJsonAdapter())
                        .add(LocalDate::class.java, LocalDateAdapter())
                        .build()
                )
            )
            .add(LocalTime::class.java, LocalTimeAdapter())
            .add(LocalDate::class.java, LocalDateAdapter())
            .add(LocalDateTime::class.java, LocalDateTimeAdapter())
            .add(ZonedDateTime::class.java, ZonedDateTimeAdapter())
            .add(MultiTypeValue::class.java, MultiTypeValueAdapter())
            .add(Gender::class.java, GenderAdapter())
            .add(SortDirection::class.java, SortDirectionAdapter())
            .add(PaymentInstallmentPlanInterestType::class.java, PaymentInstallmentPlanInterestTypeAdapter())
            .add(
                CheckoutPaymentMethodExtensionAttributes::class.java,
                CheckoutPaymentMethodExtensionAttributesAdapter(
                    buType
                )
            )
            .add(BrandTheme::class.java, BrandThemeAdapter())
            .add(BundleOptionAdapter())
            .add(StrainerCarouselResponseAdapter())

        // A new Moshi and a new factory are built on every call and nothing is cached, so callers
        // should keep the result.
        return MoshiConverterFactory.create(moshiBuilder.build())
    }

}
