/*
 * Full-size Epoxy row that shows an error layout with a retry button. The model passes a relay as
 * a callback prop. After props are set, each button click becomes a new RetryRelay event pushed to
 * that relay. The single click subscription is replaced every time props are set again.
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
class EpoxyTopsErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated when the view is created. Only useProps reads it, and only when a relay is set.
   */
  private val binding = inflateBinding()

  /**
   * Current click subscription, kept so it can be disposed when props change or the relay is
   * cleared.
   */
  private var retryDisposable: Disposable? = null

  @set:CallbackProp
  var retryRelay: Relay<RetryRelay>? = null
    set(value) {
      field = value
      // Clearing the relay disposes the subscription at once, so clicks stop reaching the old
      // relay.
      if (value == null) retryDisposable?.dispose()
    }

  // Forwards retry button clicks to the relay as retry events.
  @SuppressLint("CheckResult")
  @AfterPropsSet
  fun useProps() {
    // Disposing first keeps at most one subscription on the button, so no click is delivered
    // twice.
    retryDisposable?.dispose()
    // With no relay, this yields null and no clicks are observed.
    retryDisposable = retryRelay?.let { relay ->
      binding.buttonRetry.clicks()
          .map { RetryRelay() }
          .subscribeBy(onNext = relay::accept)
    }
  }

  private fun inflateBinding(): ListItemErrorItemBinding {
    return ListItemErrorItemBinding.inflate(inflater, this, true)
  }

  companion object {
    private val TAG = EpoxyTopsErrorView::class.java.simpleName
  }
}
