/*
 * Binds the force-update-cart dialog layout, whose root is a ConstraintLayout, to typed view
 * references. The inflate overloads inflate the layout and pass its root to bind; bind may also be
 * called directly on an inflated view. bind resolves each required child by id in field order,
 * throws naming the first one absent, and otherwise passes them all to the private constructor.
 * layoutRoot and getRoot both return the root object.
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

public final class DialogFragmentNewForceUpdateCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final View dividerContent;

  /**
   * A ConstraintLayout Group is a helper that refers to other views of the layout; it is still
   * required and found by id like any child even though it draws nothing itself.
   */
  @NonNull
  public final Group groupContent;

  /**
   * Same object as rootView; bind casts the root into it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Reachable only from bind, after each child has been found.
   */
  private DialogFragmentNewForceUpdateCartBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static DialogFragmentNewForceUpdateCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewForceUpdateCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's root; a non-null parent still
    // gives it matching layout params. The addView below needs parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_fragment_new_force_update_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewForceUpdateCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // The block's label shares its name with the String declared after the block; Java keeps
    // labels and variables in separate namespaces, so the two do not clash.
    missingId: {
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
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      // The root is the layoutRoot itself; a root of another type fails this cast with
      // ClassCastException before recyclerView is checked.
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

      return new DialogFragmentNewForceUpdateCartBinding((ConstraintLayout) rootView, button,
          dividerButton, dividerContent, groupContent, layoutRoot, recyclerView, textViewDescription,
          textViewTitle);
    }
    // Reached only by a break, so id holds the resource of the view that was missing, e.g.
    // textViewTitle when every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
