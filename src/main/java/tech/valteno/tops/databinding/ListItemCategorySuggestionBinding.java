/*
 * Binds the list_item_category_suggestion layout to an image view and two text views inside a
 * ConstraintLayout root. inflate turns the layout resource into a view and passes it to bind. bind
 * checks the three required children in declaration order, then either constructs the binding or
 * throws with the resource name of the first missing id.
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

public final class ListItemCategorySuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCategorySuggestion;

  /**
   * Same object as rootView: bind assigns it by casting the root, so it needs no id and can never
   * be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout listItemCategorySuggestion;

  @NonNull
  public final TextView tvCategorySuggestion;

  /**
   * Looked up separately from tvCategorySuggestion. Both must be present or bind throws.
   */
  @NonNull
  public final TextView tvKeywordCategorySuggestion;

  private ListItemCategorySuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCategorySuggestion,
      @NonNull ConstraintLayout listItemCategorySuggestion,
      @NonNull TextView tvCategorySuggestion, @NonNull TextView tvKeywordCategorySuggestion) {
    this.rootView = rootView;
    this.ivCategorySuggestion = ivCategorySuggestion;
    this.listItemCategorySuggestion = listItemCategorySuggestion;
    this.tvCategorySuggestion = tvCategorySuggestion;
    this.tvKeywordCategorySuggestion = tvKeywordCategorySuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategorySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategorySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_category_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategorySuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is looked up first; if it is absent, the text views are never checked.
      id = R.id.ivCategorySuggestion;
      AppCompatImageView ivCategorySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySuggestion == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after the image view is found but before the text views are checked.
      ConstraintLayout listItemCategorySuggestion = (ConstraintLayout) rootView;

      id = R.id.tvCategorySuggestion;
      TextView tvCategorySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySuggestion == null) {
        break missingId;
      }

      id = R.id.tvKeywordCategorySuggestion;
      TextView tvKeywordCategorySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordCategorySuggestion == null) {
        break missingId;
      }

      return new ListItemCategorySuggestionBinding((ConstraintLayout) rootView,
          ivCategorySuggestion, listItemCategorySuggestion, tvCategorySuggestion,
          tvKeywordCategorySuggestion);
    }
    // id holds whichever lookup ran last, which is the one that failed, because every successful
    // path returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
