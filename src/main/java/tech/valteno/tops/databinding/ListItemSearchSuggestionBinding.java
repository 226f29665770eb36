/*
 * Binds a search suggestion row, rooted in a RelativeLayout, to two text views, two icons, an
 * edit-query image and a divider. Both inflate overloads funnel into bind. bind resolves all six
 * children before constructing the binding, and throws with the name of the first child it cannot
 * find.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class ListItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editQuery;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Held as a plain View, so callers get only the base View API on it.
   */
  @NonNull
  public final View suggestionDivider;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private, so instances come only from bind, after all six children have been found.
   */
  private ListItemSearchSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editQuery, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull View suggestionDivider, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.suggestionDivider = suggestionDivider;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated row itself and not the parent.
    View root = inflater.inflate(R.layout.list_item_search_suggestion, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Mixes app IDs (edit_query, suggestion_divider) with framework IDs from android.R.id (icon1,
   * icon2, text1, text2). The layout must use the framework IDs for those four views, or their
   * lookups fail.
   */
  @NonNull
  public static ListItemSearchSuggestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_query;
      ImageView editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      // A framework ID, not the app's R. A child declared with an app-level ID named icon1 would
      // not match this lookup.
      id = android.R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.suggestion_divider;
      View suggestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDivider == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six lookups succeed. A root of another type
      // therefore surfaces as a ClassCastException, not as the missing-view message.
      return new ListItemSearchSuggestionBinding((RelativeLayout) rootView, editQuery, icon1, icon2,
          suggestionDivider, text1, text2);
    }
    // getResourceName resolves both app and framework IDs, so the message is readable for either
    // kind of missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
