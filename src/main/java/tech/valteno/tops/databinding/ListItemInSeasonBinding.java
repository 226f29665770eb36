/*
 * Holds typed references to the views of the list_item_in_season layout: a ConstraintLayout root
 * with one image view, one card and three text views. Both inflate methods build the layout and
 * pass its root to bind. bind looks up each child by id and stores it in a final field, so the
 * binding is either complete or not created at all. Callers that already have the inflated view
 * can call bind directly.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class ListItemInSeasonBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout, so getRoot returns the very object the
   * caller passed in.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ListItemInSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCardView materialCard,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewSubTitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.root = rootView;
    this.imageView = imageView;
    this.materialCard = materialCard;
    this.textViewDate = textViewDate;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListItemInSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it. The add happens just below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_in_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in a fixed order. A null from any lookup ends the block early, and
   * a root that is not a ConstraintLayout throws ClassCastException at the cast on return.
   */
  @NonNull
  public static ListItemInSeasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialCard;
      MaterialCardView materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      AppCompatTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemInSeasonBinding((ConstraintLayout) rootView, imageView, materialCard,
          textViewDate, textViewSubTitle, textViewTitle);
    }
    // Reached only through a break, with id still holding the first id that was not found. For
    // example, if both textViewDate and textViewTitle are absent, the checks stop at textViewDate
    // and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
