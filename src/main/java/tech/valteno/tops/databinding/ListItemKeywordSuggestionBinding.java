/*
 * Binds the list_item_keyword_suggestion layout: two image views and a text view found by id under
 * a ConstraintLayout root, plus that root itself. inflate builds the layout and delegates to bind.
 * bind either returns a binding with every field set or throws, naming the first view it could not
 * find. The fields are final and are set only by the private constructor.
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

public final class ListItemKeywordSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivAutocompleteKeywordSuggestion;

  @NonNull
  public final AppCompatImageView ivSearchKeywordSuggestion;

  /**
   * The same object as root. bind takes it by casting the root view rather than by looking up a
   * child id.
   */
  @NonNull
  public final ConstraintLayout listItemKeywordSuggestion;

  @NonNull
  public final TextView tvKeywordSuggestion;

  private ListItemKeywordSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAutocompleteKeywordSuggestion,
      @NonNull AppCompatImageView ivSearchKeywordSuggestion,
      @NonNull ConstraintLayout listItemKeywordSuggestion, @NonNull TextView tvKeywordSuggestion) {
    this.root = rootView;
    this.ivAutocompleteKeywordSuggestion = ivAutocompleteKeywordSuggestion;
    this.ivSearchKeywordSuggestion = ivSearchKeywordSuggestion;
    this.listItemKeywordSuggestion = listItemKeywordSuggestion;
    this.tvKeywordSuggestion = tvKeywordSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root is left unattached and without container layout params.
   */
  @NonNull
  public static ListItemKeywordSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemKeywordSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_keyword_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order and stops at the first missing view. The root itself must be a
   * ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ListItemKeywordSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivAutocompleteKeywordSuggestion;
      AppCompatImageView ivAutocompleteKeywordSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ivAutocompleteKeywordSuggestion == null) {
        break missingId;
      }

      id = R.id.ivSearchKeywordSuggestion;
      AppCompatImageView ivSearchKeywordSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchKeywordSuggestion == null) {
        break missingId;
      }

      // No lookup here, so id keeps the value R.id.ivSearchKeywordSuggestion. This step can never
      // be the one that breaks out of the block.
      ConstraintLayout listItemKeywordSuggestion = (ConstraintLayout) rootView;

      id = R.id.tvKeywordSuggestion;
      TextView tvKeywordSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordSuggestion == null) {
        break missingId;
      }

      return new ListItemKeywordSuggestionBinding((ConstraintLayout) rootView,
          ivAutocompleteKeywordSuggestion, ivSearchKeywordSuggestion, listItemKeywordSuggestion,
          tvKeywordSuggestion);
    }
    // id holds the id whose lookup returned null. For example, a layout without
    // ivSearchKeywordSuggestion reports that name even if tvKeywordSuggestion is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
