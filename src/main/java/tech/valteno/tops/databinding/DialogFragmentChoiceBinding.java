/*
 * Gives typed access to the twelve child views of the general choice dialog layout, under a
 * ConstraintLayout root. The inflate overloads build the tree from R.layout.dialog_fragment_choice
 * and pass it to bind, which can also be called on an existing tree. bind checks each child in
 * declaration order and reaches the private constructor only if all twelve are found. Every field
 * of an instance is therefore non-null and belongs to the tree returned by getRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentChoiceBinding implements ViewBinding {
  /**
   * The only view not found by ID. It is the inflated root and must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final View dividerContent;

  @NonNull
  public final View dividerTitle;

  /**
   * Changing the visibility of a ConstraintLayout Group applies to every view it references. The
   * same holds for groupHint and groupTitle.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupHint;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final MaterialTextView textViewContent;

  @NonNull
  public final MaterialTextView textViewContentHighlight;

  @NonNull
  public final MaterialTextView textViewFooterHint;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewTitleHint;

  /**
   * Private, so each instance comes from bind after all twelve lookups returned non-null.
   */
  private DialogFragmentChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull View dividerContent, @NonNull View dividerTitle, @NonNull Group groupContent,
      @NonNull Group groupHint, @NonNull Group groupTitle, @NonNull MaterialTextView textViewContent,
      @NonNull MaterialTextView textViewContentHighlight,
      @NonNull MaterialTextView textViewFooterHint, @NonNull MaterialTextView textViewTitle,
      @NonNull MaterialTextView textViewTitleHint) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dividerContent = dividerContent;
    this.dividerTitle = dividerTitle;
    this.groupContent = groupContent;
    this.groupHint = groupHint;
    this.groupTitle = groupTitle;
    this.textViewContent = textViewContent;
    this.textViewContentHighlight = textViewContentHighlight;
    this.textViewFooterHint = textViewFooterHint;
    this.textViewTitle = textViewTitle;
    this.textViewTitleHint = textViewTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's XML layout parameters unresolved.
   */
  @NonNull
  public static DialogFragmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogFragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the return value. The parent, if given,
    // only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChoiceBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Twelve checks run in declaration order, and any failure breaks straight to the error path.
    // For example, a layout missing only textViewTitleHint passes the first eleven checks and then
    // reports textViewTitleHint.
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById returns null when no child of rootView carries the ID. A view of another
      // type under the ID throws ClassCastException at this assignment instead.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dividerContent;
      View dividerContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerContent == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.groupHint;
      Group groupHint = ViewBindings.findChildViewById(rootView, id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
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

      id = R.id.textViewFooterHint;
      MaterialTextView textViewFooterHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooterHint == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleHint;
      MaterialTextView textViewTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogFragmentChoiceBinding((ConstraintLayout) rootView, buttonCancel, buttonOk,
          dividerContent, dividerTitle, groupContent, groupHint, groupTitle, textViewContent,
          textViewContentHighlight, textViewFooterHint, textViewTitle, textViewTitleHint);
    }
    // Reached only through a break. id still holds the failing ID, which getResourceName turns
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
