/*
 * Binds the list_new_item_menu_my_account layout: a FrameLayout root holding a LinearLayoutCompat
 * content row, two image views, a text view, and a nested ConstraintLayout group of clPrime,
 * ivPrime and tvPrime. inflate builds the tree and passes the root to bind. bind finds seven
 * children by id in field order and casts the root for layoutRoot. A missing child produces a
 * NullPointerException naming the first absent id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.SquareImageView;

public final class ListNewItemMenuMyAccountBinding implements ViewBinding {
  /**
   * The FrameLayout root, the same object as layoutRoot; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPrime;

  /**
   * A plain ImageView, not AppCompatImageView as in the other menu item bindings, so the layout
   * may use either class for this id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Must be the app's SquareImageView, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivPrime;

  /**
   * A LinearLayoutCompat here, unlike the ConstraintLayout used for layoutContent in the other
   * menu item bindings.
   */
  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView tvPrime;

  private ListNewItemMenuMyAccountBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clPrime,
      @NonNull ImageView imageView, @NonNull ImageView imageViewArrow, @NonNull SquareImageView ivPrime,
      @NonNull LinearLayoutCompat layoutContent, @NonNull FrameLayout layoutRoot,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView tvPrime) {
    this.rootView = rootView;
    this.clPrime = clPrime;
    this.imageView = imageView;
    this.imageViewArrow = imageViewArrow;
    this.ivPrime = ivPrime;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.textView = textView;
    this.tvPrime = tvPrime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemMenuMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemMenuMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the account item view and not the parent.
    View root = inflater.inflate(R.layout.list_new_item_menu_my_account, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemMenuMyAccountBinding bind(@NonNull View rootView) {
    // Leaving this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clPrime;
      // Order matters for reporting: clPrime, imageView, imageViewArrow, ivPrime, layoutContent,
      // textView, tvPrime; only the first missing one is named.
      ConstraintLayout clPrime = ViewBindings.findChildViewById(rootView, id);
      if (clPrime == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.ivPrime;
      SquareImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // Searching descendants of the root finds the content row; the root itself is never returned
      // by findChildViewById.
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the five lookups
      // above succeed.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvPrime;
      MaterialTextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      return new ListNewItemMenuMyAccountBinding((FrameLayout) rootView, clPrime, imageView, imageViewArrow,
          ivPrime, layoutContent, layoutRoot, textView, tvPrime);
    }
    // With ivPrime and tvPrime both absent, id is R.id.ivPrime, because its lookup breaks out
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
