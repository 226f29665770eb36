/*
 * Gives typed access to the list_new_item_cart_bundle_primary layout, whose root is a
 * ConstraintLayout. The inflate overloads build the hierarchy and pass it to bind, which also
 * serves views inflated elsewhere. bind looks up eleven descendants by id in declaration order,
 * takes layoutContent from the root itself rather than by lookup, and throws naming the first
 * missing id. All twelve references are fixed at construction, and layoutContent and getRoot()
 * return the same object.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsAddToCartButton;

/**
 * Constructed only by bind through the private constructor, so any instance has every required
 * view.
 */
public final class ListNewItemCartBundlePrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewMoneyBackBadge;

  @NonNull
  public final AppCompatImageView imageViewPromoBadge;

  /**
   * Refers to the root itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewMoneyBack;

  @NonNull
  public final MaterialTextView textViewPromotionSpecialPrice;

  @NonNull
  public final MaterialTextView textViewPromotionTitle;

  /**
   * textViewQty is a plain text view, separate from the viewQty control; both are required.
   */
  @NonNull
  public final MaterialTextView textViewQty;

  @NonNull
  public final MaterialTextView textViewSpecialPrice;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final TopsAddToCartButton viewQty;

  /**
   * Stores references only; non-null arguments are guaranteed because bind stops at the first null
   * before calling this.
   */
  private ListNewItemCartBundlePrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewMoneyBackBadge,
      @NonNull AppCompatImageView imageViewPromoBadge, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewMoneyBack,
      @NonNull MaterialTextView textViewPromotionSpecialPrice,
      @NonNull MaterialTextView textViewPromotionTitle, @NonNull MaterialTextView textViewQty,
      @NonNull MaterialTextView textViewSpecialPrice, @NonNull MaterialTextView textViewTitle,
      @NonNull TopsAddToCartButton viewQty) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageViewMoneyBackBadge = imageViewMoneyBackBadge;
    this.imageViewPromoBadge = imageViewPromoBadge;
    this.layoutContent = layoutContent;
    this.textViewMoneyBack = textViewMoneyBack;
    this.textViewPromotionSpecialPrice = textViewPromotionSpecialPrice;
    this.textViewPromotionTitle = textViewPromotionTitle;
    this.textViewQty = textViewQty;
    this.textViewSpecialPrice = textViewSpecialPrice;
    this.textViewTitle = textViewTitle;
    this.viewQty = viewQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartBundlePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout parameters from the XML are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartBundlePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated ConstraintLayout; the parent, when
    // non-null, only supplies layout parameters. With attachToParent true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.list_new_item_cart_bundle_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartBundlePrimaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.guideline;
      // findChildViewById only searches below rootView, so the root itself cannot be found this
      // way; layoutContent is taken by cast further down.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after the guideline
      // and three image lookups have succeeded, with id still holding R.id.imageViewPromoBadge.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewMoneyBack;
      MaterialTextView textViewMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoneyBack == null) {
        break missingId;
      }

      id = R.id.textViewPromotionSpecialPrice;
      MaterialTextView textViewPromotionSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionSpecialPrice == null) {
        break missingId;
      }

      id = R.id.textViewPromotionTitle;
      MaterialTextView textViewPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionTitle == null) {
        break missingId;
      }

      // Example: if every view up to textViewPromotionTitle is found but textViewQty is absent, id
      // is R.id.textViewQty at the break, and the three later lookups are skipped.
      id = R.id.textViewQty;
      MaterialTextView textViewQty = ViewBindings.findChildViewById(rootView, id);
      if (textViewQty == null) {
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

      // The root is cast a second time here; the layoutContent cast already checked its type, so
      // this cast cannot fail.
      return new ListNewItemCartBundlePrimaryBinding((ConstraintLayout) rootView, guideline,
          imageView, imageViewMoneyBackBadge, imageViewPromoBadge, layoutContent, textViewMoneyBack,
          textViewPromotionSpecialPrice, textViewPromotionTitle, textViewQty, textViewSpecialPrice,
          textViewTitle, viewQty);
    }
    // The exception reports the resource name of the missing id instead of returning null, so no
    // partly bound object escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
