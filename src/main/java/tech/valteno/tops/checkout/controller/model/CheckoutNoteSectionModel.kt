/*
 * Binds the checkout note section: the container is active only when a delivery slot is chosen,
 * the field is filled from the bound note, and the call-me switch and note text feed relays. Note
 * edits reach checkoutNoteRelay through EditableToString and NoteToRelay once typing pauses.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.setViewActive
import tech.valteno.tops.base.extension.setViewInactive
import tech.valteno.tops.checkout.relay.CheckoutNoteRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutNoteSectionBinding
import timber.log.Timber
import java.util.concurrent.TimeUnit

@EpoxyModelClass(
    layout = R.layout.list_new_item_checkout_note_section
)
abstract class CheckoutNoteSectionModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutNoteSectionBinding>() {

  @EpoxyAttribute
  lateinit var checkoutNoteRelay: Relay<CheckoutNoteRelay>

  @EpoxyAttribute
  lateinit var callMeEnabledRelay: Relay<Boolean>
  @JvmField
  @EpoxyAttribute
  var topsDeliveryTimeSlotSelected = false

  @EpoxyAttribute
  lateinit var note: String
  override fun ListNewItemCheckoutNoteSectionBinding.bind(context: Context) {
    if (topsDeliveryTimeSlotSelected) {
      layoutContainer.setViewActive()
    } else {
      layoutContainer.setViewInactive()
    }

    // Text is replaced only when the bound note is non-empty and differs, so rebinding with the
    // same note does not move the cursor while typing.
    editTextNote.also {
      if (note.isNotEmpty()) {
        if (note != it.text.toString()) {
          it.setText(note)
          it.setSelection(it.length())
        }
      }
    }

    switchEnabled
        .checkedChanges()
        .subscribeBy(
            onError = ::logCallMeError,
            onNext = callMeEnabledRelay::accept
        )

    (editTextNote.tag as? Disposable)?.dispose()
    // The disposable kept in the tag lets the next bind dispose this chain first, so a reused
    // field never feeds two subscriptions. Text equal to the bound note is dropped, and the 700 ms
    // debounce sends only what remains after a pause: typing "abc" quickly emits one
    // CheckoutNoteRelay("abc").
    editTextNote.tag = editTextNote.afterTextChangeEvents()
        .skipInitialValue()
        .map(EditableToString)
        .filter { newString ->
          newString != note
        }
        .map(NoteToRelay)
        .debounce(700, TimeUnit.MILLISECONDS)
        .subscribeBy(
            onError = ::logNoteError,
            onNext = checkoutNoteRelay::accept
        )

  }

  private fun logCallMeError(error: Throwable) {
    Timber.e(error)
  }

  private fun logNoteError(error: Throwable) {
    Timber.e(error)
  }
}
