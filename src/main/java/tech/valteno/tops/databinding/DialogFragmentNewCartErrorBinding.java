/*
 * Binds the cart-error dialog layout: a ConstraintLayout root with a title, a description, a
 * RecyclerView, one button, two divider views and a Group. inflate builds the view tree, bind
 * resolves seven children by id in field order, and the private constructor stores them. The
 * layoutRoot field is the root view cast, not a searched child, so it equals getRoot. The
 * RecyclerView is only bound here; this class sets no adapter or layout manager on it.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentNewCartErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final View dividerContent;

  @NonNull
  public final Group groupContent;

  /**
   * Same reference as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  private DialogFragmentNewCartErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull View dividerButton, @NonNull View dividerContent,
      @NonNull Group groupContent, @NonNull ConstraintLayout layoutRoot,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.dividerButton = dividerButton;
    this.dividerContent = dividerContent;
    this.groupContent = groupContent;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static DialogFragmentNewCartErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewCartErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the new root, which is then
    // added by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_new_cart_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewCartErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each id is set before its lookup, so a failing lookup leaves id naming the missing view
      // for the exception below.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dividerButton;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.dividerContent;
      View dividerContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerContent == null) {
        break missingId;
      }

      id = R.id.groupContent;
      // The Group is looked up like any view; the cast to Group happens at this assignment, so a
      // different class under this id throws ClassCastException.
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      // No id is set for this step, because the root is cast instead of searched; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast again for the first
      // argument, giving rootView and layoutRoot one shared reference.
      return new DialogFragmentNewCartErrorBinding((ConstraintLayout) rootView, button,
          dividerButton, dividerContent, groupContent, layoutRoot, recyclerView,
          textViewDescription, textViewTitle);
    }
    // Example: if recyclerView is missing, the four lookups before it pass, id holds
    // R.id.recyclerView, and the two text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
