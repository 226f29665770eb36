/*
 * Binds the debug info background list item, which has a single required child, a vertical
 * carousel, under a FrameLayout root. inflate creates the layout and passes its root to bind. bind
 * looks up the carousel by id and, if it is absent, throws with that id's resource name.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel;

public final class ListItemDebugInfoBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OneColumnVerticalCarousel carousel;

  private ListItemDebugInfoBackgroundItemBinding(@NonNull FrameLayout rootView,
      @NonNull OneColumnVerticalCarousel carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDebugInfoBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDebugInfoBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so the returned root stays
    // the item itself. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_debug_info_background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDebugInfoBackgroundItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so on failure id is always R.id.carousel.
      id = R.id.carousel;
      OneColumnVerticalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException rather than the
      // missing-view error.
      return new ListItemDebugInfoBackgroundItemBinding((FrameLayout) rootView, carousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
