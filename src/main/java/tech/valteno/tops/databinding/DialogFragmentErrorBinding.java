/*
 * Binds dialog_fragment_error, whose root ConstraintLayout also serves as layoutRoot, to typed
 * references. bind finds the button and text view below the root, throws on the first one absent,
 * and otherwise builds the binding.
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

public final class DialogFragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  /**
   * Same object as getRoot returns; bind takes it from rootView directly.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialTextView textView;

  private DialogFragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull ConstraintLayout layoutRoot,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.layoutRoot = layoutRoot;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentErrorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Taken by casting rootView, not by a lookup, because the lookups search only below the
      // root; a root that is not a ConstraintLayout throws ClassCastException here, before
      // textView is checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogFragmentErrorBinding((ConstraintLayout) rootView, buttonOk, layoutRoot,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id last set before the break is the one reported; with buttonOk missing, textView is
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
