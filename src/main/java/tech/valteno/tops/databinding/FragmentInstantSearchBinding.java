/*
 * Turns the fragment_instant_search layout into one object with typed fields, so callers do not
 * have to look views up by id again and again. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id in a fixed order, wraps the included
 * app bar in its own binding type, and fills the final fields. The coordinatorLayout field is not
 * looked up: it is the root view itself, cast.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import tech.valteno.tops.R;

public final class FragmentInstantSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built from the child view found under the appBarInstantSearch id, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final AppBarInstantSearchBinding appBarInstantSearch;

  /**
   * Same object as rootView, because bind casts the root rather than searching among its children.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ViewPager viewPager;

  private FragmentInstantSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarInstantSearchBinding appBarInstantSearch,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout layoutContent,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarInstantSearch = appBarInstantSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutContent = layoutContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is forced off here.
    // A true attachToParent is handled by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      View appBarInstantSearch;
      if ((appBarInstantSearch = ViewBindings.findChildViewById(rootView, id = R.id.appBarInstantSearch)) == null) {
        break missingId;
      }
      // Created before layoutContent and viewPager are checked, so the nested bind runs even when
      // a later lookup then fails.
      AppBarInstantSearchBinding binding_appBarInstantSearch = AppBarInstantSearchBinding.bind(appBarInstantSearch);

      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      LinearLayout layoutContent;
      if ((layoutContent = ViewBindings.findChildViewById(rootView, id = R.id.layoutContent)) == null) {
        break missingId;
      }

      ViewPager viewPager;
      if ((viewPager = ViewBindings.findChildViewById(rootView, id = R.id.viewPager)) == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new FragmentInstantSearchBinding((CoordinatorLayout) rootView, binding_appBarInstantSearch,
          coordinatorLayout, layoutContent, viewPager);
    }
    // id still holds the last id assigned, which is the first one that failed. For example, if
    // layoutContent and viewPager are both absent, the message names layoutContent, because the
    // viewPager lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
