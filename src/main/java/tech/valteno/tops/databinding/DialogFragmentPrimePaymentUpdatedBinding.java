/*
 * Holds direct references to the views of the dialog_fragment_prime_payment_updated layout: a
 * LinearLayoutCompat root with a close button, two text views and a divider. Callers get an
 * instance from either inflate overload, which inflates the layout and passes the result to bind,
 * or by calling bind on a root they inflated themselves. bind resolves every child once, so later
 * reads of the public fields need no further lookups. It stops at the first child it cannot find
 * and throws instead of returning a partial binding.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentPrimePaymentUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialTextView tvText;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vDivider;

  private DialogFragmentPrimePaymentUpdatedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialTextView tvText,
      @NonNull MaterialTextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrimePaymentUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrimePaymentUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is done separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_prime_payment_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrimePaymentUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, which skips construction entirely and leaves id
    // holding the resource id that was not found.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException rather than with the missing-view
      // message.
      return new DialogFragmentPrimePaymentUpdatedBinding((LinearLayoutCompat) rootView, btnClose,
          tvText, tvTitle, vDivider);
    }
    // Reached only through a break. For example, if btnClose and tvText resolve but tvTitle does
    // not, the message ends with a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
