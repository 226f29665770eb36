/*
 * Wraps an inflated body_prime_faq view tree in one object that holds a final, typed reference to
 * each required view and to the root. Both inflate overloads create the tree and end in bind. bind
 * looks up 21 ids under the root in a fixed order and calls the private constructor only when
 * every lookup returns a view. The first lookup that returns null stops the search, and that id's
 * resource name goes into a NullPointerException. The root must be a FrameLayout, because bind
 * casts it and stores it as layoutRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.like.LikeButton;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.VerticalCarousel;

/**
 * Instances come only from bind, since the constructor is private. The fields are final, so a view
 * swapped into the tree later is not picked up here.
 */
public final class BodyPrimeFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonReadMore;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final LikeButton buttonWishList;

  @NonNull
  public final VerticalCarousel carousalDescription;

  @NonNull
  public final Group groupMoneyBack;

  @NonNull
  public final Group groupShortDescription;

  @NonNull
  public final ImageView imageViewMoneyBack;

  @NonNull
  public final ImageView imageViewProductBadge;

  @NonNull
  public final ConstraintLayout layoutDescription;

  /**
   * This view is not looked up by id: bind fills it with the root cast to FrameLayout, so it and
   * getRoot() return the same instance.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewDate;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewMoneyBack;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewRemark;

  @NonNull
  public final MaterialTextView textViewSavePrice;

  @NonNull
  public final MaterialTextView textViewShortHtmlDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewTitleDesc;

  @NonNull
  public final MaterialTextView textViewTitlePromotion;

  @NonNull
  public final View viewBackground;

  private BodyPrimeFaqBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonReadMore, @NonNull MaterialButton buttonShare,
      @NonNull LikeButton buttonWishList, @NonNull VerticalCarousel carousalDescription,
      @NonNull Group groupMoneyBack, @NonNull Group groupShortDescription,
      @NonNull ImageView imageViewMoneyBack, @NonNull ImageView imageViewProductBadge,
      @NonNull ConstraintLayout layoutDescription, @NonNull FrameLayout layoutRoot,
      @NonNull MaterialTextView textViewDate, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewMoneyBack, @NonNull MaterialTextView textViewOriginalPrice,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewRemark,
      @NonNull MaterialTextView textViewSavePrice,
      @NonNull MaterialTextView textViewShortHtmlDescription,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView textViewTitleDesc,
      @NonNull MaterialTextView textViewTitlePromotion, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.buttonReadMore = buttonReadMore;
    this.buttonShare = buttonShare;
    this.buttonWishList = buttonWishList;
    this.carousalDescription = carousalDescription;
    this.groupMoneyBack = groupMoneyBack;
    this.groupShortDescription = groupShortDescription;
    this.imageViewMoneyBack = imageViewMoneyBack;
    this.imageViewProductBadge = imageViewProductBadge;
    this.layoutDescription = layoutDescription;
    this.layoutRoot = layoutRoot;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewMoneyBack = textViewMoneyBack;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.textViewRemark = textViewRemark;
    this.textViewSavePrice = textViewSavePrice;
    this.textViewShortHtmlDescription = textViewShortHtmlDescription;
    this.textViewTitle = textViewTitle;
    this.textViewTitleDesc = textViewTitleDesc;
    this.textViewTitlePromotion = textViewTitlePromotion;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller places getRoot() itself.
   */
  @NonNull
  public static BodyPrimeFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static BodyPrimeFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here gives the root layout params that suit that parent. With attachToRoot
    // false, the inflater returns the inflated view itself, not parent.
    View root = inflater.inflate(R.layout.body_prime_faq, parent, false);
    // Attaching by hand keeps root pointing at the inflated view. If the inflater attached it
    // instead, it would return parent, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the inflated view remains added to
    // parent.
    return bind(root);
  }

  /**
   * Also wraps a tree inflated elsewhere. Each found view must match its field's type, or the
   * assignment throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static BodyPrimeFaqBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Every failed lookup leaves through this labeled block. For example, if textViewDate and
    // textViewTitle are both absent, the break fires at textViewDate, which is checked first, and
    // textViewTitle is never looked up.
    missingId: {
      id = R.id.buttonReadMore;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the id.
      MaterialButton buttonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadMore == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonWishList;
      LikeButton buttonWishList = ViewBindings.findChildViewById(rootView, id);
      if (buttonWishList == null) {
        break missingId;
      }

      id = R.id.carousalDescription;
      VerticalCarousel carousalDescription = ViewBindings.findChildViewById(rootView, id);
      if (carousalDescription == null) {
        break missingId;
      }

      id = R.id.groupMoneyBack;
      Group groupMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (groupMoneyBack == null) {
        break missingId;
      }

      id = R.id.groupShortDescription;
      Group groupShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupShortDescription == null) {
        break missingId;
      }

      id = R.id.imageViewMoneyBack;
      ImageView imageViewMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoneyBack == null) {
        break missingId;
      }

      id = R.id.imageViewProductBadge;
      ImageView imageViewProductBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductBadge == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast comes after the first nine lookups. A
      // root that is not a FrameLayout therefore throws ClassCastException only once those nine
      // views are found.
      FrameLayout layoutRoot = (FrameLayout) rootView;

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

      id = R.id.textViewRemark;
      MaterialTextView textViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemark == null) {
        break missingId;
      }

      id = R.id.textViewSavePrice;
      MaterialTextView textViewSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavePrice == null) {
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

      id = R.id.textViewTitleDesc;
      MaterialTextView textViewTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitlePromotion;
      MaterialTextView textViewTitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePromotion == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. Returning here means the throw below runs
      // only after a break.
      return new BodyPrimeFaqBinding((FrameLayout) rootView, buttonReadMore, buttonShare,
          buttonWishList, carousalDescription, groupMoneyBack, groupShortDescription,
          imageViewMoneyBack, imageViewProductBadge, layoutDescription, layoutRoot, textViewDate,
          textViewDescription, textViewMoneyBack, textViewOriginalPrice, textViewPrice,
          textViewRemark, textViewSavePrice, textViewShortHtmlDescription, textViewTitle,
          textViewTitleDesc, textViewTitlePromotion, viewBackground);
    }
    // Turns the integer id into its package:type/entry resource name, so the message names the
    // missing view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
