/*
 * Binds a special-privileges card to typed fields, with a MaterialCardView as the root. inflate
 * builds the view tree and passes the root to bind. bind looks up eight required children in a
 * fixed order: two FrameLayout containers, an ImageView, a ConstraintLayout content area and four
 * TextViews. It casts the root to MaterialCardView only after all eight are found. The binding
 * then just holds these references for callers to fill in.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

/**
 * A view binding class for the {@code R.layout.list_item_special_privileges} layout file.
 */
public final class ListItemSpecialPrivilegesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the card view that wraps every other view bound here.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final FrameLayout containerPartnerBadge;

  @NonNull
  public final FrameLayout containerTermsAndConditions;

  @NonNull
  public final ImageView imageViewPartner;

  /**
   * A child ConstraintLayout found under the card, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textViewPartnerBadge;

  @NonNull
  public final TextView textViewPartnerDesc;

  @NonNull
  public final TextView textViewPartnerTitle;

  @NonNull
  public final TextView textViewTermsAndConditions;

  private ListItemSpecialPrivilegesBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout containerPartnerBadge,
      @NonNull FrameLayout containerTermsAndConditions, @NonNull ImageView imageViewPartner,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView textViewPartnerBadge,
      @NonNull TextView textViewPartnerDesc, @NonNull TextView textViewPartnerTitle,
      @NonNull TextView textViewTermsAndConditions) {
    this.root = rootView;
    this.containerPartnerBadge = containerPartnerBadge;
    this.containerTermsAndConditions = containerTermsAndConditions;
    this.imageViewPartner = imageViewPartner;
    this.layoutContent = layoutContent;
    this.textViewPartnerBadge = textViewPartnerBadge;
    this.textViewPartnerDesc = textViewPartnerDesc;
    this.textViewPartnerTitle = textViewPartnerTitle;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSpecialPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecialPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it only when asked, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_special_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialPrivilegesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in declaration order, and the first failure wins. For example, if only
    // textViewPartnerTitle and textViewTermsAndConditions are missing, id is
    // R.id.textViewPartnerTitle at the break and the message names it.
    missingId: {
      id = R.id.containerPartnerBadge;
      FrameLayout containerPartnerBadge = ViewBindings.findChildViewById(rootView, id);
      if (containerPartnerBadge == null) {
        break missingId;
      }

      id = R.id.containerTermsAndConditions;
      FrameLayout containerTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (containerTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.imageViewPartner;
      ImageView imageViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPartner == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // Each lookup searches every view below the root, so it finds children that sit inside
      // layoutContent or the containers as well.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textViewPartnerBadge;
      TextView textViewPartnerBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerBadge == null) {
        break missingId;
      }

      id = R.id.textViewPartnerDesc;
      TextView textViewPartnerDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerDesc == null) {
        break missingId;
      }

      id = R.id.textViewPartnerTitle;
      TextView textViewPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartnerTitle == null) {
        break missingId;
      }

      id = R.id.textViewTermsAndConditions;
      TextView textViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditions == null) {
        break missingId;
      }

      // The cast runs after all eight lookups succeed, so a non-card root that holds every child
      // fails here with ClassCastException.
      return new ListItemSpecialPrivilegesBinding((MaterialCardView) rootView,
          containerPartnerBadge, containerTermsAndConditions, imageViewPartner, layoutContent,
          textViewPartnerBadge, textViewPartnerDesc, textViewPartnerTitle,
          textViewTermsAndConditions);
    }
    // getResourceName renders the failed ID as package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
