/*
 * Gives typed access to the list_new_item_cart_bundle_promotion_suggest layout, a ConstraintLayout
 * root with one required text view. bind takes layoutContent from the root itself, so
 * layoutContent and getRoot() are the same object, and looks up only textViewPromotionSuggestion,
 * throwing with its resource name if it is absent.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCartBundlePromotionSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewPromotionSuggestion;

  private ListNewItemCartBundlePromotionSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewPromotionSuggestion) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textViewPromotionSuggestion = textViewPromotionSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartBundlePromotionSuggestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartBundlePromotionSuggestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.list_new_item_cart_bundle_promotion_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartBundlePromotionSuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is set yet, which the error path does not need because the only break follows the
      // assignment below. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewPromotionSuggestion;
      MaterialTextView textViewPromotionSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionSuggestion == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutContent.
      return new ListNewItemCartBundlePromotionSuggestBinding((ConstraintLayout) rootView,
          layoutContent, textViewPromotionSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
