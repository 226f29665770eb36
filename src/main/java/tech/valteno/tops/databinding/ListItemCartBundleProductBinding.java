/*
 * Binds the cart bundle card layout and exposes every required child as a typed final field. These
 * are a price barrier, five ConstraintLayout groups, five image views and five numbered title text
 * views, a clear button, an inner cart item layout, a mask frame, a progress bar, and promotion
 * and total price text. The inflate methods create the view tree and hand it to bind. bind checks
 * each id one after another and either builds the binding with all references or throws for the
 * first missing view. The card root is reachable both through getRoot and through cardView.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCartBundleProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references, so it
   * is looked up like any child but draws nothing of its own.
   */
  @NonNull
  public final Barrier barrierPrice;

  /**
   * This is the same instance that getRoot returns; bind fills both from the one root view.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one view's visibility affects several views at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  @NonNull
  public final ImageButton imageButtonClear;

  /**
   * Numbered image views and titles carry the same index as the groups, but which views each group
   * actually references is set in the layout, not here.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final ConstraintLayout layoutCartItem;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewPromotion;

  @NonNull
  public final MaterialTextView textViewTitle1;

  @NonNull
  public final MaterialTextView textViewTitle2;

  @NonNull
  public final MaterialTextView textViewTitle3;

  @NonNull
  public final MaterialTextView textViewTitle4;

  @NonNull
  public final MaterialTextView textViewTitle5;

  @NonNull
  public final MaterialTextView textViewTotalPrice;

  private ListItemCartBundleProductBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierPrice, @NonNull MaterialCardView cardView, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3, @NonNull Group group4, @NonNull Group group5,
      @NonNull ImageButton imageButtonClear, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull ConstraintLayout layoutCartItem, @NonNull FrameLayout layoutMask,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewPromotion,
      @NonNull MaterialTextView textViewTitle1, @NonNull MaterialTextView textViewTitle2,
      @NonNull MaterialTextView textViewTitle3, @NonNull MaterialTextView textViewTitle4,
      @NonNull MaterialTextView textViewTitle5, @NonNull MaterialTextView textViewTotalPrice) {
    this.rootView = rootView;
    this.barrierPrice = barrierPrice;
    this.cardView = cardView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.imageButtonClear = imageButtonClear;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.layoutCartItem = layoutCartItem;
    this.layoutMask = layoutMask;
    this.progressBar = progressBar;
    this.textViewPromotion = textViewPromotion;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
    this.textViewTitle3 = textViewTitle3;
    this.textViewTitle4 = textViewTitle4;
    this.textViewTitle5 = textViewTitle5;
    this.textViewTotalPrice = textViewTotalPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartBundleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartBundleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the card; the manual addView below means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_cart_bundle_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartBundleProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups below follow a fixed order, barrier first and total price last. Each assigns id
    // before searching, so a break leaves id on exactly the view that failed.
    missingId: {
      id = R.id.barrierPrice;
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's children. The cast runs after the barrier lookup, so a wrong root type is reported
      // only if barrierPrice exists.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // For example, if group2 and group4 are both missing, the block breaks at group2 and only
      // group2 is reported.
      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group5;
      Group group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.imageButtonClear;
      ImageButton imageButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClear == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layoutCartItem;
      ConstraintLayout layoutCartItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartItem == null) {
        break missingId;
      }

      id = R.id.layoutMask;
      FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewPromotion;
      MaterialTextView textViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = R.id.textViewTitle1;
      MaterialTextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.textViewTitle2;
      MaterialTextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle3;
      MaterialTextView textViewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle3 == null) {
        break missingId;
      }

      id = R.id.textViewTitle4;
      MaterialTextView textViewTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle4 == null) {
        break missingId;
      }

      id = R.id.textViewTitle5;
      MaterialTextView textViewTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle5 == null) {
        break missingId;
      }

      id = R.id.textViewTotalPrice;
      MaterialTextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; this is the same object already
      // held in cardView.
      return new ListItemCartBundleProductBinding((MaterialCardView) rootView, barrierPrice,
          cardView, group1, group2, group3, group4, group5, imageButtonClear, imageView1, imageView2,
          imageView3, imageView4, imageView5, layoutCartItem, layoutMask, progressBar,
          textViewPromotion, textViewTitle1, textViewTitle2, textViewTitle3, textViewTitle4,
          textViewTitle5, textViewTotalPrice);
    }
    // getResourceName gives the id in package:type/entry form. The message is then built with
    // concat, so a missing textViewTotalPrice yields Missing required view with ID: followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
