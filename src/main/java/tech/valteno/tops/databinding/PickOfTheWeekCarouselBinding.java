/*
 * Binds the pick_of_the_week_carousel layout, whose ConstraintLayout root holds a TabLayout
 * indicator, a title text and a ViewPager2. Both inflate methods inflate the layout without
 * attaching it and then call bind. bind looks up the three children by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class PickOfTheWeekCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private PickOfTheWeekCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutIndicator, @NonNull MaterialTextView textViewTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.textViewTitle = textViewTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickOfTheWeekCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickOfTheWeekCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent,
    // if given, only shapes its layout params. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.pick_of_the_week_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickOfTheWeekCarouselBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the view that failed.
    // tab_layout_indicator is checked first, then textViewTitle, then viewPager.
    missingId: {
      id = R.id.tab_layout_indicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PickOfTheWeekCarouselBinding((ConstraintLayout) rootView, tabLayoutIndicator,
          textViewTitle, viewPager);
    }
    // Example: a layout without viewPager leaves id at R.id.viewPager, and getResourceName gives a
    // name of the form package:id/viewPager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
