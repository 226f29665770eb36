/*
 * Shows one featured product card, filling image, flag, brand, description, badge, prices and cart
 * controls from the ProductDetails handed to newInstance. Clicks on add, minus and plus first
 * change the shared quantity field and the visible controls inside map. They then re-run
 * setPlusBtnUI through a Consumer that reads quantity back from this fragment, and finally push
 * quantity into quantityRelay. That relay passes through pickDelayedTypeBaseOnUserType and
 * distinctUntilChanged before reaching onAddToCartClicked on the main thread. Every subscription
 * is held in disposables and cleared in onDestroyView, and each view creation also emits one
 * tracking event.
 */
package tech.valteno.tops.v2.home.controller.model

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.getCountryFlagUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.loadUrlWithNoFallback
import tech.valteno.tops.base.extension.pickDelayedTypeBaseOnUserType
import tech.valteno.tops.base.model.CountryFlagUrlConfig
import tech.valteno.tops.databinding.FragmentPickOfTheWeekBinding
import tech.valteno.tops.presentation.login.util.homepageBrandName
import tech.valteno.tops.v2.home.controller.relay.ActionType
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.HomePickOfTheWeekRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.extension.setPlusBtnUI
import tech.valteno.tops.v2.home.model.ProductDetails

/**
 * Settings are written straight into fields by newInstance. If a fragment is made without it,
 * productDetails stays null and onViewCreated binds nothing.
 */
class PickOfTheWeekFragment : Fragment() {
    /**
     * Set in onCreateView; read by onViewCreated and by the three Update consumers through their
     * own reference.
     */
    private lateinit var binding: FragmentPickOfTheWeekBinding
    private var productDetails: ProductDetails? = null
    /**
     * Starting cart quantity from the caller, copied into quantity every time the view is created.
     */
    private var productQty: Int = 0
    /**
     * Live count changed by the click streams; internal so the Update consumers can read it after
     * each map step.
     */
    internal var quantity: Int = 0
    /**
     * Assigned only through setTrackingRelay from newInstance; it is only touched inside the
     * productDetails block, after newInstance has run.
     */
    private lateinit var productTrackingRelay: PublishRelay<Map<String, List<HomeProductRelay>>>
    /**
     * Zero-based slot passed on with item clicks; the tracking index adds one, so position 0 is
     * reported as index 1.
     */
    private var position = 0

    companion object {

        /**
         * Every argument is copied onto the new instance; both callbacks default to no-ops, so a
         * caller may leave them out.
         */
        fun newInstance(
            onProductClicked: (HomePickOfTheWeekRelay) -> Unit = {},
            onAddToCartClicked: (AddToCartRelay) -> Unit = {},
            productDetail: ProductDetails?,
            productQty: Int = 0,
            imageBaseUrl: String,
            countryFlagUrlConfig: CountryFlagUrlConfig,
            productTrackingRelay: PublishRelay<Map<String, List<HomeProductRelay>>>,
            pickOfTheWeekTitle: String?,
            position: Int,
            isGuestUser: Boolean
        ): PickOfTheWeekFragment {
            val fragment = PickOfTheWeekFragment()
            fragment.onProductClicked = onProductClicked
            fragment.onAddToCartClicked = onAddToCartClicked
            fragment.productDetails = productDetail
            fragment.productQty = productQty
            fragment.imageBaseUrl = imageBaseUrl
            fragment.countryFlagUrlConfig = countryFlagUrlConfig
            fragment.setTrackingRelay(productTrackingRelay)
            fragment.pickOfTheWeekTitle = pickOfTheWeekTitle
            fragment.position = position
            fragment.isGuestUser = isGuestUser
            return fragment
        }
    }

    private var onProductClicked: (HomePickOfTheWeekRelay) -> Unit = {}
    private var onAddToCartClicked: (AddToCartRelay) -> Unit = {}
    private var imageBaseUrl: String = ""
    private var countryFlagUrlConfig: CountryFlagUrlConfig = CountryFlagUrlConfig()
    /**
     * Receives the quantity after each click; as a PublishRelay it holds no value for later
     * subscribers.
     */
    private val quantityRelay: PublishRelay<Int> = PublishRelay.create()
    private val disposables = CompositeDisposable()
    private var pickOfTheWeekTitle: String? = ""
    private var pendingTitle: String = ""
    private var isGuestUser = true

    private fun setTrackingRelay(inProductTrackingRelay: PublishRelay<Map<String, List<HomeProductRelay>>>) {
        productTrackingRelay = inProductTrackingRelay
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        binding = FragmentPickOfTheWeekBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so a recreated view can add fresh
        // subscriptions in onViewCreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productDetails?.let { product ->
            // Non-Thai products show the badge label together with the country;
            // Thai products show only the badge label.
            val displayedProductBadgeLabel = when {
                // For example, label L with country C on a non-Thai product gives the full-line
                // string built from L and C. A blank label with country C gives just C, and a Thai
                // product gives just L, which may be blank.
                product.productBadgeLabel.isNotBlank() &&
                    product.countryOfProduct.isNotBlank() &&
                    !product.isMadeFromThai() ->
                    resources.getString(
                        R.string.product_badge_label_full_line,
                        product.productBadgeLabel,
                        product.countryOfProduct
                    )
                product.countryOfProduct.isNotBlank() && !product.isMadeFromThai() -> product.countryOfProduct
                else -> product.productBadgeLabel
            }
            // Images load only while a context exists; the text bindings below run either way.
            context?.let { ctx ->
                binding.ivProductThumb.loadUrl(ctx, product.image.buildCMSUrl(imageBaseUrl))
                binding.ivCountryFlag.loadUrlWithNoFallback(
                    ctx,
                    product.countryOfProduct.getCountryFlagUrl(
                        countryFlagUrlConfig
                    )
                )
            }
            binding.tvTitle.text = product.brand.homepageBrandName
            binding.tvDescription.text = product.description
            binding.tvCountry.text = displayedProductBadgeLabel
            binding.tvCountry.visibility = if (displayedProductBadgeLabel.isNotBlank()) View.VISIBLE else View.GONE
            // The flag is shown for every non-Thai product, even when countryOfProduct is blank.
            binding.ivCountryFlag.visibility = if (product.isMadeFromThai()) View.GONE else View.VISIBLE
            // A unit such as "PACK" is lowercased to "pack" before formatting, and an empty unit
            // leaves the text empty.
            binding.tvRatePerPack.text = if (product.unit.isNotEmpty()) {
                getString(
                    R.string.product_unit,
                    product.unit.lowercase()
                )
            } else ""

            binding.clActualPrice.visibility = if (product.isDiscounted) View.VISIBLE else View.GONE
            if (product.isDiscounted) {
                // Discounted: the special price takes the offer slot in the primary colour, the
                // regular price is struck through beside it, and the saving is formatted the same
                // way.
                binding.tvOfferPrice.text = product.specialPrice.displayPriceSuffix(maxFractionDigits = 1)
                binding.tvOfferPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.tvOfferPrice.context,
                        R.color.colorPrimary
                    )
                )
                binding.tvActualPrice.text = product.price.displayPriceSuffix(maxFractionDigits = 1)
                // Strike-through is added to the view's existing paint flags, rather than replacing them.
                binding.tvActualPrice.paintFlags = binding.tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvSavePrice.text = getString(
                    R.string.product_save_price_with_decimal,
                    product.savePrice.displayPriceSuffix(maxFractionDigits = 1)
                )
            } else {
                // Not discounted: the regular price takes the offer slot, and tvActualPrice and
                // tvSavePrice keep whatever they held, inside the hidden clActualPrice.
                binding.tvOfferPrice.text = product.price.displayPriceSuffix(maxFractionDigits = 1)
                binding.tvOfferPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.tvOfferPrice.context,
                        R.color.in_season_card_heading_text_color
                    )
                )
            }

            // Resets the live count to the caller's value on every view creation, discarding
            // clicks from an earlier view.
            quantity = productQty

            // A seasonal error message takes priority over the cart quantity controls.
            val nybMessage = product.nybSeasonalErrorMsg
            if (nybMessage != null) {
                binding.textViewUnavailable.visibility = View.VISIBLE
                binding.textViewUnavailable.text = nybMessage
                binding.btnAdd.visibility = View.GONE
                binding.rlCartQuantityControl.visibility = View.GONE
            } else if (quantity > 0) {
                binding.textViewUnavailable.visibility = View.GONE
                binding.btnAdd.visibility = View.GONE
                binding.rlCartQuantityControl.visibility = View.VISIBLE
                binding.tvItemQuantity.text = quantity.toString()
            } else {
                binding.textViewUnavailable.visibility = View.GONE
                binding.btnAdd.visibility = View.VISIBLE
                binding.rlCartQuantityControl.visibility = View.GONE
                binding.tvItemQuantity.text = "0"
            }
            // Sets the plus button's starting state before any click.
            binding.containerBtnPlus.setPlusBtnUI(quantity, product.stock, requireContext(), binding.plusIcon)

            // map is used for side effects and yields Unit, which is why the Update classes are
            // Consumer<Unit>. Add always sets quantity to 1, whatever it held.
            binding.btnAdd.clicks()
                .map {
                    quantity = 1
                    binding.btnAdd.visibility = View.GONE
                    binding.rlCartQuantityControl.visibility = View.VISIBLE
                    binding.tvItemQuantity.text = quantity.toString()
                }
                .doOnNext(AddButtonUpdate(binding, this, product))
                .subscribeBy {
                    quantityRelay.accept(quantity)
                }.addTo(disposables)

            binding.containerBtnMinus.clicks()
                .map {
                    // For example, 3 becomes 2 and shows "2", while 1 becomes 0, hides the stepper
                    // and brings back the add button.
                    if (quantity <= 1) {
                        quantity = 0
                        binding.btnAdd.visibility = View.VISIBLE
                        binding.rlCartQuantityControl.visibility = View.GONE
                    } else {
                        quantity--
                        binding.tvItemQuantity.text = quantity.toString()
                    }
                }
                .doOnNext(MinusButtonUpdate(binding, this, product))
                .subscribeBy {
                    quantityRelay.accept(quantity)
                }.addTo(disposables)
            binding.containerBtnPlus.clicks()
                .map {
                    // This stream increments without a limit; the stock is only passed to
                    // setPlusBtnUI afterwards.
                    quantity++
                    binding.tvItemQuantity.text = quantity.toString()
                }
                .doOnNext(PlusButtonUpdate(binding, this, product))
                .subscribeBy { quantityRelay.accept(quantity) }.addTo(disposables)

            // All three click streams meet here. distinctUntilChanged drops a value equal to the
            // previous one passed, so two consecutive 2s reaching it call onAddToCartClicked once.
            // observeOn puts the callback on the main thread.
            quantityRelay.pickDelayedTypeBaseOnUserType(isGuestUser, duration = 1000).distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // A null title is sent as an empty list name.
                    onAddToCartClicked.invoke(
                        AddToCartRelay(
                            item = product,
                            qty = it,
                            itemListName = pickOfTheWeekTitle ?: ""
                        )
                    )
                }.addTo(disposables)

            // A click anywhere on the card reports an item click with the title and the zero-based
            // position.
            view.setOnClickListener { onProductClicked(HomePickOfTheWeekRelay(product, ActionType.ITEM_CLICK,pickOfTheWeekTitle?:"",position)) }

            // Emits once per view creation: a one-entry map keyed by the title, or by "" when it
            // is null, holding this product.
            productTrackingRelay.accept(
                mapOf(
                    (pickOfTheWeekTitle ?: "") to listOf(
                        HomeProductRelay(
                            productDetail = product,
                            itemListName = pickOfTheWeekTitle ?: "",
                            index = position + 1,
                            visibilityState = 5,
                        )
                    )
                )
            )
        }
    }
}
