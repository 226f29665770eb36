/*
 * Gives typed access to the product info card layout, whose MaterialCardView root holds a Group, a
 * ConstraintLayout, a LikeButton and five MaterialTextView fields. Both inflate methods funnel
 * into bind, which looks up each of the eight children by id in a fixed order and constructs the
 * holder only once all are present. The first missing id stops the lookup and is the one named in
 * the NullPointerException, so a layout lacking several views reports only the earliest in that
 * order. The holder keeps no state beyond these final references.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.like.LikeButton;

import tech.valteno.tops.R;

public final class ListItemProductDetailInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Group groupDescription;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewDescriptionTitle;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewSpecialPrice;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemProductDetailInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull Group groupDescription, @NonNull ConstraintLayout layoutDescription,
      @NonNull LikeButton likeButton, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewDescriptionTitle, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewSpecialPrice, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.groupDescription = groupDescription;
    this.layoutDescription = layoutDescription;
    this.likeButton = likeButton;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionTitle = textViewDescriptionTitle;
    this.textViewPrice = textViewPrice;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the card's root are not applied, since inflate has
    // no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself rather than parent; bind casts that
    // returned view to MaterialCardView.
    View root = inflater.inflate(R.layout.list_item_product_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both groupDescription and textViewTitle
      // are absent, the message cites groupDescription, because the first break ends the block.
      id = R.id.groupDescription;
      Group groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.likeButton;
      LikeButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionTitle;
      MaterialTextView textViewDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewSpecialPrice;
      MaterialTextView textViewSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast to MaterialCardView throws
      // ClassCastException if the layout root is some other view type.
      return new ListItemProductDetailInfoBinding((MaterialCardView) rootView, groupDescription,
          layoutDescription, likeButton, textViewDescription, textViewDescriptionTitle,
          textViewPrice, textViewSpecialPrice, textViewTitle);
    }
    // getResourceName yields "package:type/entry", e.g. "tech.valteno.tops:id/likeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
