/*
 * Gives typed access to the views of a product carousel card: price and discount areas, add and
 * quantity controls, images, flags, labels and text lines. Inflation hands the root to bind, which
 * looks up twenty-seven required children one at a time in a fixed order. It then builds the
 * binding through a private constructor whose parameters follow field order. The first child that
 * cannot be found stops the lookup and becomes the subject of a NullPointerException, so a binding
 * only exists when every field holds a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemProductsDetailsCarouselBinding implements ViewBinding {
  /**
   * Same object as relativeLayout: bind casts the one root view for both, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final ConstraintLayout clActualPrice;

  @NonNull
  public final ConstraintLayout clAddButtons;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final FrameLayout containerBtnMinus;

  @NonNull
  public final FrameLayout containerBtnPlus;

  @NonNull
  public final AppCompatImageView couponImage;

  @NonNull
  public final AppCompatImageView favImage;

  @NonNull
  public final AppCompatImageView ivCountryFlagFirstLine;

  @NonNull
  public final AppCompatImageView ivCountryFlagSecondLine;

  @NonNull
  public final AppCompatImageView plusIcon;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatImageView promotionProductImage;

  /**
   * Not a looked-up child. bind assigns the root itself here, so this is always the same view as
   * rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlCartQuantityControl;

  @NonNull
  public final MaterialTextView textViewUnavailable;

  @NonNull
  public final MaterialTextView tvActualPrice;

  @NonNull
  public final MaterialTextView tvAdd;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDiscountText;

  @NonNull
  public final MaterialTextView tvInterpunct;

  /**
   * Declared as a plain TextView, unlike the other text fields, so any TextView subclass under
   * tv_item_quantity satisfies the lookup.
   */
  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final MaterialTextView tvOfferPrice;

  @NonNull
  public final MaterialTextView tvProductLabelFirstLine;

  @NonNull
  public final MaterialTextView tvProductLabelSecondLine;

  @NonNull
  public final MaterialTextView tvRatePerPack;

  @NonNull
  public final MaterialTextView tvSavePrice;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so instances come only from bind. The call in bind must keep this exact argument
   * order: many neighbouring parameters share a type, so swapping, for example, tvActualPrice and
   * tvAdd would still compile but bind each field to the other's view.
   */
  private ListItemProductsDetailsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdd, @NonNull ConstraintLayout clActualPrice,
      @NonNull ConstraintLayout clAddButtons, @NonNull ConstraintLayout clDiscount,
      @NonNull FrameLayout containerBtnMinus, @NonNull FrameLayout containerBtnPlus,
      @NonNull AppCompatImageView couponImage, @NonNull AppCompatImageView favImage,
      @NonNull AppCompatImageView ivCountryFlagFirstLine,
      @NonNull AppCompatImageView ivCountryFlagSecondLine, @NonNull AppCompatImageView plusIcon,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatImageView promotionProductImage,
      @NonNull ConstraintLayout relativeLayout, @NonNull RelativeLayout rlCartQuantityControl,
      @NonNull MaterialTextView textViewUnavailable, @NonNull MaterialTextView tvActualPrice,
      @NonNull MaterialTextView tvAdd, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvDiscountText, @NonNull MaterialTextView tvInterpunct,
      @NonNull TextView tvItemQuantity, @NonNull MaterialTextView tvOfferPrice,
      @NonNull MaterialTextView tvProductLabelFirstLine,
      @NonNull MaterialTextView tvProductLabelSecondLine, @NonNull MaterialTextView tvRatePerPack,
      @NonNull MaterialTextView tvSavePrice, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clActualPrice = clActualPrice;
    this.clAddButtons = clAddButtons;
    this.clDiscount = clDiscount;
    this.containerBtnMinus = containerBtnMinus;
    this.containerBtnPlus = containerBtnPlus;
    this.couponImage = couponImage;
    this.favImage = favImage;
    this.ivCountryFlagFirstLine = ivCountryFlagFirstLine;
    this.ivCountryFlagSecondLine = ivCountryFlagSecondLine;
    this.plusIcon = plusIcon;
    this.productImage = productImage;
    this.promotionProductImage = promotionProductImage;
    this.relativeLayout = relativeLayout;
    this.rlCartQuantityControl = rlCartQuantityControl;
    this.textViewUnavailable = textViewUnavailable;
    this.tvActualPrice = tvActualPrice;
    this.tvAdd = tvAdd;
    this.tvDescription = tvDescription;
    this.tvDiscountText = tvDiscountText;
    this.tvInterpunct = tvInterpunct;
    this.tvItemQuantity = tvItemQuantity;
    this.tvOfferPrice = tvOfferPrice;
    this.tvProductLabelFirstLine = tvProductLabelFirstLine;
    this.tvProductLabelSecondLine = tvProductLabelSecondLine;
    this.tvRatePerPack = tvRatePerPack;
    this.tvSavePrice = tvSavePrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root ConstraintLayout, the same view exposed as relativeLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductsDetailsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params, and attachToParent is false, so
    // parent.addView is never reached with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductsDetailsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout params against that container. Attaching is
    // deferred to the next step so the return value is the inflated card, not the parent.
    View root = inflater.inflate(R.layout.list_item_products_details_carousel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductsDetailsCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each failed lookup jumps straight past the constructor call to the error path. Because id is
    // assigned before every lookup, it still names the view just searched for.
    missingId: {
      // Checks stop at the first null: if both btn_add and tv_title were absent, only btn_add
      // would be reported.
      id = R.id.btn_add;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_actual_price;
      ConstraintLayout clActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (clActualPrice == null) {
        break missingId;
      }

      id = R.id.cl_add_buttons;
      ConstraintLayout clAddButtons = ViewBindings.findChildViewById(rootView, id);
      if (clAddButtons == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      // findChildViewById searches below the root and returns a view cast to the variable's type.
      // A view with this ID but of another class throws ClassCastException at the assignment
      // rather than taking the break.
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

      id = R.id.couponImage;
      AppCompatImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.favImage;
      AppCompatImageView favImage = ViewBindings.findChildViewById(rootView, id);
      if (favImage == null) {
        break missingId;
      }

      id = R.id.ivCountryFlagFirstLine;
      AppCompatImageView ivCountryFlagFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlagFirstLine == null) {
        break missingId;
      }

      id = R.id.ivCountryFlagSecondLine;
      AppCompatImageView ivCountryFlagSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlagSecondLine == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      AppCompatImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.promotionProductImage;
      AppCompatImageView promotionProductImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionProductImage == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as relativeLayout. A root that is not a
      // ConstraintLayout throws ClassCastException here, after promotionProductImage has been
      // found and before rl_cart_quantity_control is searched.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // This is android.widget.RelativeLayout, so the view under this ID must be that class or a
      // subclass of it.
      id = R.id.rl_cart_quantity_control;
      RelativeLayout rlCartQuantityControl = ViewBindings.findChildViewById(rootView, id);
      if (rlCartQuantityControl == null) {
        break missingId;
      }

      id = R.id.textViewUnavailable;
      MaterialTextView textViewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      MaterialTextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_add;
      MaterialTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount_text;
      MaterialTextView tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tvInterpunct;
      MaterialTextView tvInterpunct = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpunct == null) {
        break missingId;
      }

      // Looked up as TextView, so this is the one text lookup that does not require a
      // MaterialTextView.
      id = R.id.tv_item_quantity;
      TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      MaterialTextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvProductLabelFirstLine;
      MaterialTextView tvProductLabelFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabelFirstLine == null) {
        break missingId;
      }

      id = R.id.tvProductLabelSecondLine;
      MaterialTextView tvProductLabelSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabelSecondLine == null) {
        break missingId;
      }

      id = R.id.tv_rate_per_pack;
      MaterialTextView tvRatePerPack = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePerPack == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      MaterialTextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all twenty-seven children were found and none
      // of the constructor arguments is null.
      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, while the earlier cast supplies
      // relativeLayout, so both fields end up pointing at the same root view.
      return new ListItemProductsDetailsCarouselBinding((ConstraintLayout) rootView, btnAdd,
          clActualPrice, clAddButtons, clDiscount, containerBtnMinus, containerBtnPlus, couponImage,
          favImage, ivCountryFlagFirstLine, ivCountryFlagSecondLine, plusIcon, productImage,
          promotionProductImage, relativeLayout, rlCartQuantityControl, textViewUnavailable,
          tvActualPrice, tvAdd, tvDescription, tvDiscountText, tvInterpunct, tvItemQuantity,
          tvOfferPrice, tvProductLabelFirstLine, tvProductLabelSecondLine, tvRatePerPack,
          tvSavePrice, tvTitle);
    }
    // Reachable only through a break. getResourceName maps the numeric id to its
    // package:type/entry name, and it throws Resources.NotFoundException instead if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
