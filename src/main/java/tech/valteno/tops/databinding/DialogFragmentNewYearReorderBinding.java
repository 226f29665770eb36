/*
 * Maps the dialog_fragment_new_year_reorder layout to four typed children, an OK button, a divider
 * and title and content text views, under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind, whose checks guarantee every field is non-null once an instance exists.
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

public final class DialogFragmentNewYearReorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView textViewContent;

  @NonNull
  public final MaterialTextView textViewTitle;

  private DialogFragmentNewYearReorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull View divider,
      @NonNull MaterialTextView textViewContent, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.divider = divider;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewYearReorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewYearReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, so bind receives the
    // layout root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_fragment_new_year_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewYearReorderBinding bind(@NonNull View rootView) {
    // Lookups follow the order buttonOk, divider, textViewContent, textViewTitle; if divider is
    // missing, the break leaves id equal to R.id.divider and the two text views are not searched,
    // so the message names only the divider.
    int id;
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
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

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; a root of any class other than
      // ConstraintLayout fails this cast.
      return new DialogFragmentNewYearReorderBinding((ConstraintLayout) rootView, buttonOk, divider,
          textViewContent, textViewTitle);
    }
    // The failing ID is turned into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
