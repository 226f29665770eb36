/*
 * Turns the list_new_item_delivery_from layout into an object with one typed field per required
 * view. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id and throws if one is missing, so a returned binding never holds a null view. The root is a
 * ConstraintLayout that doubles as layoutContent, so both fields point at the same object.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemDeliveryFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardStoreImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView tvChange;

  @NonNull
  public final MaterialTextView tvDeliverFrom;

  @NonNull
  public final MaterialTextView tvStoreName;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ListNewItemDeliveryFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardStoreImage, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView imageViewCheck, @NonNull ImageView ivStoreImage,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView tvChange,
      @NonNull MaterialTextView tvDeliverFrom, @NonNull MaterialTextView tvStoreName) {
    this.rootView = rootView;
    this.cardStoreImage = cardStoreImage;
    this.cardView = cardView;
    this.imageViewCheck = imageViewCheck;
    this.ivStoreImage = ivStoreImage;
    this.layoutContent = layoutContent;
    this.tvChange = tvChange;
    this.tvDeliverFrom = tvDeliverFrom;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemDeliveryFromBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemDeliveryFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; any attaching is done below instead. As a result, the
    // value returned here is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.list_new_item_delivery_from, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemDeliveryFromBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.cardStoreImage;
      MaterialCardView cardStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (cardStoreImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.ivStoreImage;
      ImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImage == null) {
        break missingId;
      }

      // No lookup is needed here because layoutContent is the root; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tvChange;
      MaterialTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDeliverFrom;
      MaterialTextView tvDeliverFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverFrom == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      MaterialTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ListNewItemDeliveryFromBinding((ConstraintLayout) rootView, cardStoreImage,
          cardView, imageViewCheck, ivStoreImage, layoutContent, tvChange, tvDeliverFrom,
          tvStoreName);
    }
    // Reached only through a break. getResourceName renders the id as package:type/entry, so a
    // missing tvChange yields a message ending in id/tvChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
