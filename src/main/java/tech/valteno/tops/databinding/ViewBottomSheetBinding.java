/*
 * Binds the view_bottom_sheet layout, whose CoordinatorLayout root holds an EpoxyRecyclerView, an
 * indicator view, a button card with title and price texts, a consent text, several layout
 * containers and an included redemption block. inflate creates the hierarchy without attaching it
 * and passes the root to bind. bind walks the children in field order, storing each ID before its
 * lookup, and throws a NullPointerException naming the first ID it cannot find. The included block
 * is not kept as a plain view: bind hands it to ViewRedemptionAppliedInformationBinding.bind and
 * stores the nested binding that call returns.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardViewButton;

  /**
   * Holds a binding, not a view. Its root is the view found by R.id.cardViewT1Redemption, and that
   * view's children are reached through this nested binding.
   */
  @NonNull
  public final ViewRedemptionAppliedInformationBinding cardViewT1Redemption;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomSheetButton;

  /**
   * Typed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ConstraintLayout layoutBottomContent;

  @NonNull
  public final LinearLayout layoutBottomSheetButton;

  @NonNull
  public final FrameLayout layoutRedeemResult;

  @NonNull
  public final EpoxyRecyclerView recyclerViewBottomSheet;

  @NonNull
  public final MaterialTextView textViewButtonPrice;

  @NonNull
  public final MaterialTextView textViewButtonTitle;

  @NonNull
  public final MaterialTextView textViewConsent;

  /**
   * Takes the nested binding already built, so an instance exists only after bind has also
   * resolved the included block.
   */
  private ViewBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardViewButton,
      @NonNull ViewRedemptionAppliedInformationBinding cardViewT1Redemption,
      @NonNull ConstraintLayout constraintLayoutBottomSheetButton, @NonNull View indicator,
      @NonNull ConstraintLayout layoutBottomContent,
      @NonNull LinearLayout layoutBottomSheetButton, @NonNull FrameLayout layoutRedeemResult,
      @NonNull EpoxyRecyclerView recyclerViewBottomSheet,
      @NonNull MaterialTextView textViewButtonPrice,
      @NonNull MaterialTextView textViewButtonTitle, @NonNull MaterialTextView textViewConsent) {
    this.rootView = rootView;
    this.cardViewButton = cardViewButton;
    this.cardViewT1Redemption = cardViewT1Redemption;
    this.constraintLayoutBottomSheetButton = constraintLayoutBottomSheetButton;
    this.indicator = indicator;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutBottomSheetButton = layoutBottomSheetButton;
    this.layoutRedeemResult = layoutRedeemResult;
    this.recyclerViewBottomSheet = recyclerViewBottomSheet;
    this.textViewButtonPrice = textViewButtonPrice;
    this.textViewButtonTitle = textViewButtonTitle;
    this.textViewConsent = textViewConsent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root gets no layout params from a container; the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the CoordinatorLayout root, not the parent; the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, and id always holds the one currently being checked. The
    // code after the block therefore reports exactly the first failure, and no later view is
    // searched.
    missingId: {
      id = R.id.cardViewButton;
      MaterialCardView cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.cardViewT1Redemption;
      // Looked up as a plain View because only its root is needed here; its own children are
      // resolved by the nested bind call below.
      View cardViewT1Redemption = ViewBindings.findChildViewById(rootView, id);
      if (cardViewT1Redemption == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a found view;
      // anything it throws passes straight out of this method, since nothing here catches it.
      ViewRedemptionAppliedInformationBinding binding_cardViewT1Redemption = ViewRedemptionAppliedInformationBinding.bind(cardViewT1Redemption);

      id = R.id.constraintLayoutBottomSheetButton;
      ConstraintLayout constraintLayoutBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottomSheetButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutBottomContent;
      ConstraintLayout layoutBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContent == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheetButton;
      LinearLayout layoutBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetButton == null) {
        break missingId;
      }

      id = R.id.layoutRedeemResult;
      FrameLayout layoutRedeemResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemResult == null) {
        break missingId;
      }

      id = R.id.recyclerViewBottomSheet;
      EpoxyRecyclerView recyclerViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.textViewButtonPrice;
      MaterialTextView textViewButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonPrice == null) {
        break missingId;
      }

      id = R.id.textViewButtonTitle;
      MaterialTextView textViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonTitle == null) {
        break missingId;
      }

      id = R.id.textViewConsent;
      MaterialTextView textViewConsent = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsent == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a layout with another root type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewBottomSheetBinding((CoordinatorLayout) rootView, cardViewButton,
          binding_cardViewT1Redemption, constraintLayoutBottomSheetButton, indicator,
          layoutBottomContent, layoutBottomSheetButton, layoutRedeemResult, recyclerViewBottomSheet,
          textViewButtonPrice, textViewButtonTitle, textViewConsent);
    }
    // Example: if the layout has no textViewConsent, the first ten lookups succeed, id is
    // R.id.textViewConsent, and the message ends with a name of the form
    // package:id/textViewConsent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
