/*
 * Binds the views of the list_item_the_1_extra layout: a MaterialCardView root holding a button,
 * an image, a ConstraintLayout and two text views. Either inflate overload passes the inflated
 * root to bind. bind looks up each child by ID and hands them all to the private constructor, so a
 * binding exists only when every child was found. Callers then reach the children through the
 * public final fields and the card through getRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemThe1ExtraBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCTA;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemThe1ExtraBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnCTA,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemThe1ExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout params
    // from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemThe1ExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because inflating with true would
    // return the parent rather than the item root that bind needs. The parent only lends layout
    // params here.
    View root = inflater.inflate(R.layout.list_item_the_1_extra, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemThe1ExtraBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported in the exception below.
    int id;
    // Lookups run in field order, btnCTA first. If imageView is missing, id still holds
    // R.id.imageView when the block is left, and the three later views are never searched.
    missingId: {
      id = R.id.btnCTA;
      MaterialButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // The cast throws ClassCastException if the passed view is not a MaterialCardView, even
      // after all five children were found.
      return new ListItemThe1ExtraBinding((MaterialCardView) rootView, btnCTA, imageView,
          layoutContent, textViewDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
