/*
 * Binds a layout with a ConstraintLayout root and exposes twenty-two views below it: text views,
 * image views, layout containers, a CardView, a Group and a Guideline. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up every view in declaration order, and
 * each view is required. The first view not found stops binding with a NullPointerException naming
 * its resource id. The root itself is cast only when the binding is constructed.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentPickOfTheWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, not as a button class, so only View and ViewGroup methods are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clActualPrice;

  @NonNull
  public final FrameLayout containerBtnMinus;

  @NonNull
  public final FrameLayout containerBtnPlus;

  /**
   * A ConstraintLayout Group draws nothing itself; it acts on the views it references, so setting
   * its visibility changes theirs.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * A layout-only anchor with no visible content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  /**
   * A plain ImageView, while ivCountryFlag and plusIcon are AppCompatImageView.
   */
  @NonNull
  public final ImageView ivProductThumb;

  @NonNull
  public final AppCompatImageView plusIcon;

  /**
   * Typed as a ConstraintLayout, so the view under R.id.relativeLayout must be one, or the
   * assignment in bind fails.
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
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * The only plain TextView among the text fields; the others are all MaterialTextView.
   */
  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final MaterialTextView tvOfferPrice;

  @NonNull
  public final MaterialTextView tvRatePerPack;

  @NonNull
  public final MaterialTextView tvSavePrice;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPickOfTheWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdd, @NonNull CardView cardView,
      @NonNull ConstraintLayout clActualPrice, @NonNull FrameLayout containerBtnMinus,
      @NonNull FrameLayout containerBtnPlus, @NonNull Group contentGroup,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull ImageView ivProductThumb, @NonNull AppCompatImageView plusIcon,
      @NonNull ConstraintLayout relativeLayout, @NonNull RelativeLayout rlCartQuantityControl,
      @NonNull MaterialTextView textViewUnavailable, @NonNull MaterialTextView tvActualPrice,
      @NonNull MaterialTextView tvAdd, @NonNull MaterialTextView tvCountry,
      @NonNull MaterialTextView tvDescription, @NonNull TextView tvItemQuantity,
      @NonNull MaterialTextView tvOfferPrice, @NonNull MaterialTextView tvRatePerPack,
      @NonNull MaterialTextView tvSavePrice, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cardView = cardView;
    this.clActualPrice = clActualPrice;
    this.containerBtnMinus = containerBtnMinus;
    this.containerBtnPlus = containerBtnPlus;
    this.contentGroup = contentGroup;
    this.guideline = guideline;
    this.ivCountryFlag = ivCountryFlag;
    this.ivProductThumb = ivProductThumb;
    this.plusIcon = plusIcon;
    this.relativeLayout = relativeLayout;
    this.rlCartQuantityControl = rlCartQuantityControl;
    this.textViewUnavailable = textViewUnavailable;
    this.tvActualPrice = tvActualPrice;
    this.tvAdd = tvAdd;
    this.tvCountry = tvCountry;
    this.tvDescription = tvDescription;
    this.tvItemQuantity = tvItemQuantity;
    this.tvOfferPrice = tvOfferPrice;
    this.tvRatePerPack = tvRatePerPack;
    this.tvSavePrice = tvSavePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickOfTheWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickOfTheWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, addView below attaches the
    // root, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_pick_of_the_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickOfTheWeekBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress. Every failed check breaks out of the
    // labeled block with id still set, so the code after the block can name the missing view.
    int id;
    missingId: {
      // findChildViewById searches the subtree under rootView at any depth, so views nested inside
      // cardView or other containers are still found.
      id = R.id.btnAdd;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clActualPrice;
      ConstraintLayout clActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (clActualPrice == null) {
        break missingId;
      }

      // Resource ids in snake_case map to camelCase fields, so a missing container_btn_minus is
      // reported under its snake_case resource name, not as containerBtnMinus.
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

      id = R.id.contentGroup;
      // Group and Guideline are looked up like any other child, so they must also be present in
      // the layout, or binding fails here.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivProductThumb;
      ImageView ivProductThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivProductThumb == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      AppCompatImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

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

      // Example: if both tv_actual_price and tvTitle were absent, bind breaks here first and the
      // message names tv_actual_price, because the later checks never run.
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

      id = R.id.tvCountry;
      MaterialTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_quantity;
      TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      MaterialTextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvRatePerPack;
      MaterialTextView tvRatePerPack = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePerPack == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      MaterialTextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type passes
      // all twenty-two lookups and then throws ClassCastException.
      return new FragmentPickOfTheWeekBinding((ConstraintLayout) rootView, btnAdd, cardView,
          clActualPrice, containerBtnMinus, containerBtnPlus, contentGroup, guideline, ivCountryFlag,
          ivProductThumb, plusIcon, relativeLayout, rlCartQuantityControl, textViewUnavailable,
          tvActualPrice, tvAdd, tvCountry, tvDescription, tvItemQuantity, tvOfferPrice,
          tvRatePerPack, tvSavePrice, tvTitle);
    }
    // getResourceName gives the package:id/entry form, for example "<package>:id/tv_add" when
    // tv_add was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
