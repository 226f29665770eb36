/*
 * Binds the brand suggestion row layout: an image view, two text views and the root constraint
 * layout. Callers reach bind either directly with an existing view or through inflate. bind
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class ListItemBrandSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBrandSuggestion;

  /**
   * This is the same object as rootView; it is taken by casting the root, since child lookups
   * never return the root itself.
   */
  @NonNull
  public final ConstraintLayout listItemBrandSuggestion;

  @NonNull
  public final TextView tvBrandSuggestion;

  @NonNull
  public final TextView tvKeywordBrandSuggestion;

  private ListItemBrandSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBrandSuggestion,
      @NonNull ConstraintLayout listItemBrandSuggestion, @NonNull TextView tvBrandSuggestion,
      @NonNull TextView tvKeywordBrandSuggestion) {
    this.rootView = rootView;
    this.ivBrandSuggestion = ivBrandSuggestion;
    this.listItemBrandSuggestion = listItemBrandSuggestion;
    this.tvBrandSuggestion = tvBrandSuggestion;
    this.tvKeywordBrandSuggestion = tvKeywordBrandSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBrandSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBrandSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_brand_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrandSuggestionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivBrandSuggestion;
      AppCompatImageView ivBrandSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandSuggestion == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // once ivBrandSuggestion has been found. If that image view is missing, the missing-view
      // error wins instead.
      ConstraintLayout listItemBrandSuggestion = (ConstraintLayout) rootView;

      id = R.id.tvBrandSuggestion;
      TextView tvBrandSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSuggestion == null) {
        break missingId;
      }

      id = R.id.tvKeywordBrandSuggestion;
      TextView tvKeywordBrandSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordBrandSuggestion == null) {
        break missingId;
      }

      return new ListItemBrandSuggestionBinding((ConstraintLayout) rootView, ivBrandSuggestion,
          listItemBrandSuggestion, tvBrandSuggestion, tvKeywordBrandSuggestion);
    }
    // getResourceName turns the numeric id into package:type/entry form. A missing
    // tvBrandSuggestion therefore produces a message ending in an id entry named
    // tvBrandSuggestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
