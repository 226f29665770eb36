/*
 * A full-size Epoxy error item with a retry button that reports each tap to a relay supplied as a
 * prop. useProps subscribes to the button's clicks and pushes a new RetryRelay value into that
 * relay for every tap.
 */
package tech.valteno.tops.base.epoxy.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.base.extension.inflater
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.databinding.ListItemErrorItemBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class EpoxyErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated eagerly in the constructor, so the button exists before the first bind.
     */
    private val binding = ListItemErrorItemBinding.inflate(
        inflater,
        this,
        true
    )

    @CallbackProp
    var retryRelay: Relay<RetryRelay>? = null

    private var retryClicksDisposable: Disposable? = null

    /**
     * The Disposable from subscribeBy is stored so the previous subscription is released on rebind.
     */
    @SuppressLint("CheckResult")
    @AfterPropsSet
    fun useProps() {
        // Disposed first so rebinding never leaves two subscriptions forwarding the same tap. When
        // retryRelay is null the field becomes null and taps are not forwarded.
        retryClicksDisposable?.dispose()
        retryClicksDisposable = retryRelay?.let { relay ->
            binding.buttonRetry.clicks()
                .map { RetryRelay() }
                .subscribeBy(
                    onNext = relay::accept
                )
        }
    }

    companion object {
        private val TAG = EpoxyErrorView::class.java.simpleName
    }
}
