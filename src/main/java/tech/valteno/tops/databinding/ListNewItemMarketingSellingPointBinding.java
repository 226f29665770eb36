/*
 * Binds a layout of five named groups, each with a ConstraintLayout container, an image and two
 * text views, and exposes all twenty as typed fields. A caller gets an instance from an inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a view
 * inflated from that layout. bind resolves every child by ID in a fixed order. It either builds
 * the binding with all of them or throws, naming the first ID it could not find, so a returned
 * instance never holds a null view.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemMarketingSellingPointBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a ConstraintLayout like the five containers but is not one of them,
   * since bind casts it from the view passed in rather than finding it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of five containers, each found by its own ID under the root during bind. Being final and
   * non-null, it can be used without a null check once the binding exists.
   */
  @NonNull
  public final ConstraintLayout containerClickAndCollect;

  @NonNull
  public final ConstraintLayout containerEarnTheOnePoint;

  @NonNull
  public final ConstraintLayout containerExpressDelivery;

  @NonNull
  public final ConstraintLayout containerFreshnessGuarantee;

  @NonNull
  public final ConstraintLayout containerSameDelivery;

  /**
   * The five image views follow the same rule as the containers: each must be present in the
   * inflated layout, or bind throws before any binding exists.
   */
  @NonNull
  public final AppCompatImageView imageViewClickAndCollect;

  @NonNull
  public final AppCompatImageView imageViewEarnTheOnePoint;

  @NonNull
  public final AppCompatImageView imageViewExpressDelivery;

  @NonNull
  public final AppCompatImageView imageViewFreshnessGuarantee;

  @NonNull
  public final AppCompatImageView imageViewSameDelivery;

  /**
   * The ten text views come in Title and SubTitle pairs, one pair per group. Within each pair the
   * SubTitle field is declared and bound first, following the alphabetical order of the IDs.
   */
  @NonNull
  public final MaterialTextView textViewClickAndCollectSubTitle;

  @NonNull
  public final MaterialTextView textViewClickAndCollectTitle;

  @NonNull
  public final MaterialTextView textViewEarnTheOnePointSubTitle;

  @NonNull
  public final MaterialTextView textViewEarnTheOnePointTitle;

  @NonNull
  public final MaterialTextView textViewExpressDeliverySubTitle;

  @NonNull
  public final MaterialTextView textViewExpressDeliveryTitle;

  @NonNull
  public final MaterialTextView textViewFreshnessGuaranteeSubTitle;

  @NonNull
  public final MaterialTextView textViewFreshnessGuaranteeTitle;

  @NonNull
  public final MaterialTextView textViewSameDeliverySubTitle;

  @NonNull
  public final MaterialTextView textViewSameDeliveryTitle;

  /**
   * Only assigns the root plus twenty views. Many parameters share a type: five ConstraintLayouts
   * besides the root, five AppCompatImageViews and ten MaterialTextViews. Swapping two same-typed
   * arguments at the call in bind would still compile and wire the wrong view to a field, so keep
   * that argument order identical to this parameter list.
   */
  private ListNewItemMarketingSellingPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerClickAndCollect,
      @NonNull ConstraintLayout containerEarnTheOnePoint,
      @NonNull ConstraintLayout containerExpressDelivery,
      @NonNull ConstraintLayout containerFreshnessGuarantee,
      @NonNull ConstraintLayout containerSameDelivery,
      @NonNull AppCompatImageView imageViewClickAndCollect,
      @NonNull AppCompatImageView imageViewEarnTheOnePoint,
      @NonNull AppCompatImageView imageViewExpressDelivery,
      @NonNull AppCompatImageView imageViewFreshnessGuarantee,
      @NonNull AppCompatImageView imageViewSameDelivery,
      @NonNull MaterialTextView textViewClickAndCollectSubTitle,
      @NonNull MaterialTextView textViewClickAndCollectTitle,
      @NonNull MaterialTextView textViewEarnTheOnePointSubTitle,
      @NonNull MaterialTextView textViewEarnTheOnePointTitle,
      @NonNull MaterialTextView textViewExpressDeliverySubTitle,
      @NonNull MaterialTextView textViewExpressDeliveryTitle,
      @NonNull MaterialTextView textViewFreshnessGuaranteeSubTitle,
      @NonNull MaterialTextView textViewFreshnessGuaranteeTitle,
      @NonNull MaterialTextView textViewSameDeliverySubTitle,
      @NonNull MaterialTextView textViewSameDeliveryTitle) {
    this.rootView = rootView;
    this.containerClickAndCollect = containerClickAndCollect;
    this.containerEarnTheOnePoint = containerEarnTheOnePoint;
    this.containerExpressDelivery = containerExpressDelivery;
    this.containerFreshnessGuarantee = containerFreshnessGuarantee;
    this.containerSameDelivery = containerSameDelivery;
    this.imageViewClickAndCollect = imageViewClickAndCollect;
    this.imageViewEarnTheOnePoint = imageViewEarnTheOnePoint;
    this.imageViewExpressDelivery = imageViewExpressDelivery;
    this.imageViewFreshnessGuarantee = imageViewFreshnessGuarantee;
    this.imageViewSameDelivery = imageViewSameDelivery;
    this.textViewClickAndCollectSubTitle = textViewClickAndCollectSubTitle;
    this.textViewClickAndCollectTitle = textViewClickAndCollectTitle;
    this.textViewEarnTheOnePointSubTitle = textViewEarnTheOnePointSubTitle;
    this.textViewEarnTheOnePointTitle = textViewEarnTheOnePointTitle;
    this.textViewExpressDeliverySubTitle = textViewExpressDeliverySubTitle;
    this.textViewExpressDeliveryTitle = textViewExpressDeliveryTitle;
    this.textViewFreshnessGuaranteeSubTitle = textViewFreshnessGuaranteeSubTitle;
    this.textViewFreshnessGuaranteeTitle = textViewFreshnessGuaranteeTitle;
    this.textViewSameDeliverySubTitle = textViewSameDeliverySubTitle;
    this.textViewSameDeliveryTitle = textViewSameDeliveryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemMarketingSellingPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemMarketingSellingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is always false
    // here and done by addView below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_new_item_marketing_selling_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemMarketingSellingPointBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each findChildViewById so
    // that, on a break, it names exactly the view that was missing.
    int id;
    // Every lookup breaks out of this labelled block on null, skipping the return and reaching the
    // throw below. Only a full set of twenty non-null views reaches the constructor.
    missingId: {
      id = R.id.containerClickAndCollect;
      // findChildViewById searches beneath rootView and its result is assigned to a typed local. A
      // view with this ID but a different class therefore fails with ClassCastException rather
      // than with the missing-ID exception.
      ConstraintLayout containerClickAndCollect = ViewBindings.findChildViewById(rootView, R.id.containerClickAndCollect);
      if (containerClickAndCollect == null) {
        break missingId;
      }

      id = R.id.containerEarnTheOnePoint;
      ConstraintLayout containerEarnTheOnePoint = ViewBindings.findChildViewById(rootView, R.id.containerEarnTheOnePoint);
      if (containerEarnTheOnePoint == null) {
        break missingId;
      }

      id = R.id.containerExpressDelivery;
      ConstraintLayout containerExpressDelivery = ViewBindings.findChildViewById(rootView, R.id.containerExpressDelivery);
      if (containerExpressDelivery == null) {
        break missingId;
      }

      id = R.id.containerFreshnessGuarantee;
      ConstraintLayout containerFreshnessGuarantee = ViewBindings.findChildViewById(rootView, R.id.containerFreshnessGuarantee);
      if (containerFreshnessGuarantee == null) {
        break missingId;
      }

      id = R.id.containerSameDelivery;
      ConstraintLayout containerSameDelivery = ViewBindings.findChildViewById(rootView, R.id.containerSameDelivery);
      if (containerSameDelivery == null) {
        break missingId;
      }

      id = R.id.imageViewClickAndCollect;
      AppCompatImageView imageViewClickAndCollect = ViewBindings.findChildViewById(rootView, R.id.imageViewClickAndCollect);
      if (imageViewClickAndCollect == null) {
        break missingId;
      }

      id = R.id.imageViewEarnTheOnePoint;
      AppCompatImageView imageViewEarnTheOnePoint = ViewBindings.findChildViewById(rootView, R.id.imageViewEarnTheOnePoint);
      if (imageViewEarnTheOnePoint == null) {
        break missingId;
      }

      // Suppose only imageViewExpressDelivery is absent. The five container lookups and the first
      // two image lookups succeed, then id is set to R.id.imageViewExpressDelivery and this lookup
      // returns null. The break skips the remaining twelve lookups, and the exception names that
      // ID.
      id = R.id.imageViewExpressDelivery;
      AppCompatImageView imageViewExpressDelivery = ViewBindings.findChildViewById(rootView, R.id.imageViewExpressDelivery);
      if (imageViewExpressDelivery == null) {
        break missingId;
      }

      id = R.id.imageViewFreshnessGuarantee;
      AppCompatImageView imageViewFreshnessGuarantee = ViewBindings.findChildViewById(rootView, R.id.imageViewFreshnessGuarantee);
      if (imageViewFreshnessGuarantee == null) {
        break missingId;
      }

      id = R.id.imageViewSameDelivery;
      AppCompatImageView imageViewSameDelivery = ViewBindings.findChildViewById(rootView, R.id.imageViewSameDelivery);
      if (imageViewSameDelivery == null) {
        break missingId;
      }

      // Text views are checked after all containers and images, so a layout missing both a
      // container and a text view reports the container.
      id = R.id.textViewClickAndCollectSubTitle;
      MaterialTextView textViewClickAndCollectSubTitle = ViewBindings.findChildViewById(rootView, R.id.textViewClickAndCollectSubTitle);
      if (textViewClickAndCollectSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewClickAndCollectTitle;
      MaterialTextView textViewClickAndCollectTitle = ViewBindings.findChildViewById(rootView, R.id.textViewClickAndCollectTitle);
      if (textViewClickAndCollectTitle == null) {
        break missingId;
      }

      id = R.id.textViewEarnTheOnePointSubTitle;
      MaterialTextView textViewEarnTheOnePointSubTitle = ViewBindings.findChildViewById(rootView, R.id.textViewEarnTheOnePointSubTitle);
      if (textViewEarnTheOnePointSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewEarnTheOnePointTitle;
      MaterialTextView textViewEarnTheOnePointTitle = ViewBindings.findChildViewById(rootView, R.id.textViewEarnTheOnePointTitle);
      if (textViewEarnTheOnePointTitle == null) {
        break missingId;
      }

      id = R.id.textViewExpressDeliverySubTitle;
      MaterialTextView textViewExpressDeliverySubTitle = ViewBindings.findChildViewById(rootView, R.id.textViewExpressDeliverySubTitle);
      if (textViewExpressDeliverySubTitle == null) {
        break missingId;
      }

      id = R.id.textViewExpressDeliveryTitle;
      MaterialTextView textViewExpressDeliveryTitle = ViewBindings.findChildViewById(rootView, R.id.textViewExpressDeliveryTitle);
      if (textViewExpressDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.textViewFreshnessGuaranteeSubTitle;
      MaterialTextView textViewFreshnessGuaranteeSubTitle = ViewBindings.findChildViewById(rootView, R.id.textViewFreshnessGuaranteeSubTitle);
      if (textViewFreshnessGuaranteeSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewFreshnessGuaranteeTitle;
      MaterialTextView textViewFreshnessGuaranteeTitle = ViewBindings.findChildViewById(rootView, R.id.textViewFreshnessGuaranteeTitle);
      if (textViewFreshnessGuaranteeTitle == null) {
        break missingId;
      }

      id = R.id.textViewSameDeliverySubTitle;
      MaterialTextView textViewSameDeliverySubTitle = ViewBindings.findChildViewById(rootView, R.id.textViewSameDeliverySubTitle);
      if (textViewSameDeliverySubTitle == null) {
        break missingId;
      }

      id = R.id.textViewSameDeliveryTitle;
      MaterialTextView textViewSameDeliveryTitle = ViewBindings.findChildViewById(rootView, R.id.textViewSameDeliveryTitle);
      if (textViewSameDeliveryTitle == null) {
        break missingId;
      }

      // The same root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException only after all twenty lookups have succeeded.
      return new ListNewItemMarketingSellingPointBinding((ConstraintLayout) rootView,
          containerClickAndCollect, containerEarnTheOnePoint, containerExpressDelivery,
          containerFreshnessGuarantee, containerSameDelivery, imageViewClickAndCollect,
          imageViewEarnTheOnePoint, imageViewExpressDelivery, imageViewFreshnessGuarantee,
          imageViewSameDelivery, textViewClickAndCollectSubTitle, textViewClickAndCollectTitle,
          textViewEarnTheOnePointSubTitle, textViewEarnTheOnePointTitle,
          textViewExpressDeliverySubTitle, textViewExpressDeliveryTitle,
          textViewFreshnessGuaranteeSubTitle, textViewFreshnessGuaranteeTitle,
          textViewSameDeliverySubTitle, textViewSameDeliveryTitle);
    }
    // getResourceName turns the stored integer ID into its full resource name, so the error shows
    // the view's name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract. Callers that may
    // bind a view from another layout must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
