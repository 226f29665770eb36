/*
 * Binds the dialog_fragment_register_success layout, whose NestedScrollView root wraps a
 * ConstraintLayout container with an image, an OK button and three text views. Both inflate
 * overloads inflate the layout and pass the root to bind, which can also take a root inflated
 * elsewhere. bind resolves the children in a fixed order and fails with a NullPointerException
 * naming the first one it cannot find, so a binding is never returned with a field left null. The
 * root is reachable both through getRoot and through the nestedScrollView field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView textViewConfirmEmail;

  @NonNull
  public final MaterialTextView textViewConfirmEmailHint;

  @NonNull
  public final MaterialTextView textViewThankyouTitle;

  private DialogFragmentRegisterSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonOk, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialTextView textViewConfirmEmail,
      @NonNull MaterialTextView textViewConfirmEmailHint,
      @NonNull MaterialTextView textViewThankyouTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.nestedScrollView = nestedScrollView;
    this.textViewConfirmEmail = textViewConfirmEmail;
    this.textViewConfirmEmailHint = textViewConfirmEmailHint;
    this.textViewThankyouTitle = textViewThankyouTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form, which gets no parent for layout params and performs no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while the false flag keeps
    // attachment under the explicit check below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null result breaks out here, bypassing the constructor. id then identifies the lookup
    // that failed.
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // This cast records no id. If the root is not a NestedScrollView it throws
      // ClassCastException, even though id already names layoutContainer, and the missing-view
      // message is never built.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.textViewConfirmEmail;
      MaterialTextView textViewConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmEmail == null) {
        break missingId;
      }

      id = R.id.textViewConfirmEmailHint;
      MaterialTextView textViewConfirmEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmEmailHint == null) {
        break missingId;
      }

      id = R.id.textViewThankyouTitle;
      MaterialTextView textViewThankyouTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewThankyouTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as nestedScrollView, and both the private field
      // and the public one end up pointing at it.
      return new DialogFragmentRegisterSuccessBinding((NestedScrollView) rootView, buttonOk,
          imageView, layoutContainer, nestedScrollView, textViewConfirmEmail,
          textViewConfirmEmailHint, textViewThankyouTitle);
    }
    // Example: if buttonOk, imageView and layoutContainer resolve but textViewConfirmEmail does
    // not, the message ends with a name of the form package:id/textViewConfirmEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
