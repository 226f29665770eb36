/*
 * Binds the dialog_fragment_prime_turn_off_renewal layout, a LinearLayoutCompat root with a cancel
 * button and a turn-off button in a row, a title, body text and a divider. Either inflate overload
 * inflates the layout and delegates to bind, and bind can also be given a root inflated by other
 * means. The lookups run in a fixed order and end at the first view that cannot be found, and the
 * resulting exception carries that view's resource name. getRoot and the public layoutRoot field
 * both expose the same root view.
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

public final class DialogFragmentPrimeTurnOffRenewalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnTurnOff;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final MaterialTextView tvText;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vDivider;

  private DialogFragmentPrimeTurnOffRenewalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnTurnOff,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull LinearLayoutCompat llButton,
      @NonNull MaterialTextView tvText, @NonNull MaterialTextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTurnOff = btnTurnOff;
    this.layoutRoot = layoutRoot;
    this.llButton = llButton;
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
  public static DialogFragmentPrimeTurnOffRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrimeTurnOffRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here. Inflation always returns a detached root, and the
    // addView below performs the attach, so it fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_prime_turn_off_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrimeTurnOffRenewalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return statement, so the code after it only
    // runs for a missing view.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnTurnOff;
      MaterialButton btnTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOff == null) {
        break missingId;
      }

      // Nothing is looked up by id here, so a mismatched root type surfaces as a
      // ClassCastException instead of a missing-view error naming an id.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

      id = R.id.llButton;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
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

      return new DialogFragmentPrimeTurnOffRenewalBinding((LinearLayoutCompat) rootView, btnCancel,
          btnTurnOff, layoutRoot, llButton, tvText, tvTitle, vDivider);
    }
    // For instance, if the two buttons and llButton resolve but tvText does not, id equals
    // R.id.tvText and the message ends with package:id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
