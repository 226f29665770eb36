/*
 * Holds typed references to the children of the dialog_fragment_new_year_checkout layout, whose
 * set of views matches the add-product dialog: cancel and checkout buttons, a divider and four
 * text views in a ConstraintLayout. Every path to an instance runs through bind, which looks up
 * each required child and either returns a complete binding or throws a NullPointerException
 * naming the missing ID.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentNewYearCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonCheckout;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView textViewContent;

  @NonNull
  public final MaterialTextView textViewContentHighlight;

  @NonNull
  public final MaterialTextView textViewHint;

  @NonNull
  public final MaterialTextView textViewTitle;

  private DialogFragmentNewYearCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonCheckout,
      @NonNull View divider, @NonNull MaterialTextView textViewContent,
      @NonNull MaterialTextView textViewContentHighlight, @NonNull MaterialTextView textViewHint,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonCheckout = buttonCheckout;
    this.divider = divider;
    this.textViewContent = textViewContent;
    this.textViewContentHighlight = textViewContentHighlight;
    this.textViewHint = textViewHint;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the same root under which every field was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent, so the root gets no layout params from a container, and nothing
   * is attached.
   */
  @NonNull
  public static DialogFragmentNewYearCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewYearCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout's root because attachToRoot is false; with attachToParent true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_new_year_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewYearCheckoutBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID being searched, so one exception reports the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById is generic, so the declared type drives the cast; a view of some other
      // class under this ID throws ClassCastException here instead of yielding null.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonCheckout;
      MaterialButton buttonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      MaterialTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewContentHighlight;
      MaterialTextView textViewContentHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentHighlight == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      MaterialTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Only reached after all seven children were found; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new DialogFragmentNewYearCheckoutBinding((ConstraintLayout) rootView, buttonCancel,
          buttonCheckout, divider, textViewContent, textViewContentHighlight, textViewHint,
          textViewTitle);
    }
    // id is always assigned here because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
