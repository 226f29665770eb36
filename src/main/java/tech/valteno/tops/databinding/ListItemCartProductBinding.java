/*
 * Binds the list_item_cart_product layout to typed fields for a cart product row. inflate builds
 * the layout and hands the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves each child by ID in declaration order, leaves the labelled block at the first
 * missing one and throws with its resource name, so a returned object always has every field set.
 * The root card is exposed twice: through getRoot and as the public cardView field.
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
import tech.valteno.tops.base.view.TopsQuantityTicker;

public final class ListItemCartProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Barrier: views constrained to it line up against the furthest edge of the
   * views it references, and it is not drawn itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The same object as the private rootView. bind fills it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Changing this Group's visibility changes the visibility of every view it references.
   */
  @NonNull
  public final Group groupAction;

  @NonNull
  public final ImageButton imageButtonClear;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutCartItem;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewQty;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewTotalPrice;

  /**
   * Found by ID and cast to the app's own TopsQuantityTicker class, so the layout must declare
   * that class for this ID.
   */
  @NonNull
  public final TopsQuantityTicker topsQuantityTicker;

  /**
   * Private, so only bind creates instances, after checking each child.
   */
  private ListItemCartProductBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull MaterialCardView cardView, @NonNull Group groupAction,
      @NonNull ImageButton imageButtonClear, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutCartItem, @NonNull FrameLayout layoutMask,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewQty, @NonNull MaterialTextView textViewTitle,
      @NonNull MaterialTextView textViewTotalPrice,
      @NonNull TopsQuantityTicker topsQuantityTicker) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.groupAction = groupAction;
    this.imageButtonClear = imageButtonClear;
    this.imageView = imageView;
    this.layoutCartItem = layoutCartItem;
    this.layoutMask = layoutMask;
    this.progressBar = progressBar;
    this.textViewPrice = textViewPrice;
    this.textViewQty = textViewQty;
    this.textViewTitle = textViewTitle;
    this.textViewTotalPrice = textViewTotalPrice;
    this.topsQuantityTicker = topsQuantityTicker;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here for the same reason as in the other bindings: bind must receive
    // the card root, not the parent.
    View root = inflater.inflate(R.layout.list_item_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartProductBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the block can report the one that
    // failed.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The card is the root itself, so it is taken by cast. An ID lookup would search only the
      // root's children. id is not changed here, so a later failure still reports its own ID.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.groupAction;
      Group groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.imageButtonClear;
      ImageButton imageButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClear == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewQty;
      MaterialTextView textViewQty = ViewBindings.findChildViewById(rootView, id);
      if (textViewQty == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTotalPrice;
      MaterialTextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.topsQuantityTicker;
      // The last check. Passing it means all eleven looked-up children exist, and the return below
      // runs.
      TopsQuantityTicker topsQuantityTicker = ViewBindings.findChildViewById(rootView, id);
      if (topsQuantityTicker == null) {
        break missingId;
      }

      // rootView and cardView refer to the same card and are passed twice, once for getRoot and
      // once for the public field.
      return new ListItemCartProductBinding((MaterialCardView) rootView, barrier, cardView, groupAction,
          imageButtonClear, imageView, layoutCartItem, layoutMask, progressBar, textViewPrice,
          textViewQty, textViewTitle, textViewTotalPrice, topsQuantityTicker);
    }
    // For example, if layoutMask is absent, the block exits at that check with id equal to
    // R.id.layoutMask and the message names it. progressBar and the views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
