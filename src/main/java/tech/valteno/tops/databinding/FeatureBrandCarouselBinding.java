/*
 * Holds typed references to a layout with a ViewPager2 and a TabLayout under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind finds the pager and then the
 * tab layout by ID, and throws a NullPointerException naming whichever is found absent first.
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

import tech.valteno.tops.R;

public final class FeatureBrandCarouselBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 featureBrandViewPager;

  /**
   * Looked up separately from the pager. Nothing in this class connects the two.
   */
  @NonNull
  public final TabLayout tabLayoutIndicator;

  private FeatureBrandCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 featureBrandViewPager, @NonNull TabLayout tabLayoutIndicator) {
    this.rootView = rootView;
    this.featureBrandViewPager = featureBrandViewPager;
    this.tabLayoutIndicator = tabLayoutIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBrandCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBrandCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as this layout's root. Attaching to
    // the parent, which must then be non-null, happens afterward.
    View root = inflater.inflate(R.layout.feature_brand_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBrandCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names the pager.
      id = R.id.feature_brand_view_pager;
      ViewPager2 featureBrandViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featureBrandViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout_indicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new FeatureBrandCarouselBinding((ConstraintLayout) rootView, featureBrandViewPager,
          tabLayoutIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
