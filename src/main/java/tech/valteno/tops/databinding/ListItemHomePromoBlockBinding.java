/*
 * Binds the views of one brand promo card, with four text fields, a brand logo and a container, to
 * typed fields for direct access. inflate builds the card layout and passes it to bind. bind finds
 * each required child by id, throws on the first missing one, and otherwise builds the binding.
 * The card root doubles as the materialCardViewPromo field, so getRoot and that field return one
 * shared object.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHomePromoBlockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final MaterialTextView copyText;

  @NonNull
  public final AppCompatImageView imageViewBrandLogo;

  /**
   * Filled by casting the root rather than by a child lookup, so it can never be missing. It is
   * the same view that getRoot returns.
   */
  @NonNull
  public final MaterialCardView materialCardViewPromo;

  /**
   * Must be a RelativeLayout in the layout file, or bind throws ClassCastException when assigning
   * it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView textViewBrandName;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewSubTitle2;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Stores the references as given. Non-null values are ensured by bind, the only caller.
   */
  private ListItemHomePromoBlockBinding(@NonNull MaterialCardView root,
      @NonNull MaterialTextView copyText, @NonNull AppCompatImageView imageViewBrandLogo,
      @NonNull MaterialCardView materialCardViewPromo, @NonNull RelativeLayout relativeLayout,
      @NonNull MaterialTextView textViewBrandName, @NonNull MaterialTextView textViewSubTitle,
      @NonNull MaterialTextView textViewSubTitle2, @NonNull MaterialTextView textViewTitle) {
    this.root = root;
    this.copyText = copyText;
    this.imageViewBrandLogo = imageViewBrandLogo;
    this.materialCardViewPromo = materialCardViewPromo;
    this.relativeLayout = relativeLayout;
    this.textViewBrandName = textViewBrandName;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewSubTitle2 = textViewSubTitle2;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemHomePromoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached. Because no parent is supplied, the root element's layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePromoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself, which bind expects as its root.
    // Adding to the parent happens in the next step instead.
    View root = inflater.inflate(R.layout.list_item_home_promo_block, parent, false);
    // Calling with attachToParent true and a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePromoBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, so the first absent id wins. If copyText and textViewSubTitle2
      // are both missing, only copyText is named.
      id = R.id.copyText;
      MaterialTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.imageViewBrandLogo;
      AppCompatImageView imageViewBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandLogo == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView and throws ClassCastException
      // otherwise.
      MaterialCardView materialCardViewPromo = (MaterialCardView) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textViewBrandName;
      MaterialTextView textViewBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrandName == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle2;
      MaterialTextView textViewSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Several arguments share the type MaterialTextView, so reordering them would still compile
      // but would put views into the wrong fields.
      return new ListItemHomePromoBlockBinding((MaterialCardView) rootView, copyText,
          imageViewBrandLogo, materialCardViewPromo, relativeLayout, textViewBrandName,
          textViewSubTitle, textViewSubTitle2, textViewTitle);
    }
    // Turns the numeric id into a readable resource name for the exception text, such as one
    // ending in id/textViewSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
