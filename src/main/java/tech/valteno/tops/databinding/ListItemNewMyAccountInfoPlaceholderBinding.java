/*
 * Binds the placeholder variant of the account-info card, whose layout holds four text views, two
 * divider views, a Guideline and an inner ConstraintLayout. inflate builds the tree from
 * list_item_new_my_account_info_placeholder and delegates to bind. bind casts the root to a card,
 * looks up eight children by id, and only then builds the instance. The root card serves as both
 * getRoot and the cardView field, and a missing child ends binding with an exception that names
 * its id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemNewMyAccountInfoPlaceholderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutCartItem;

  @NonNull
  public final MaterialTextView textViewContactNumber;

  @NonNull
  public final MaterialTextView textViewEmail;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewT1Number;

  @NonNull
  public final View viewHorizontalDivider;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Private, so instances exist only after bind has found every view. All fields are final and set
   * once here, so a holder can cache the binding for as long as the view lives.
   */
  private ListItemNewMyAccountInfoPlaceholderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutCartItem, @NonNull MaterialTextView textViewContactNumber,
      @NonNull MaterialTextView textViewEmail, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewT1Number, @NonNull View viewHorizontalDivider,
      @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline = guideline;
    this.layoutCartItem = layoutCartItem;
    this.textViewContactNumber = textViewContactNumber;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
    this.textViewT1Number = textViewT1Number;
    this.viewHorizontalDivider = viewHorizontalDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewMyAccountInfoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's parent-dependent layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyAccountInfoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attachment is
    // never done by the inflater itself.
    View root = inflater.inflate(R.layout.list_item_new_my_account_info_placeholder, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyAccountInfoPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup. A root that is not a MaterialCardView therefore
      // fails with ClassCastException even when every child id exists.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.guideline;
      // A Guideline is a ConstraintLayout helper, yet it is looked up and required exactly like
      // the visible children.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutCartItem;
      ConstraintLayout layoutCartItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartItem == null) {
        break missingId;
      }

      id = R.id.textViewContactNumber;
      MaterialTextView textViewContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactNumber == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      MaterialTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewT1Number;
      MaterialTextView textViewT1Number = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1Number == null) {
        break missingId;
      }

      id = R.id.viewHorizontalDivider;
      View viewHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // The constructor takes three plain Views and four MaterialTextViews side by side, so
      // argument order here must match its parameter order or views would be bound to the wrong
      // fields without a compile error.
      return new ListItemNewMyAccountInfoPlaceholderBinding((MaterialCardView) rootView, cardView,
          guideline, layoutCartItem, textViewContactNumber, textViewEmail, textViewName,
          textViewT1Number, viewHorizontalDivider, viewVerticalDivider);
    }
    // Example: a layout with every view except viewVerticalDivider reaches the last check, breaks
    // with id equal to R.id.viewVerticalDivider, and the message ends with that id's
    // package:id/viewVerticalDivider name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
