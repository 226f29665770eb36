/*
 * Gives typed access to the views of the alcohol age confirmation dialog layout. Both inflate
 * overloads build the view tree from R.layout.dialog_fragment_alcohol_confirm_age and pass it to
 * bind. Callers that already hold such a tree can call bind directly. bind looks up eleven
 * children by ID, takes layoutRoot from the root itself, and then calls the private constructor.
 * An instance exists only once all of these are resolved, so every public field is non-null and
 * points into the one tree returned by getRoot.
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

public final class DialogFragmentAlcoholConfirmAgeBinding implements ViewBinding {
  /**
   * Refers to the same object as layoutRoot. It is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final MaterialButton buttonSingle;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final View dividerVerticalButton;

  /**
   * Changing the visibility of a ConstraintLayout Group changes the visibility of each view it
   * references. That applies to this group and to groupSingleButton.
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

  /**
   * Private, so instances come only from bind, which supplies each argument only after it has
   * passed its null check.
   */
  private DialogFragmentAlcoholConfirmAgeBinding(@NonNull ConstraintLayout rootView,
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
   * With a null parent, the root's XML layout parameters are not resolved against any container.
   * Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static DialogFragmentAlcoholConfirmAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static DialogFragmentAlcoholConfirmAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so parent only supplies layout parameters.
    // Attaching is done by the addView below, so bind receives this layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_alcohol_confirm_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlcoholConfirmAgeBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break the code below the block
    // knows which child was absent. For example, if buttonPositive and textViewTitle are both
    // missing, the break happens at buttonPositive and only that name is reported.
    missingId: {
      id = R.id.buttonNegative;
      // findChildViewById searches the children of rootView, not rootView itself. A view of the
      // wrong type with this ID makes the assignment throw ClassCastException instead of returning
      // null.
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

      // layoutRoot is the root view itself, so it is taken by a cast instead of a lookup. A root
      // that is not a ConstraintLayout fails here with ClassCastException before the later lookups
      // run.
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

      // rootView and layoutRoot are passed the same object.
      return new DialogFragmentAlcoholConfirmAgeBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, buttonSingle, dividerButton, dividerVerticalButton, groupChoiceButton,
          groupSingleButton, imageView, layoutContainer, layoutRoot, textViewDescription,
          textViewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
