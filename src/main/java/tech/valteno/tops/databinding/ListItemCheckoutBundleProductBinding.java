/*
 * Binds the list_item_checkout_bundle_product layout: a MaterialCardView root containing a price
 * barrier, four Groups, a clear button, five image views, five title texts, a promotion text, a
 * total price text, a mask FrameLayout, a progress bar and the layoutCartItem ConstraintLayout.
 * Both inflate overloads load the layout and pass its root to bind. bind resolves twenty-one
 * children in a fixed order and throws on the first absent id. The constructor only stores
 * references, so every check a maintainer adds belongs in bind.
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

public final class ListItemCheckoutBundleProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Barrier, a virtual line placed by the views it references. bind still
   * requires it by id like any visible child.
   */
  @NonNull
  public final Barrier barrierPrice;

  /**
   * Same instance as rootView. bind fills it by a cast, not an id lookup, so code can reach the
   * card through this field or through getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Groups are numbered from 2 and there is no group1 field. Each Group is a ConstraintLayout
   * helper that applies its visibility to the views it references.
   */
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
   * imageView1 to imageView5 share their numbering with textViewTitle1 to textViewTitle5. bind
   * looks up all five images before any title, so a missing image is reported ahead of a missing
   * title.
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

  /**
   * Stores references only, with no checks. Being private, it is called only from bind, after
   * every lookup has passed.
   */
  private ListItemCheckoutBundleProductBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierPrice, @NonNull MaterialCardView cardView, @NonNull Group group2,
      @NonNull Group group3, @NonNull Group group4, @NonNull Group group5,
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
  public static ListItemCheckoutBundleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckoutBundleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build LayoutParams, then attaches through addView when asked.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_checkout_bundle_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckoutBundleProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and id is set before each one, so the
    // exception names the first absent view. With barrierPrice through imageView3 present and
    // imageView4 absent, id is R.id.imageView4 and no later view is checked.
    missingId: {
      id = R.id.barrierPrice;
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      // The cast comes after the barrier lookup. With a non-card root and no barrier, the
      // missing-view exception is thrown. With the barrier present, a non-card root throws
      // ClassCastException here before any Group is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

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

      // Arguments follow the constructor's parameter order, which is alphabetical by field name.
      // Reordering one side without the other would bind views to the wrong fields wherever
      // adjacent types match, such as among the MaterialTextView titles.
      return new ListItemCheckoutBundleProductBinding((MaterialCardView) rootView, barrierPrice,
          cardView, group2, group3, group4, group5, imageButtonClear, imageView1, imageView2,
          imageView3, imageView4, imageView5, layoutCartItem, layoutMask, progressBar,
          textViewPromotion, textViewTitle1, textViewTitle2, textViewTitle3, textViewTitle4,
          textViewTitle5, textViewTotalPrice);
    }
    // getResourceName yields package:type/entry. For example, the entry part is textViewTotalPrice
    // when that is the absent view, since it is the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
