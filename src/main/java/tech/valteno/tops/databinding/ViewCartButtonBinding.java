/*
 * Binds the view_cart_button layout: a FrameLayout root holding a badge background, an image
 * button and a TickerView badge text. The root itself is also exposed as layoutRoot. Both inflate
 * methods inflate the layout and pass the root to bind. bind resolves bgBadge, then imageButton,
 * then textViewBadge, and throws naming the first one absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;

import tech.valteno.tops.R;

public final class ViewCartButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgBadge;

  @NonNull
  public final AppCompatImageButton imageButton;

  /**
   * The same instance as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TickerView textViewBadge;

  private ViewCartButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgBadge,
      @NonNull AppCompatImageButton imageButton, @NonNull FrameLayout layoutRoot,
      @NonNull TickerView textViewBadge) {
    this.rootView = rootView;
    this.bgBadge = bgBadge;
    this.imageButton = imageButton;
    this.layoutRoot = layoutRoot;
    this.textViewBadge = textViewBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cart_button, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartButtonBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a failed lookup leaves the missing view's ID for the
    // message.
    int id;
    missingId: {
      id = R.id.bgBadge;
      FrameLayout bgBadge = ViewBindings.findChildViewById(rootView, id);
      if (bgBadge == null) {
        break missingId;
      }

      id = R.id.imageButton;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // Taken from the root with a cast, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textViewBadge;
      TickerView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root appears both as rootView and as
      // layoutRoot.
      return new ViewCartButtonBinding((FrameLayout) rootView, bgBadge, imageButton, layoutRoot,
          textViewBadge);
    }
    // Turns the integer ID left in id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
