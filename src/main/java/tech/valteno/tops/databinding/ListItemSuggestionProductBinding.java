/*
 * Binds the product suggestion row. A FrameLayout root holds a divider, an image, a
 * ConstraintLayout, a progress bar and a product name text view. inflate creates the tree, and
 * bind resolves all five children by id in that fixed order. If one is missing, bind throws a
 * NullPointerException naming its resource id and builds no holder. Because checking stops at the
 * first gap, a row with several absent views reports only the earliest one in that order.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemSuggestionProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The divider is declared as a plain View, so its lookup accepts any view class with that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutSuggestion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewProductName;

  private ListItemSuggestionProductBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutSuggestion,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewProductName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView = imageView;
    this.layoutSuggestion = layoutSuggestion;
    this.progressBar = progressBar;
    this.textViewProductName = textViewProductName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSuggestionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned binding always wraps the inflated row, not the
    // parent. The caller's request is honoured manually below, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_suggestion_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestionProductBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is currently held in id.
    int id;
    missingId: {
      id = R.id.divider;
      // Each lookup assigns id first, so the failure path always knows which view was being
      // sought.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutSuggestion;
      ConstraintLayout layoutSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestion == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view carrying this id that is not a ProgressBar throws a ClassCastException on
      // assignment rather than the missing-id exception.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      MaterialTextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      // The root is cast only here, after all five children have been found. A root that is not a
      // FrameLayout fails at this point with a ClassCastException.
      return new ListItemSuggestionProductBinding((FrameLayout) rootView, divider, imageView,
          layoutSuggestion, progressBar, textViewProductName);
    }
    // For example, a row that lacks both imageView and progressBar reports imageView, because it
    // is checked second and progressBar fourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
