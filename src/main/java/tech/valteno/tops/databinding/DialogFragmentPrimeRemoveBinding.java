/*
 * Binds the dialog_fragment_prime_remove layout, whose LinearLayoutCompat root holds a cancel and
 * a remove button inside a button row, plus a title, body text and a divider. Both inflate
 * overloads end in bind, which can also be called on a root inflated elsewhere. bind looks the
 * children up in a fixed order, and the exception it throws names the earliest one in that order
 * that is absent. The root is exposed twice, through getRoot and the layoutRoot field, and both
 * refer to the same view.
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

public final class DialogFragmentPrimeRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRemove;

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

  private DialogFragmentPrimeRemoveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRemove,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull LinearLayoutCompat llButton,
      @NonNull MaterialTextView tvText, @NonNull MaterialTextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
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
  public static DialogFragmentPrimeRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container-derived layout params, which suits views
    // handed to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrimeRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, and attachToParent only triggers the explicit addView.
    // That call needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_prime_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrimeRemoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup jumps past the constructor call to the error path below, with id still set
    // to that lookup's resource id.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // No id is recorded for this step. A root of the wrong type throws ClassCastException here
      // while id still holds R.id.btnRemove, so it never produces the missing-view message.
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

      return new DialogFragmentPrimeRemoveBinding((LinearLayoutCompat) rootView, btnCancel,
          btnRemove, layoutRoot, llButton, tvText, tvTitle, vDivider);
    }
    // Example: if both buttons resolve but llButton does not, the NullPointerException message
    // ends with a name of the form package:id/llButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
