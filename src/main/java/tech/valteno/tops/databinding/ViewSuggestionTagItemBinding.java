/*
 * Wraps the view_suggestion_tag_item layout, whose root is itself the button, so binding needs no
 * child lookups and never reports a missing ID.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ViewSuggestionTagItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  /**
   * Refers to the same AppCompatButton as rootView.
   */
  @NonNull
  public final AppCompatButton suggestionButton;

  private ViewSuggestionTagItemBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton suggestionButton) {
    this.rootView = rootView;
    this.suggestionButton = suggestionButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestionTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestionTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the button itself rather than parent, which bind then casts
    // directly.
    View root = inflater.inflate(R.layout.view_suggestion_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestionTagItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    AppCompatButton suggestionButton = (AppCompatButton) rootView;

    return new ViewSuggestionTagItemBinding((AppCompatButton) rootView, suggestionButton);
  }
}
