/*
 * Binds a dialog layout whose FrameLayout root holds a close image and a FrameLayout named
 * viewTarket. inflate creates the view tree, and bind looks up both children by id before the
 * private constructor stores them with the root. A binding is only built when both children are
 * found.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class DialogFragmentNewAlcoholCmsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final FrameLayout viewTarket;

  private DialogFragmentNewAlcoholCmsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull FrameLayout viewTarket) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.viewTarket = viewTarket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is attached to nothing.
   */
  @NonNull
  public static DialogFragmentNewAlcoholCmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewAlcoholCmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the new root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_new_alcohol_cms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewAlcoholCmsDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // Reached only after buttonClose was found. If viewTarket is missing, id now holds its id,
      // so the exception names viewTarket and not buttonClose.
      id = R.id.viewTarket;
      FrameLayout viewTarket = ViewBindings.findChildViewById(rootView, id);
      if (viewTarket == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; otherwise the cast throws ClassCastException, even
      // after both children were found.
      return new DialogFragmentNewAlcoholCmsDialogBinding((FrameLayout) rootView, buttonClose,
          viewTarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
