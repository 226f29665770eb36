/*
 * Holds typed references to the views of the product-detail info placeholder layout, whose root is
 * a ShimmerFrameLayout, so callers reach each child through a field instead of repeated lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds the thirteen
 * children by ID and builds the holder through the private constructor. If any child is absent
 * bind throws, so an instance always has every field set.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemProductDetailSectionInfoPlaceholderBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot. bind fills it by casting its argument, so a root
   * that is not a ShimmerFrameLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final MaterialButton buttonWishList;

  @NonNull
  public final AppCompatImageView imageViewMoneyBack;

  @NonNull
  public final AppCompatImageView imageViewProductBadge;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final MaterialTextView textViewDate;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewMoneyBack;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewRemark;

  @NonNull
  public final MaterialTextView textViewShortHtmlDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewTitlePromotion;

  private ListItemProductDetailSectionInfoPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialButton buttonShare, @NonNull MaterialButton buttonWishList,
      @NonNull AppCompatImageView imageViewMoneyBack,
      @NonNull AppCompatImageView imageViewProductBadge,
      @NonNull ConstraintLayout layoutDescription, @NonNull MaterialTextView textViewDate,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewMoneyBack,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewRemark,
      @NonNull MaterialTextView textViewShortHtmlDescription,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView textViewTitlePromotion) {
    this.rootView = rootView;
    this.buttonShare = buttonShare;
    this.buttonWishList = buttonWishList;
    this.imageViewMoneyBack = imageViewMoneyBack;
    this.imageViewProductBadge = imageViewProductBadge;
    this.layoutDescription = layoutDescription;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewMoneyBack = textViewMoneyBack;
    this.textViewPrice = textViewPrice;
    this.textViewRemark = textViewRemark;
    this.textViewShortHtmlDescription = textViewShortHtmlDescription;
    this.textViewTitle = textViewTitle;
    this.textViewTitlePromotion = textViewTitlePromotion;
  }

  /**
   * Returns the root typed as ShimmerFrameLayout rather than plain View, so callers can drive the
   * shimmer without casting.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so LayoutInflater has no container to build the
   * root's layout params from.
   */
  @NonNull
  public static ListItemProductDetailSectionInfoPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attachToRoot false so the inflater returns this layout's root, which bind needs, rather
   * than parent. parent is passed only for layout params, and the view is added afterwards when
   * asked. attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ListItemProductDetailSectionInfoPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_detail_section_info_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside a labeled block and breaks out at the first
   * null; the code after the block reports whichever id was set last. For example, if buttonShare
   * and buttonWishList are found but imageViewMoneyBack is not, the message names
   * imageViewMoneyBack and the other ten lookups never run.
   */
  @NonNull
  public static ListItemProductDetailSectionInfoPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonShare;
      // findChildViewById searches the views below rootView and returns null when none has the ID,
      // which each null check turns into a break.
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonWishList;
      MaterialButton buttonWishList = ViewBindings.findChildViewById(rootView, id);
      if (buttonWishList == null) {
        break missingId;
      }

      id = R.id.imageViewMoneyBack;
      AppCompatImageView imageViewMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoneyBack == null) {
        break missingId;
      }

      id = R.id.imageViewProductBadge;
      AppCompatImageView imageViewProductBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductBadge == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      MaterialTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewMoneyBack;
      MaterialTextView textViewMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoneyBack == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewRemark;
      MaterialTextView textViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemark == null) {
        break missingId;
      }

      id = R.id.textViewShortHtmlDescription;
      MaterialTextView textViewShortHtmlDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewShortHtmlDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitlePromotion;
      MaterialTextView textViewTitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePromotion == null) {
        break missingId;
      }

      // Reached only if all thirteen views were found. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ListItemProductDetailSectionInfoPlaceholderBinding((ShimmerFrameLayout) rootView,
          buttonShare, buttonWishList, imageViewMoneyBack, imageViewProductBadge,
          layoutDescription, textViewDate, textViewDescription, textViewMoneyBack,
          textViewPrice, textViewRemark, textViewShortHtmlDescription, textViewTitle,
          textViewTitlePromotion);
    }
    // Only a break reaches here, so id holds the missing view's ID; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
