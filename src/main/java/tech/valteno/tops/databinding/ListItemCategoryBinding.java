/*
 * Binds the list_item_category layout: a FrameLayout root whose descendants include a
 * ConstraintLayout, an image view and a text view. inflate builds the layout and passes the root
 * to bind. bind first casts the root, then looks up the three children by ID and throws with the
 * resource name of the first one missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private rootView, exposed as a public field. bind fills it by casting
   * the root.
   */
  @NonNull
  public final FrameLayout frameLayoutItemCategory;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final MaterialTextView textView;

  private ListItemCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutItemCategory, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutCategory, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.frameLayoutItemCategory = frameLayoutItemCategory;
    this.imageView = imageView;
    this.layoutCategory = layoutCategory;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the FrameLayout root. The optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so id is still unassigned here. This compiles because no break can
      // happen before the next statement sets id.
      FrameLayout frameLayoutItemCategory = (FrameLayout) rootView;

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      // Only this ConstraintLayout, the image and the text are required children. A layout without
      // any of them fails here or in the checks around it.
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemCategoryBinding((FrameLayout) rootView, frameLayoutItemCategory, imageView,
          layoutCategory, textView);
    }
    // For example, if layoutCategory is absent, id equals R.id.layoutCategory and the text view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
