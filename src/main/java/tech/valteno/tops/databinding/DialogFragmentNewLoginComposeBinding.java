/*
 * Binds the login-compose dialog layout, whose only bound view is its ConstraintLayout root, so
 * bind needs no child lookups.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class DialogFragmentNewLoginComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  private DialogFragmentNewLoginComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewLoginComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewLoginComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_new_login_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewLoginComposeBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, and casting null would succeed, so
    // this check throws a named exception instead of letting a null root be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutContent and the root are the same view; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout layoutContent = (ConstraintLayout) rootView;

    return new DialogFragmentNewLoginComposeBinding((ConstraintLayout) rootView, layoutContent);
  }
}
