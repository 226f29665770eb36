/*
 * Binds the list_new_item_menu_group layout, whose root is a MaterialCardView holding a carousel
 * and a content layout. inflate produces the tree and passes the root to bind. bind casts the
 * root, then finds the two children by id. If either child is missing, it throws a
 * NullPointerException carrying that child's resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel;

public final class ListNewItemMenuGroupBinding implements ViewBinding {
  /**
   * Same object as cardView; returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as the app's OneColumnVerticalCarousel, so the view with this id must be of that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final OneColumnVerticalCarousel carousel;

  @NonNull
  public final ConstraintLayout layoutContent;

  private ListNewItemMenuGroupBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull OneColumnVerticalCarousel carousel, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.carousel = carousel;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root as the card itself, which bind casts.
    View root = inflater.inflate(R.layout.list_new_item_menu_group, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemMenuGroupBinding bind(@NonNull View rootView) {
    // Leaving this block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a MaterialCardView throws
      // ClassCastException before any child is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.carousel;
      // Searches the card's descendants for the carousel id; null means the layout lacks it.
      OneColumnVerticalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new ListNewItemMenuGroupBinding((MaterialCardView) rootView, cardView, carousel, layoutContent);
    }
    // id is R.id.carousel or R.id.layoutContent, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
