/*
 * Maps each payment-method configuration snapshot into a TopsPaymentMethodConfig with two computed
 * flags per caption. isEnable is false only for the Dolfin wallet when checkPackageDolfin returns
 * false. isShowCaption tells whether now falls inside the caption's date window. Caption and
 * description text in both languages pass through replaceDoubleBackSlashN. Flags are computed when
 * a snapshot arrives, not when it is displayed.
 */
package tech.valteno.tops.checkout.usecase

import android.content.Context
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import tech.valteno.tops.base.extension.checkPackageDolfin
import tech.valteno.tops.base.extension.isBetween
import tech.valteno.tops.base.extension.replaceDoubleBackSlashN
import tech.valteno.tops.base.extension.toZoneDateTime
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.checkout.model.TopsPaymentMethodConfig
import tech.valteno.tops.di.qualifier.ApplicationContext

class LoadPaymentCaptionUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val firebaseDatabaseProvider: FirebaseDatabaseProvider
) {

    fun execute(): Flowable<TopsPaymentMethodConfig> {
        // A snapshot whose toObject result is null becomes a default config instead of an error.
        return firebaseDatabaseProvider.paymentMethodConfigObserve
            .map { snapshot ->
                snapshot
                    .toObject(TopsPaymentMethodConfig::class.java)
                    ?: TopsPaymentMethodConfig()
            }
            .map { config ->


                val now = ZonedDateTime.now()

                // now is read once per snapshot, so every caption in one update is compared
                // against the same instant.
                config.copy(
                    paymentMethodCaption = config.paymentMethodCaption.map { caption ->

                        val isDolfinAvailable =
                            when(TopsPaymentMethodCode.fromCode(caption.code)) {
                                TopsPaymentMethodCode.DOLFIN_WALLET -> {
                                    applicationContext.checkPackageDolfin()
                                }
                                else -> true
                            }

                        // When both dates are set, the caption shows only if now is between them;
                        // the ?: fallbacks cannot apply because both dates were checked non-null.
                        val isInDateRange = if (caption.startDate != null && caption.endDate != null) {
                            now.isBetween(
                                startDate = caption.startDate?.toZoneDateTime() ?: ZonedDateTime.now(),
                                endDate = caption.endDate?.toZoneDateTime() ?: ZonedDateTime.now()
                            )
                        } else if (caption.startDate == null) {
                            // With only an end date, the caption shows while now is strictly
                            // before it; with neither date set this branch yields false and the
                            // caption is hidden.
                            caption.endDate?.let {
                                now.isBefore(it.toZoneDateTime())
                            } ?: false
                        } else {
                            // With only a start date, the caption shows once now is strictly after
                            // it.
                            caption.startDate?.let {
                                now.isAfter(it.toZoneDateTime())
                            } ?: false
                        }

                        // isEnable is overwritten by the package check, discarding any value the
                        // snapshot carried.
                        caption.copy(
                            isEnable = isDolfinAvailable,
                            isShowCaption = isInDateRange,
                            caption = caption.caption.copy(
                                    en = caption.caption.en.replaceDoubleBackSlashN,
                                    th = caption.caption.th.replaceDoubleBackSlashN
                                ),
                            description = caption.description.copy(
                                    en = caption.description.en.replaceDoubleBackSlashN,
                                    th = caption.description.th.replaceDoubleBackSlashN
                                )
                        )
                    }
                )
            }
    }
}
