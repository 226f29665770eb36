/*
 * Binds the multi-purpose dialog layout, whose ConstraintLayout root holds a title, a description,
 * an image, two divider views, three buttons and two Group helpers. inflate builds the view tree
 * and passes it to bind. bind resolves eleven children by id in field order and gives them, plus
 * the root, to the private constructor. layoutRoot is not looked up: it is the root view cast, so
 * it and getRoot return the same object. All fields are final, so a built binding holds every
 * view, and a layout without one of them makes bind throw.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentMultiPurposeBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot exposes it under the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final MaterialButton buttonSingle;

  /**
   * Declared as a plain View, so a view of any class under this id satisfies the binding.
   */
  @NonNull
  public final View dividerButton;

  @NonNull
  public final View dividerVerticalButton;

  /**
   * Group is a ConstraintLayout helper; it is resolved like any other child and must be present in
   * the layout.
   */
  @NonNull
  public final Group groupChoiceButton;

  @NonNull
  public final Group groupSingleButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  private DialogFragmentMultiPurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull MaterialButton buttonSingle, @NonNull View dividerButton,
      @NonNull View dividerVerticalButton, @NonNull Group groupChoiceButton,
      @NonNull Group groupSingleButton, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout layoutRoot,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.buttonSingle = buttonSingle;
    this.dividerButton = dividerButton;
    this.dividerVerticalButton = dividerVerticalButton;
    this.groupChoiceButton = groupChoiceButton;
    this.groupSingleButton = groupSingleButton;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given layout
   * params from a container.
   */
  @NonNull
  public static DialogFragmentMultiPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMultiPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_multi_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMultiPurposeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block. Views after a missing one
      // are never searched.
      id = R.id.buttonNegative;
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.buttonSingle;
      MaterialButton buttonSingle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSingle == null) {
        break missingId;
      }

      id = R.id.dividerButton;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.dividerVerticalButton;
      View dividerVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalButton == null) {
        break missingId;
      }

      id = R.id.groupChoiceButton;
      // findChildViewById is generic, and the cast happens at this assignment. A view of another
      // class under this id throws ClassCastException here instead of the missing-view exception.
      Group groupChoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (groupChoiceButton == null) {
        break missingId;
      }

      id = R.id.groupSingleButton;
      Group groupSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (groupSingleButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than found. No id is assigned for it, so a
      // root of the wrong type fails with ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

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

      // rootView and layoutRoot receive the same reference here.
      return new DialogFragmentMultiPurposeBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, buttonSingle, dividerButton, dividerVerticalButton, groupChoiceButton,
          groupSingleButton, imageView, layoutContainer, layoutRoot, textViewDescription,
          textViewTitle);
    }
    // Example: if buttonSingle is the first missing view, id was last set to R.id.buttonSingle and
    // the message names it. A second missing view later in the order is only reported once this
    // one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
