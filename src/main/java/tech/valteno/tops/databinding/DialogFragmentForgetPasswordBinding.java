/*
 * Holds typed references to the views of the forget-password dialog layout, so callers can reach
 * them without repeated lookups. Each inflate overload builds the layout and passes its root to
 * bind. bind finds each required child by id, and the private constructor only stores what bind
 * found. The root is a NestedScrollView and also fills the nestedScrollView field, so both names
 * refer to one view. A layout without any of these children makes bind throw instead of returning
 * a partial binding.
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

public final class DialogFragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind stores in
   * nestedScrollView.
   */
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

  private DialogFragmentForgetPasswordBinding(@NonNull NestedScrollView rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static DialogFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below because inflating with attach set to true returns the parent, not the new
    // root, and bind needs the root. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null the labelled break
      // leaves id naming exactly that view.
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

      // The root itself is this view, so it is cast rather than searched for. A root of any other
      // type throws ClassCastException here, before the error message below can be built.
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

      return new DialogFragmentForgetPasswordBinding((NestedScrollView) rootView, buttonOk,
          imageView, layoutContainer, nestedScrollView, textViewConfirmEmail,
          textViewConfirmEmailHint, textViewThankyouTitle);
    }
    // Example: if only textViewConfirmEmailHint is absent, the lookups before it succeed, id still
    // holds R.id.textViewConfirmEmailHint, and the message ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
