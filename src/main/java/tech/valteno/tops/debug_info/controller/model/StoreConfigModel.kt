/*
 * Shows the store configuration as one row that holds a nested carousel. On each bind it takes the
 * StoreConfig from the supplied debug info and rebuilds the carousel's models in order. The rows
 * are a header tied to the copy relay, a divider, four text rows and thirteen badge rows. Each
 * badge row pairs a configured name with an image URL completed by the provider. All three
 * attributes must be set before binding, since reading an unset lateinit property throws.
 */
package tech.valteno.tops.debug_info.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.databinding.ListItemDebugInfoBackgroundItemBinding
import tech.valteno.tops.debug_info.model.TopsDebugInfo
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay

@EpoxyModelClass(layout = R.layout.list_item_debug_info_background_item)
abstract class StoreConfigModel : EpoxyViewBindingModelWithHolder<ListItemDebugInfoBackgroundItemBinding>() {
    /**
     * Handed unchanged to the header row, so header events reach the same relay this model's owner
     * supplied.
     */
    @EpoxyAttribute
    lateinit var copyDataRelay: Relay<DebugInfoDataRelay>

    /**
     * The store configuration is read from this value on every bind.
     */
    @EpoxyAttribute
    lateinit var topsDebugInfoData: TopsDebugInfo

    /**
     * This is used only to turn each badge image value from the config into a full URL.
     */
    @EpoxyAttribute
    lateinit var mStoreConfigProvider: StoreConfigProvider

    /**
     * `withModels` rebuilds the carousel's contents on every bind, so the rows always reflect the
     * current `topsDebugInfoData`.
     */
    override fun ListItemDebugInfoBackgroundItemBinding.bind(context: Context) {
        // The config is read once here, so every row built below uses the same config object.
        val storeConfig: StoreConfig = topsDebugInfoData.storeConfig
        carousel.withModels {
            debugInfoHeader {
                id("store_configuration")
                headerText(R.string.store_configuration)
                // Inside the builder block the receiver is the header builder, whose own
                // `copyDataRelay` is a setter. The qualified `this@StoreConfigModel` selects this
                // model's field instead.
                copyDataRelay(this@StoreConfigModel.copyDataRelay)
            }

            // No DSL helper exists for the divider, so the model is built directly with `apply`
            // and passed to `add`.
            add(EpoxyDividerViewModel_().apply {
                id("divider-1")
                dimenRes(R.dimen.default_divider_height)
                color(R.color.dividerNew)
            })

            // Epoxy tracks carousel rows by these string ids, so each id must stay distinct within
            // this carousel. The order of these calls is the display order.
            debugInfoItem {
                id("login_url")
                label(R.string.login_url)
                value(storeConfig.extensionAttributes.loginUrl)
            }

            debugInfoItem {
                id("register_url")
                label(R.string.register_url)
                value(storeConfig.extensionAttributes.registerUrl)
            }

            debugInfoItem {
                id("fe_url")
                label(R.string.fe_url)
                value(storeConfig.extensionAttributes.frontEndUrl)
            }

            debugInfoItem {
                id("store_name")
                label(R.string.store_name)
                value(storeConfig.extensionAttributes.storeInformation.storeName)
            }

            // Badge rows take their label straight from the config text rather than from a string
            // resource. Each image value goes through `completeProductBadgeImageUrl` before it is
            // shown.
            debugInfoImageItem {
                id("bogoName")
                label(storeConfig.extensionAttributes.bogoName)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.bogoImage))
            }

            debugInfoImageItem {
                id("b1gvName")
                label(storeConfig.extensionAttributes.b1gvName)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.b1gvImage))
            }

            debugInfoImageItem {
                id("b2g1Name")
                label(storeConfig.extensionAttributes.b2g1Name)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.b2g1Image))
            }

            debugInfoImageItem {
                id("b2gvName")
                label(storeConfig.extensionAttributes.b2gvName)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.b2gvImage))
            }

            debugInfoImageItem {
                id("b3g1Name")
                label(storeConfig.extensionAttributes.b3g1Name)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.b3g1Image))
            }

            debugInfoImageItem {
                id("b3gvName")
                label(storeConfig.extensionAttributes.b3gvName)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.b3gvImage))
            }

            debugInfoImageItem {
                id("b4g1Name")
                label(storeConfig.extensionAttributes.b4g1Name)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.b4g1Image))
            }

            debugInfoImageItem {
                id("b4gvName")
                label(storeConfig.extensionAttributes.b4gvName)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.b4gvImage))
            }

            // A new badge needs its own id plus its name and image fields from
            // `extensionAttributes`, following the same pattern.
            debugInfoImageItem {
                id("b5g1Name")
                label(storeConfig.extensionAttributes.b5g1Name)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.b5g1Image))
            }

            debugInfoImageItem {
                id("b5gvName")
                label(storeConfig.extensionAttributes.b5gvName)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.b5gvImage))
            }

            debugInfoImageItem {
                id("redhotName")
                label(storeConfig.extensionAttributes.redhotName)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.redhotImage))
            }

            debugInfoImageItem {
                id("moneybackName")
                label(storeConfig.extensionAttributes.moneybackName)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.moneybackImage))
            }

            // This is the last row built, so the sale badge appears at the end of the carousel.
            debugInfoImageItem {
                id("saleName")
                label(storeConfig.extensionAttributes.saleName)
                imageUrl(mStoreConfigProvider.completeProductBadgeImageUrl(storeConfig.extensionAttributes.saleImage))
            }
        }
    }
}
