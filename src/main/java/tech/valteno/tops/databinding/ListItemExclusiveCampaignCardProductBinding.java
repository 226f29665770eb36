/*
 * Gives typed access to the children of one inflated campaign product-card layout: containers,
 * price and title texts, add and quantity controls, and an unavailable label. inflate builds the
 * tree and hands the root to bind. bind finds the nineteen children under the root in a fixed
 * order, stops at the first one that is missing, and otherwise passes the root and every view to
 * the private constructor. Callers then reach the views through the final fields and add getRoot()
 * to the screen.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * A view Binding object class for the layout list_item_exclusive_campaign_card_product.xml
 * */
public final class ListItemExclusiveCampaignCardProductBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another top view class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this field from id btn_add. Several fields are camel-case forms of snake-case ids,
   * so search the layout by the id, not the field name.
   */
  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final ConstraintLayout clActualPrice;

  @NonNull
  public final ConstraintLayout clAddButtons;

  @NonNull
  public final FrameLayout containerBtnMinus;

  @NonNull
  public final FrameLayout containerBtnPlus;

  /**
   * This is the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout exclusiveCampaignProductCard;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView plusIcon;

  @NonNull
  public final RelativeLayout rlCartQuantityControl;

  @NonNull
  public final AppCompatTextView textViewActualPrice;

  @NonNull
  public final AppCompatTextView textViewAdd;

  @NonNull
  public final AppCompatTextView textViewOfferPrice;

  @NonNull
  public final AppCompatTextView textViewPiece;

  @NonNull
  public final AppCompatTextView textViewSavePrice;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Typed as MaterialTextView, so the view under this id must be that class or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView textViewUnavailable;

  /**
   * This is a separate view from textViewAdd: it is found by id tv_add and has a different type,
   * so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final MaterialTextView tvAdd;

  /**
   * Declared as a plain TextView, so any TextView subclass placed under tv_item_quantity binds
   * here without a ClassCastException.
   */
  @NonNull
  public final TextView tvItemQuantity;

  /**
   * Only bind calls this constructor, and only once every lookup has succeeded, so no field of a
   * built binding is null.
   */
  private ListItemExclusiveCampaignCardProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdd, @NonNull ConstraintLayout clActualPrice,
      @NonNull ConstraintLayout clAddButtons, @NonNull FrameLayout containerBtnMinus,
      @NonNull FrameLayout containerBtnPlus, @NonNull ConstraintLayout exclusiveCampaignProductCard,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatImageView plusIcon,
      @NonNull RelativeLayout rlCartQuantityControl,
      @NonNull AppCompatTextView textViewActualPrice, @NonNull AppCompatTextView textViewAdd,
      @NonNull AppCompatTextView textViewOfferPrice, @NonNull AppCompatTextView textViewPiece,
      @NonNull AppCompatTextView textViewSavePrice, @NonNull AppCompatTextView textViewSubTitle,
      @NonNull AppCompatTextView textViewTitle, @NonNull MaterialTextView textViewUnavailable,
      @NonNull MaterialTextView tvAdd, @NonNull TextView tvItemQuantity) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clActualPrice = clActualPrice;
    this.clAddButtons = clAddButtons;
    this.containerBtnMinus = containerBtnMinus;
    this.containerBtnPlus = containerBtnPlus;
    this.exclusiveCampaignProductCard = exclusiveCampaignProductCard;
    this.imageViewLogo = imageViewLogo;
    this.plusIcon = plusIcon;
    this.rlCartQuantityControl = rlCartQuantityControl;
    this.textViewActualPrice = textViewActualPrice;
    this.textViewAdd = textViewAdd;
    this.textViewOfferPrice = textViewOfferPrice;
    this.textViewPiece = textViewPiece;
    this.textViewSavePrice = textViewSavePrice;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.textViewUnavailable = textViewUnavailable;
    this.tvAdd = tvAdd;
    this.tvItemQuantity = tvItemQuantity;
  }

  /**
   * Returns the root view that the caller attaches when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot build layout parameters for the root from one, and
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static ListItemExclusiveCampaignCardProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExclusiveCampaignCardProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching stays false so that inflate
    // returns the inflated root rather than the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.list_item_exclusive_campaign_card_product, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search below the root, not the root itself, and run in the order of the fields. If
   * both btn_add and tv_add are missing, only btn_add is named in the exception.
   */
  @NonNull
  public static ListItemExclusiveCampaignCardProductBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id set to the id it searched for. A block that finishes
    // returns, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.btn_add;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.clActualPrice;
      ConstraintLayout clActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (clActualPrice == null) {
        break missingId;
      }

      id = R.id.cl_add_buttons;
      ConstraintLayout clAddButtons = ViewBindings.findChildViewById(rootView, id);
      if (clAddButtons == null) {
        break missingId;
      }

      id = R.id.container_btn_minus;
      FrameLayout containerBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnMinus == null) {
        break missingId;
      }

      id = R.id.container_btn_plus;
      FrameLayout containerBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnPlus == null) {
        break missingId;
      }

      // The card is taken from the root by cast instead of being looked up, which keeps rootView
      // and this field the same object.
      ConstraintLayout exclusiveCampaignProductCard = (ConstraintLayout) rootView;

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      AppCompatImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.rl_cart_quantity_control;
      RelativeLayout rlCartQuantityControl = ViewBindings.findChildViewById(rootView, id);
      if (rlCartQuantityControl == null) {
        break missingId;
      }

      id = R.id.textViewActualPrice;
      AppCompatTextView textViewActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewActualPrice == null) {
        break missingId;
      }

      id = R.id.textViewAdd;
      AppCompatTextView textViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.textViewOfferPrice;
      AppCompatTextView textViewOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPrice == null) {
        break missingId;
      }

      id = R.id.textViewPiece;
      AppCompatTextView textViewPiece = ViewBindings.findChildViewById(rootView, id);
      if (textViewPiece == null) {
        break missingId;
      }

      id = R.id.textViewSavePrice;
      AppCompatTextView textViewSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavePrice == null) {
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

      id = R.id.textViewUnavailable;
      MaterialTextView textViewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_add;
      MaterialTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_quantity;
      TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so getRoot() returns the same view as
      // exclusiveCampaignProductCard.
      return new ListItemExclusiveCampaignCardProductBinding((ConstraintLayout) rootView, btnAdd,
          clActualPrice, clAddButtons, containerBtnMinus, containerBtnPlus,
          exclusiveCampaignProductCard, imageViewLogo, plusIcon, rlCartQuantityControl,
          textViewActualPrice, textViewAdd, textViewOfferPrice, textViewPiece, textViewSavePrice,
          textViewSubTitle, textViewTitle, textViewUnavailable, tvAdd, tvItemQuantity);
    }
    // id was set by the lookup that failed, so getResourceName resolves it. The message reads like
    // "Missing required view with ID: tech.valteno.tops:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built with a null field; a layout lacking any listed child makes bind
    // throw here instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
