/*
 * Wraps the view_total_count layout, a FrameLayout root holding a single text view, in typed
 * fields. Inflating and binding an existing view both end in bind, which requires that text view
 * to be present.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewTotalCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewTotalCount;

  private ViewTotalCountBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContent,
      @NonNull MaterialTextView textViewTotalCount) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textViewTotalCount = textViewTotalCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated FrameLayout itself for bind, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.view_total_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException ahead of the missing-ID check.
      FrameLayout layoutContent = (FrameLayout) rootView;

      id = R.id.textViewTotalCount;
      MaterialTextView textViewTotalCount = ViewBindings.findChildViewById(rootView, id);
      // On null, id already holds textViewTotalCount's ID for the message below.
      if (textViewTotalCount == null) {
        break missingId;
      }

      return new ViewTotalCountBinding((FrameLayout) rootView, layoutContent, textViewTotalCount);
    }
    // The only way here is the single failed lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
