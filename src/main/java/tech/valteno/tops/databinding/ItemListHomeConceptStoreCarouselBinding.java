/*
 * Binds a concept-store carousel item: two CardView containers, a store image, a background image,
 * a store-name text and the root ConstraintLayout. inflate creates the view from
 * R.layout.item_list_home_concept_store_carousel and passes it to bind. bind looks up cardView6,
 * cardView7, ivStore, ivStoreBackground and tvStoreName in that order. It casts the root between
 * the fourth and fifth lookups and builds the instance only after all five are found.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ItemListHomeConceptStoreCarouselBinding implements ViewBinding {
  /**
   * The root view returned by getRoot, the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final AppCompatImageView ivStoreBackground;

  /**
   * Same object as rootView, assigned from a cast in bind rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView tvStoreName;

  /**
   * Called only from bind, after every looked-up view has passed its null check.
   */
  private ItemListHomeConceptStoreCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView6, @NonNull CardView cardView7, @NonNull AppCompatImageView ivStore,
      @NonNull AppCompatImageView ivStoreBackground, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView tvStoreName) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.ivStore = ivStore;
    this.ivStoreBackground = ivStoreBackground;
    this.layoutContent = layoutContent;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHomeConceptStoreCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHomeConceptStoreCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind, with parent used only to build its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_list_home_concept_store_carousel, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHomeConceptStoreCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If cardView6 and cardView7 exist but ivStore does not, the block is left with id equal to
    // R.id.ivStore. The exception names that id, and ivStoreBackground and tvStoreName are never
    // searched.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ivStoreBackground;
      AppCompatImageView ivStoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreBackground == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the four view
      // lookups have succeeded and before tvStoreName is searched.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tvStoreName;
      MaterialTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemListHomeConceptStoreCarouselBinding((ConstraintLayout) rootView, cardView6,
          cardView7, ivStore, ivStoreBackground, layoutContent, tvStoreName);
    }
    // Only a break reaches this line. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
