/*
 * Holds typed references to the category placeholder item's views: an image, a text view, and the
 * root ConstraintLayout, which is exposed as both rootView and layoutCategory. inflate creates the
 * view from R.layout.item_category_placeholder and delegates to bind. bind checks imageView first
 * and textView second, and its exception names whichever of the two it fails to find first.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ItemCategoryPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as rootView, taken from a cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private ItemCategoryPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutCategory,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutCategory = layoutCategory;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root of the layout is returned and parent only shapes its
    // LayoutParams, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_category_placeholder, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a ConstraintLayout passes the
      // imageView check and then throws ClassCastException before textView is searched.
      ConstraintLayout layoutCategory = (ConstraintLayout) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemCategoryPlaceholderBinding((ConstraintLayout) rootView, imageView,
          layoutCategory, textView);
    }
    // id holds R.id.imageView or R.id.textView, whichever lookup broke out, and getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
