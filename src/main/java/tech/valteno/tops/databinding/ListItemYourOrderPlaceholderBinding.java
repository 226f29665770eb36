/*
 * Binds a shimmer placeholder that holds three copies of the same order card, each copy built from
 * a button, a card, a status image, two LinearLayouts and five text views. Fields with no suffix
 * belong to the first copy, and fields ending in Second or Third map to layout ids ending in
 * _second and _third. The inflate overloads inflate the placeholder layout and pass its root to
 * bind, which looks up all thirty children in a fixed order and either returns a binding with
 * every field set or throws, naming the first id it could not find. getRoot hands back the
 * ShimmerFrameLayout that wraps all three cards.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemYourOrderPlaceholderBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the layout's top view and contains all
   * three placeholder cards.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Field groups run in threes: the plain name for the first card, then Second and Third for the
   * other two, each backed by a separate id in the layout.
   */
  @NonNull
  public final MaterialButton btnReorder;

  @NonNull
  public final MaterialButton btnReorderSecond;

  @NonNull
  public final MaterialButton btnReorderThird;

  /**
   * The three card containers are MaterialCardViews even though their names say constraint layout;
   * the field type is what bind casts each found view to.
   */
  @NonNull
  public final MaterialCardView constraintLayoutOrder;

  @NonNull
  public final MaterialCardView constraintLayoutOrderSecond;

  @NonNull
  public final MaterialCardView constraintLayoutOrderThird;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final AppCompatImageView imageViewStatusSecond;

  @NonNull
  public final AppCompatImageView imageViewStatusThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  /**
   * Like the other recyclerView fields, this one is a LinearLayout, so the layout must use a
   * LinearLayout or subclass under each of the three recyclerView ids.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final LinearLayout recyclerViewSecond;

  @NonNull
  public final LinearLayout recyclerViewThird;

  /**
   * The five text-view groups that follow share one type, so nothing in the compiler stops a
   * caller from writing to the wrong card's text view.
   */
  @NonNull
  public final MaterialTextView textViewDateUpdateAt;

  @NonNull
  public final MaterialTextView textViewDateUpdateAtSecond;

  @NonNull
  public final MaterialTextView textViewDateUpdateAtThird;

  @NonNull
  public final MaterialTextView textViewIdShow;

  @NonNull
  public final MaterialTextView textViewIdShowSecond;

  @NonNull
  public final MaterialTextView textViewIdShowThird;

  @NonNull
  public final MaterialTextView textViewOrder;

  @NonNull
  public final MaterialTextView textViewOrderSecond;

  @NonNull
  public final MaterialTextView textViewOrderThird;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewPriceSecond;

  @NonNull
  public final MaterialTextView textViewPriceThird;

  @NonNull
  public final MaterialTextView textViewStatus;

  @NonNull
  public final MaterialTextView textViewStatusSecond;

  @NonNull
  public final MaterialTextView textViewStatusThird;

  /**
   * Private and called only from bind, so every instance is created with all thirty children
   * already checked as present.
   */
  private ListItemYourOrderPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialButton btnReorder, @NonNull MaterialButton btnReorderSecond,
      @NonNull MaterialButton btnReorderThird,
      @NonNull MaterialCardView constraintLayoutOrder,
      @NonNull MaterialCardView constraintLayoutOrderSecond,
      @NonNull MaterialCardView constraintLayoutOrderThird,
      @NonNull AppCompatImageView imageViewStatus,
      @NonNull AppCompatImageView imageViewStatusSecond,
      @NonNull AppCompatImageView imageViewStatusThird, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutSecond, @NonNull LinearLayout linearLayoutThird,
      @NonNull LinearLayout recyclerView, @NonNull LinearLayout recyclerViewSecond,
      @NonNull LinearLayout recyclerViewThird, @NonNull MaterialTextView textViewDateUpdateAt,
      @NonNull MaterialTextView textViewDateUpdateAtSecond,
      @NonNull MaterialTextView textViewDateUpdateAtThird,
      @NonNull MaterialTextView textViewIdShow, @NonNull MaterialTextView textViewIdShowSecond,
      @NonNull MaterialTextView textViewIdShowThird, @NonNull MaterialTextView textViewOrder,
      @NonNull MaterialTextView textViewOrderSecond, @NonNull MaterialTextView textViewOrderThird,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewPriceSecond,
      @NonNull MaterialTextView textViewPriceThird, @NonNull MaterialTextView textViewStatus,
      @NonNull MaterialTextView textViewStatusSecond,
      @NonNull MaterialTextView textViewStatusThird) {
    // Parameters of the same type sit next to each other, so swapping two of them would still
    // compile; keep this assignment order aligned with the argument order in bind.
    this.rootView = rootView;
    this.btnReorder = btnReorder;
    this.btnReorderSecond = btnReorderSecond;
    this.btnReorderThird = btnReorderThird;
    this.constraintLayoutOrder = constraintLayoutOrder;
    this.constraintLayoutOrderSecond = constraintLayoutOrderSecond;
    this.constraintLayoutOrderThird = constraintLayoutOrderThird;
    this.imageViewStatus = imageViewStatus;
    this.imageViewStatusSecond = imageViewStatusSecond;
    this.imageViewStatusThird = imageViewStatusThird;
    this.linearLayout = linearLayout;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.recyclerView = recyclerView;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.textViewDateUpdateAt = textViewDateUpdateAt;
    this.textViewDateUpdateAtSecond = textViewDateUpdateAtSecond;
    this.textViewDateUpdateAtThird = textViewDateUpdateAtThird;
    this.textViewIdShow = textViewIdShow;
    this.textViewIdShowSecond = textViewIdShowSecond;
    this.textViewIdShowThird = textViewIdShowThird;
    this.textViewOrder = textViewOrder;
    this.textViewOrderSecond = textViewOrderSecond;
    this.textViewOrderThird = textViewOrderThird;
    this.textViewPrice = textViewPrice;
    this.textViewPriceSecond = textViewPriceSecond;
    this.textViewPriceThird = textViewPriceThird;
    this.textViewStatus = textViewStatus;
    this.textViewStatusSecond = textViewStatusSecond;
    this.textViewStatusThird = textViewStatusThird;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYourOrderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYourOrderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the placeholder's own root; with
    // attachToParent true the view is added below, and bind runs in both cases.
    View root = inflater.inflate(R.layout.list_item_your_order_placeholder, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYourOrderPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run grouped by kind, base then _second then _third, and the first null breaks
    // out with id still set to that view's id.
    missingId: {
      id = R.id.btnReorder;
      MaterialButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      // A layout that has the first button but lacks btnReorder_second stops here, and none of the
      // remaining twenty-eight views are looked up.
      id = R.id.btnReorder_second;
      MaterialButton btnReorderSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnReorderSecond == null) {
        break missingId;
      }

      id = R.id.btnReorder_third;
      MaterialButton btnReorderThird = ViewBindings.findChildViewById(rootView, id);
      if (btnReorderThird == null) {
        break missingId;
      }

      // Cards are checked only after all three buttons are found, so a layout missing both
      // btnReorder_third and constraintLayoutOrder reports btnReorder_third.
      id = R.id.constraintLayoutOrder;
      MaterialCardView constraintLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOrder == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOrder_second;
      MaterialCardView constraintLayoutOrderSecond = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOrderSecond == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOrder_third;
      MaterialCardView constraintLayoutOrderThird = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOrderThird == null) {
        break missingId;
      }

      // The found view is cast to AppCompatImageView on assignment, so a plain view of another
      // type under this id throws ClassCastException rather than the missing-view error.
      id = R.id.imageViewStatus;
      AppCompatImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.imageViewStatus_second;
      AppCompatImageView imageViewStatusSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusSecond == null) {
        break missingId;
      }

      id = R.id.imageViewStatus_third;
      AppCompatImageView imageViewStatusThird = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusThird == null) {
        break missingId;
      }

      // Both LinearLayout groups, linearLayout and recyclerView, are checked before any text view,
      // so a missing text view is reported only when all six of these exist.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_second;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.linearLayout_third;
      LinearLayout linearLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThird == null) {
        break missingId;
      }

      // Assigning the found view to a LinearLayout local means this id must name a LinearLayout in
      // each of the three cards.
      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_second;
      LinearLayout recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = R.id.recyclerView_third;
      LinearLayout recyclerViewThird = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThird == null) {
        break missingId;
      }

      // From here on, fifteen text views are looked up, five kinds across three cards, each cast
      // to MaterialTextView on assignment.
      id = R.id.textViewDateUpdateAt;
      MaterialTextView textViewDateUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateUpdateAt == null) {
        break missingId;
      }

      id = R.id.textViewDateUpdateAt_second;
      MaterialTextView textViewDateUpdateAtSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateUpdateAtSecond == null) {
        break missingId;
      }

      id = R.id.textViewDateUpdateAt_third;
      MaterialTextView textViewDateUpdateAtThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateUpdateAtThird == null) {
        break missingId;
      }

      // The order of these groups decides which missing id gets reported when several are absent,
      // so moving a block changes the error text but not the success result.
      id = R.id.textViewIdShow;
      MaterialTextView textViewIdShow = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdShow == null) {
        break missingId;
      }

      id = R.id.textViewIdShow_second;
      MaterialTextView textViewIdShowSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdShowSecond == null) {
        break missingId;
      }

      id = R.id.textViewIdShow_third;
      MaterialTextView textViewIdShowThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdShowThird == null) {
        break missingId;
      }

      // Reaching this point means the buttons, cards, images, LinearLayouts, and the date and id
      // text views of all three cards were all found.
      id = R.id.textViewOrder;
      MaterialTextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      id = R.id.textViewOrder_second;
      MaterialTextView textViewOrderSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderSecond == null) {
        break missingId;
      }

      id = R.id.textViewOrder_third;
      MaterialTextView textViewOrderThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderThird == null) {
        break missingId;
      }

      // The price text views of the three cards follow the same base, _second, _third order as
      // every other group.
      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice_second;
      MaterialTextView textViewPriceSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceSecond == null) {
        break missingId;
      }

      id = R.id.textViewPrice_third;
      MaterialTextView textViewPriceThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceThird == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      MaterialTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewStatus_second;
      MaterialTextView textViewStatusSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusSecond == null) {
        break missingId;
      }

      // Last lookup; if it succeeds the block never breaks, and control only reaches the throw
      // below through a break.
      id = R.id.textViewStatus_third;
      MaterialTextView textViewStatusThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusThird == null) {
        break missingId;
      }

      // rootView is cast to ShimmerFrameLayout only after all thirty lookups succeed, so a wrongly
      // typed root throws ClassCastException here, not the missing-view exception.
      return new ListItemYourOrderPlaceholderBinding((ShimmerFrameLayout) rootView, btnReorder,
          btnReorderSecond, btnReorderThird, constraintLayoutOrder, constraintLayoutOrderSecond,
          constraintLayoutOrderThird, imageViewStatus, imageViewStatusSecond, imageViewStatusThird,
          linearLayout, linearLayoutSecond, linearLayoutThird, recyclerView, recyclerViewSecond,
          recyclerViewThird, textViewDateUpdateAt, textViewDateUpdateAtSecond,
          textViewDateUpdateAtThird, textViewIdShow, textViewIdShowSecond, textViewIdShowThird,
          textViewOrder, textViewOrderSecond, textViewOrderThird, textViewPrice, textViewPriceSecond,
          textViewPriceThird, textViewStatus, textViewStatusSecond, textViewStatusThird);
    }
    // id holds the last id assigned before the break, so with only textViewStatus_third absent the
    // message carries the full resource name of R.id.textViewStatus_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
