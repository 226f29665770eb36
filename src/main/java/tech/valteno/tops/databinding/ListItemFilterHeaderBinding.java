/*
 * Binds the views of list_item_filter_header: an image view, a content container and a text view,
 * plus a badge background and a TickerView badge. Both inflate overloads end in bind, which checks
 * five child ids in a fixed order (bgBadge, imageView, layoutContent, textView, textViewBadge) and
 * throws, naming the first one missing. The root FrameLayout also serves as layoutRoot, so no
 * lookup is done for it.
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
import com.robinhood.ticker.TickerView;

import tech.valteno.tops.R;

public final class ListItemFilterHeaderBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgBadge;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Typed as TickerView, so callers reach that library's API here rather than a
   * MaterialTextView's.
   */
  @NonNull
  public final TickerView textViewBadge;

  private ListItemFilterHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgBadge,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout layoutRoot, @NonNull MaterialTextView textView,
      @NonNull TickerView textViewBadge) {
    this.rootView = rootView;
    this.bgBadge = bgBadge;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.textView = textView;
    this.textViewBadge = textViewBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.list_item_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    // Each failed lookup breaks out with id still set to that view, so the exception names the
    // first missing view in lookup order; a tree lacking both bgBadge and textViewBadge reports
    // only bgBadge.
    missingId: {
      id = R.id.bgBadge;
      FrameLayout bgBadge = ViewBindings.findChildViewById(rootView, id);
      if (bgBadge == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root itself is not searched by findChildViewById, so it is cast; a root of another
      // type throws ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewBadge;
      TickerView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      return new ListItemFilterHeaderBinding((FrameLayout) rootView, bgBadge, imageView,
          layoutContent, layoutRoot, textView, textViewBadge);
    }
    // Only reached after a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
