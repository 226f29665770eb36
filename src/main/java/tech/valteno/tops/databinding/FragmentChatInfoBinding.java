/*
 * Binds the fragment_chat_info form layout, whose root is a NestedScrollView, to typed fields: a
 * next button, two inner ConstraintLayouts, a topic spinner, five text input layouts and a label.
 * inflate creates the tree and passes it to bind. bind looks up the children in a fixed order and
 * stops at the first one not found, throwing an exception with that id's resource name.
 * nestedScrollView is the root itself, not a looked-up child, so it has no check. The finished
 * object is immutable and holds no other state.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentChatInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it refers to the same view as nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  /**
   * Set by casting the root in bind, not by an id lookup, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Spinner spinnerChatTopic;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutMessage;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNo;

  @NonNull
  public final MaterialTextView textViewLabel;

  /**
   * Receives only views that bind has already found; the root arrives twice, as rootView and as
   * nestedScrollView.
   */
  private FragmentChatInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonNext, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutSpinner, @NonNull NestedScrollView nestedScrollView,
      @NonNull Spinner spinnerChatTopic, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutMessage,
      @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutPhoneNo, @NonNull MaterialTextView textViewLabel) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.layoutContent = layoutContent;
    this.layoutSpinner = layoutSpinner;
    this.nestedScrollView = nestedScrollView;
    this.spinnerChatTopic = spinnerChatTopic;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutMessage = textInputLayoutMessage;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPhoneNo = textInputLayoutPhoneNo;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_chat_info, parent, false);
    // addView is called directly on parent, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each block assigns id before searching, so when a search returns null the break leaves id on
    // that view. If buttonNext and layoutContent are found but layoutSpinner is not, id is
    // R.id.layoutSpinner and the later views are never searched. Reordering these blocks changes
    // which id a layout with several absent views reports.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutSpinner;
      ConstraintLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      // No id is assigned here, so a failing lookup below still reports its own id; a root of
      // another type throws ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.spinnerChatTopic;
      Spinner spinnerChatTopic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChatTopic == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMessage;
      TextInputLayout textInputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMessage == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneNo;
      TextInputLayout textInputLayoutPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNo == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      MaterialTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // Only reached once all ten lookups have returned non-null, which is what makes every field
      // safe to mark NonNull.
      return new FragmentChatInfoBinding((NestedScrollView) rootView, buttonNext, layoutContent,
          layoutSpinner, nestedScrollView, spinnerChatTopic, textInputLayoutEmail,
          textInputLayoutLastName, textInputLayoutMessage, textInputLayoutName,
          textInputLayoutPhoneNo, textViewLabel);
    }
    // Turns the numeric id back into its resource name so the exception text identifies the view;
    // the block above exits only through a break or the return, so this runs only on a miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
