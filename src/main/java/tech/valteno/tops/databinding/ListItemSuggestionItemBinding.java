/*
 * Binds the suggestion item card. A MaterialCardView root, also exposed as layout, holds an image,
 * a progress bar and a text view that are found by id. bind checks imageView, casts the root, and
 * then checks progressBar and textView. It leaves the labeled block on the first absent view and
 * throws a NullPointerException that names that view's id. inflate only creates the tree and
 * defers all checking to bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * This is the root card itself, so it points to the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textView;

  private ListItemSuggestionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCardView layout,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the card get the parent's layout params, while attaching stays under
    // the caller's control below.
    View root = inflater.inflate(R.layout.list_item_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestionItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is currently held in id.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast sits between lookups. If imageView is missing, the block is left before this
      // line, so a mismatched root class is only detected once imageView exists.
      MaterialCardView layout = (MaterialCardView) rootView;

      id = R.id.progressBar;
      // If imageView is found but progressBar is not, id now holds R.id.progressBar. That id is
      // what the error message reports.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemSuggestionItemBinding((MaterialCardView) rootView, imageView, layout, progressBar, textView);
    }
    // The name comes from the last id assigned before the break. A row lacking both progressBar
    // and textView therefore reports progressBar, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
