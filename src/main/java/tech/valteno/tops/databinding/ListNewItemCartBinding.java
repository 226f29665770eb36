/*
 * Gives typed access to the views of the list_new_item_cart layout, whose root is a
 * MaterialCardView. Both inflate overloads build the view hierarchy and hand it to bind, which is
 * also the entry point for a hierarchy inflated elsewhere. bind looks up nineteen descendants by
 * id in a fixed order, stops at the first one that is absent, and otherwise passes all of them to
 * the private constructor. The resulting object only stores references and never reassigns them,
 * so every field points into the same hierarchy that getRoot returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsAddToCartButton;

/**
 * Instances can only come from bind, because the constructor is private, so a binding exists only
 * when every required view was found.
 */
public final class ListNewItemCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to MaterialCardView so
   * callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references in the layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupMoneyBack;

  @NonNull
  public final Group groupPromotion;

  /**
   * Guidelines are invisible positioning helpers that sibling views constrain against; they hold
   * no content themselves.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewMoneyBackBadge;

  @NonNull
  public final AppCompatImageView imageViewPromoBadge;

  /**
   * A ConstraintLayout found below the card root, so it is a different object from getRoot(),
   * unlike in the bundle item bindings where layoutContent is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDiscount;

  @NonNull
  public final MaterialTextView textViewMoneyBack;

  @NonNull
  public final MaterialTextView textViewNormalPrice;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewPromotionSuggest;

  @NonNull
  public final MaterialTextView textViewPromotionSuggestionOnline;

  @NonNull
  public final MaterialTextView textViewSavePrice;

  @NonNull
  public final MaterialTextView textViewSpecialPrice;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final TopsAddToCartButton viewQty;

  private ListNewItemCartBinding(@NonNull MaterialCardView rootView, @NonNull Group groupMoneyBack,
      @NonNull Group groupPromotion, @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewMoneyBackBadge,
      @NonNull AppCompatImageView imageViewPromoBadge, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewDiscount, @NonNull MaterialTextView textViewMoneyBack,
      @NonNull MaterialTextView textViewNormalPrice, @NonNull MaterialTextView textViewOriginalPrice,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewPromotionSuggest,
      @NonNull MaterialTextView textViewPromotionSuggestionOnline,
      @NonNull MaterialTextView textViewSavePrice, @NonNull MaterialTextView textViewSpecialPrice,
      @NonNull MaterialTextView textViewTitle, @NonNull TopsAddToCartButton viewQty) {
    this.rootView = rootView;
    this.groupMoneyBack = groupMoneyBack;
    this.groupPromotion = groupPromotion;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.imageView = imageView;
    this.imageViewMoneyBackBadge = imageViewMoneyBackBadge;
    this.imageViewPromoBadge = imageViewPromoBadge;
    this.layoutContent = layoutContent;
    this.textViewDiscount = textViewDiscount;
    this.textViewMoneyBack = textViewMoneyBack;
    this.textViewNormalPrice = textViewNormalPrice;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.textViewPromotionSuggest = textViewPromotionSuggest;
    this.textViewPromotionSuggestionOnline = textViewPromotionSuggestionOnline;
    this.textViewSavePrice = textViewSavePrice;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.textViewTitle = textViewTitle;
    this.viewQty = viewQty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card reference that was passed to bind, so changes made through it show in
    // the displayed hierarchy.
    return rootView;
  }

  @NonNull
  public static ListNewItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters in the XML have nothing to
    // resolve against and the view is left unattached; use the three-argument form when the target
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but
    // attachToRoot is always false, so root is the inflated card itself rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.list_new_item_cart, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing, which the error path below reports.
    int id;
    // Every successful path returns from inside this block; leaving it through break is the only
    // way to reach the exception code.
    missingId: {
      id = R.id.groupMoneyBack;
      // findChildViewById searches the views below rootView, so rootView's own id is never matched
      // here.
      Group groupMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (groupMoneyBack == null) {
        break missingId;
      }

      id = R.id.groupPromotion;
      Group groupPromotion = ViewBindings.findChildViewById(rootView, id);
      if (groupPromotion == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. Example: if both groups and
      // guideline are present but guideline1 is absent, id holds R.id.guideline1 when the break
      // runs, and no later view such as imageView is searched.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewMoneyBackBadge;
      AppCompatImageView imageViewMoneyBackBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoneyBackBadge == null) {
        break missingId;
      }

      id = R.id.imageViewPromoBadge;
      AppCompatImageView imageViewPromoBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromoBadge == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      MaterialTextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewMoneyBack;
      MaterialTextView textViewMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoneyBack == null) {
        break missingId;
      }

      id = R.id.textViewNormalPrice;
      MaterialTextView textViewNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNormalPrice == null) {
        break missingId;
      }

      id = R.id.textViewOriginalPrice;
      MaterialTextView textViewOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPromotionSuggest;
      MaterialTextView textViewPromotionSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionSuggest == null) {
        break missingId;
      }

      id = R.id.textViewPromotionSuggestionOnline;
      MaterialTextView textViewPromotionSuggestionOnline = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionSuggestionOnline == null) {
        break missingId;
      }

      id = R.id.textViewSavePrice;
      MaterialTextView textViewSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavePrice == null) {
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

      id = R.id.viewQty;
      TopsAddToCartButton viewQty = ViewBindings.findChildViewById(rootView, id);
      if (viewQty == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; a root of another type causes a
      // ClassCastException even though all ids were found.
      return new ListNewItemCartBinding((MaterialCardView) rootView, groupMoneyBack, groupPromotion,
          guideline, guideline1, imageView, imageViewMoneyBackBadge, imageViewPromoBadge,
          layoutContent, textViewDiscount, textViewMoneyBack, textViewNormalPrice,
          textViewOriginalPrice, textViewPrice, textViewPromotionSuggest,
          textViewPromotionSuggestionOnline, textViewSavePrice, textViewSpecialPrice, textViewTitle,
          viewQty);
    }
    // Turns the integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
