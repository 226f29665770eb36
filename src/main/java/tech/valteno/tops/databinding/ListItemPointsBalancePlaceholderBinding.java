/*
 * Binds the shimmer placeholder for a points balance item: a ShimmerFrameLayout root holding a
 * card, an image, a container, three text views and a divider. bind looks up the seven children in
 * a fixed order and records each id before its lookup, so the exception names the first one
 * absent. shimmerLayout is the root cast, not a lookup, so it is the same object getRoot returns.
 * Either inflate overload ends in bind.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemPointsBalancePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView textViewDetail;

  @NonNull
  public final MaterialTextView textViewNote;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final View viewDivider;

  private ListItemPointsBalancePlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutContainer, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull MaterialTextView textViewDetail, @NonNull MaterialTextView textViewNote,
      @NonNull MaterialTextView textViewTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.shimmerLayout = shimmerLayout;
    this.textViewDetail = textViewDetail;
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPointsBalancePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPointsBalancePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create suitable layout params while still leaving the
    // view detached. It is added to the parent below only if attachToParent is set.
    View root = inflater.inflate(R.layout.list_item_points_balance_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPointsBalancePlaceholderBinding bind(@NonNull View rootView) {
    // id carries the id of the view currently being looked up. When a lookup returns null, the
    // break skips the return with id still set to that view. For example, if cardView and
    // imageView are found but layoutContainer is absent, id holds R.id.layoutContainer and the
    // message ends with its name.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root itself serves as shimmerLayout, so this step cannot break out of the block. Only
      // a root that is not a ShimmerFrameLayout fails here, with a ClassCastException.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.textViewDetail;
      MaterialTextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      MaterialTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is typed as a plain View, so any view carrying this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ListItemPointsBalancePlaceholderBinding((ShimmerFrameLayout) rootView, cardView,
          imageView, layoutContainer, shimmerLayout, textViewDetail, textViewNote, textViewTitle,
          viewDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
