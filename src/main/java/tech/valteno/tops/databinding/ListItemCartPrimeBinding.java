/*
 * Binds the views of the list_item_cart_prime layout to typed fields, so callers can reach each
 * child without looking it up themselves. A caller either calls inflate, which creates the layout
 * and passes its root to bind, or passes an already inflated root straight to bind. bind looks up
 * the children by resource ID in a fixed order and stops at the first one it cannot find, throwing
 * with that ID's resource name. It builds the object only when all thirteen children are found,
 * and each field then keeps that view for the life of the instance.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCartPrimeBinding implements ViewBinding {
  /**
   * Private, because callers reach it through getRoot, which meets the ViewBinding contract while
   * returning the narrower MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnPrimeRemove;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupMoneyBack;

  @NonNull
  public final Group groupPromotion;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView imageViewMoneyBackBadge;

  @NonNull
  public final ImageView imageViewPromoBadge;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewMoneyBack;

  @NonNull
  public final MaterialTextView textViewNormalPrice;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewSpecialPrice;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListItemCartPrimeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnPrimeRemove, @NonNull Group groupMoneyBack,
      @NonNull Group groupPromotion, @NonNull AppCompatImageView imageView,
      @NonNull ImageView imageViewMoneyBackBadge, @NonNull ImageView imageViewPromoBadge,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView textViewMoneyBack,
      @NonNull MaterialTextView textViewNormalPrice,
      @NonNull MaterialTextView textViewOriginalPrice, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewSpecialPrice, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.btnPrimeRemove = btnPrimeRemove;
    this.groupMoneyBack = groupMoneyBack;
    this.groupPromotion = groupPromotion;
    this.imageView = imageView;
    this.imageViewMoneyBackBadge = imageViewMoneyBackBadge;
    this.imageViewPromoBadge = imageViewPromoBadge;
    this.layoutContent = layoutContent;
    this.textViewMoneyBack = textViewMoneyBack;
    this.textViewNormalPrice = textViewNormalPrice;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static ListItemCartPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent is used
    // here only for layout params, and attaching is done explicitly below. This way bind always
    // gets the inflated root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.list_item_cart_prime, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartPrimeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block. Leaving the block therefore means a required
    // view is missing, and only a complete pass reaches the return inside it.
    missingId: {
      id = R.id.btnPrimeRemove;
      // findChildViewById searches below the root. Its result type is inferred from the variable,
      // so a view with this ID but a different class raises ClassCastException instead of taking
      // the missing-ID path.
      MaterialButton btnPrimeRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimeRemove == null) {
        break missingId;
      }

      id = R.id.groupMoneyBack;
      Group groupMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (groupMoneyBack == null) {
        break missingId;
      }

      id = R.id.groupPromotion;
      Group groupPromotion = ViewBindings.findChildViewById(rootView, id);
      if (groupPromotion == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewMoneyBackBadge;
      ImageView imageViewMoneyBackBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoneyBackBadge == null) {
        break missingId;
      }

      id = R.id.imageViewPromoBadge;
      ImageView imageViewPromoBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromoBadge == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // The root is cast to MaterialCardView only after all children are found, so a root of
      // another class throws ClassCastException at this point.
      return new ListItemCartPrimeBinding((MaterialCardView) rootView, btnPrimeRemove,
          groupMoneyBack, groupPromotion, imageView, imageViewMoneyBackBadge, imageViewPromoBadge,
          layoutContent, textViewMoneyBack, textViewNormalPrice, textViewOriginalPrice, textViewPrice,
          textViewSpecialPrice, textViewTitle);
    }
    // Turns the failing ID into its resource name. For example, a missing textViewTitle gives a
    // message ending in a name of the form package:id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
