/*
 * Gives typed access to the three children of one inflated view-all item layout, with the root
 * also exposed as a field. inflate builds the tree and passes the root to bind. bind finds the
 * children by id, stops at the first one missing, and otherwise passes them to the private
 * constructor.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

/**
 * A view Binding object class for the layout list_item_exclusive_campaign_view_all.xml
 * */
public final class ListItemExclusiveCampaignViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewViewAll;

  /**
   * This is the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout exclusiveCampaignViewAll;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView textViewViewAll;

  private ListItemExclusiveCampaignViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewViewAll, @NonNull ConstraintLayout exclusiveCampaignViewAll,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView textViewViewAll) {
    this.rootView = rootView;
    this.cardViewViewAll = cardViewViewAll;
    this.exclusiveCampaignViewAll = exclusiveCampaignViewAll;
    this.ivArrow = ivArrow;
    this.textViewViewAll = textViewViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExclusiveCampaignViewAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExclusiveCampaignViewAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching stays false, so the inflated root is
    // returned. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_exclusive_campaign_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExclusiveCampaignViewAllBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several children are missing, only the first one
    // searched for is named in the exception.
    int id;
    missingId: {
      id = R.id.cardViewViewAll;
      CardView cardViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cardViewViewAll == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id lookup; a top view that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout exclusiveCampaignViewAll = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.textViewViewAll;
      TextView textViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewAll == null) {
        break missingId;
      }

      return new ListItemExclusiveCampaignViewAllBinding((ConstraintLayout) rootView,
          cardViewViewAll, exclusiveCampaignViewAll, ivArrow, textViewViewAll);
    }
    // Only a failed lookup reaches this code, with id set by it. An example of the message is
    // "Missing required view with ID: tech.valteno.tops:id/ivArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
