/*
 * Epoxy row that shows the seasonal cart remark and reports the row's height a second later. It
 * sends the remark text view's height plus the content container's height through
 * seasonalRemarkRelay, flagged true. bind stores the binding and starts a one-second timer. Attach
 * cancels the stored timer and starts a new one on the stored binding, and detach cancels it.
 * Every timer ends in onTimerTick.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.cart.relay.SeasonalRemarkRelay
import tech.valteno.tops.databinding.ListNewItemCartRemarkBinding
import tech.valteno.tops.home.model.SeasonalRemark

@EpoxyModelClass(layout = R.layout.list_new_item_cart_remark)
abstract class CartRemarkModel :
    EpoxyViewBindingModelWithHolder<ListNewItemCartRemarkBinding>() {

    @EpoxyAttribute
    lateinit var remark: SeasonalRemark

    @EpoxyAttribute
    lateinit var seasonalRemarkRelay: Relay<SeasonalRemarkRelay>

    /**
     * Holds the delayed height report, restarted on attach so detach can cancel it.
     */
    private var pendingTimer: Disposable? = null

    /**
     * Set by bind so that attach can restart the timer on the same views. It is null before the
     * first bind, and then attach starts nothing.
     */
    private var boundBinding: ListNewItemCartRemarkBinding? = null

    /**
     * The tick value is not used. The heights are read when the timer fires, so a 48 px text view
     * and a 120 px container send 168.
     */
    private fun onTimerTick(binding: ListNewItemCartRemarkBinding, tick: Long) {
        seasonalRemarkRelay.accept(
            SeasonalRemarkRelay(
                true,
                binding.textViewCartRemark.height + binding.contentSeasonalRemark.height
            )

        )
    }

    private fun onTimerError(error: Throwable) {
        // Timer errors are ignored
    }

    override fun ListNewItemCartRemarkBinding.bind(context: Context) {

        boundBinding = this
        textViewCartRemark.text =
            remark.seasonalRemarkWithLanguage(context).cartRemark

        // Heights are read when the timer fires one second after attach, not at bind. Single.timer
        // emits on the computation scheduler, so the relay gets the event off the main thread.
        val timer = Single.timer(1000, TimeUnit.MILLISECONDS)
        pendingTimer = timer.subscribeBy(
            onError = ::onTimerError,
            onSuccess = {
                onTimerTick(this@bind, it)
            }
        )
    }

    override fun onViewAttachedToWindow(holder: EpoxyViewBindingHolder) {
        // Disposing the timer held in pendingTimer before replacing it keeps that earlier timer
        // from also firing.
        pendingTimer?.dispose()
        boundBinding?.let { binding ->
            pendingTimer = Single.timer(1000, TimeUnit.MILLISECONDS).subscribeBy(
                onError = ::onTimerError,
                onSuccess = { onTimerTick(binding, it) }
            )
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: EpoxyViewBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cancelling here means a row that leaves the window within the second reports no height.
        pendingTimer?.dispose()
    }

}
