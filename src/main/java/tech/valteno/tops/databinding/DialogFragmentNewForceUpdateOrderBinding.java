/*
 * Binds the force-update-order dialog layout to typed references rooted in a ConstraintLayout.
 * Both inflate overloads end in bind, which looks up six required children by id, throws naming
 * the first absent one, and otherwise builds the holder; layoutRoot is the root itself. It holds
 * the same views as the cart dialog binding except groupContent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentNewForceUpdateOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final View dividerContent;

  /**
   * Refers to the root, not a child; getRoot returns the same object.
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
   * Private so instances come only from bind, with every view already checked.
   */
  private DialogFragmentNewForceUpdateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull View dividerButton, @NonNull View dividerContent,
      @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.dividerButton = dividerButton;
    this.dividerContent = dividerContent;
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
  public static DialogFragmentNewForceUpdateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewForceUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the new root rather than parent;
    // attachment, when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_new_force_update_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewForceUpdateOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Checks stop at the first miss, so in that case the later views are not looked up at all.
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

      // A cast rather than a lookup because the root is the layoutRoot; a wrongly typed root
      // throws ClassCastException here instead of the missing-view exception.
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

      return new DialogFragmentNewForceUpdateOrderBinding((ConstraintLayout) rootView, button,
          dividerButton, dividerContent, layoutRoot, recyclerView, textViewDescription,
          textViewTitle);
    }
    // getResourceName maps the int id back to its package:type/name form for the message, e.g. a
    // missing recyclerView yields a name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
