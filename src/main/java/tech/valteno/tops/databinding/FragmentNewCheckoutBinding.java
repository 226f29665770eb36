/*
 * Binds the views of the fragment_new_checkout layout, rooted in a CoordinatorLayout, into final
 * fields. Inflation goes through inflate, which passes the root to bind. bind looks up, in order,
 * the app bar include, a RecyclerView, a ComposeView, a background View and a bottom sheet
 * include, wrapping both includes in their own binding classes. A missing view ends the lookup,
 * and bind throws a NullPointerException with that view's resource name; otherwise the private
 * constructor stores everything.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class FragmentNewCheckoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; coordinatorLayout refers to the same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarCollapsingContentBinding appBarCollapsingContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView shimmerComposeView;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewBottomSheetBinding viewBottomSheet;

  /**
   * Called only from bind, after all lookups have succeeded.
   */
  private FragmentNewCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarCollapsingContentBinding appBarCollapsingContent,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView,
      @NonNull ComposeView shimmerComposeView, @NonNull View viewBackground,
      @NonNull ViewBottomSheetBinding viewBottomSheet) {
    this.rootView = rootView;
    this.appBarCollapsingContent = appBarCollapsingContent;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.shimmerComposeView = shimmerComposeView;
    this.viewBackground = viewBackground;
    this.viewBottomSheet = viewBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the root is added only by the addView below
    // when attachToParent is true; a null parent in that case throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_new_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCheckoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarCollapsingContent;
      View appBarCollapsingContent = ViewBindings.findChildViewById(rootView, id);
      // A null app bar skips this branch, falls out of the label, and reports
      // R.id.appBarCollapsingContent.
      if (appBarCollapsingContent != null) {
        AppBarCollapsingContentBinding binding_appBarCollapsingContent = AppBarCollapsingContentBinding.bind(appBarCollapsingContent);
        // This cast runs before the remaining lookups, so a root that is not a CoordinatorLayout
        // throws a ClassCastException even if later views are missing.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.shimmerComposeView;
        ComposeView shimmerComposeView = ViewBindings.findChildViewById(rootView, id);
        if (shimmerComposeView == null) {
          break missingId;
        }

        id = R.id.viewBackground;
        View viewBackground = ViewBindings.findChildViewById(rootView, id);
        if (viewBackground == null) {
          break missingId;
        }

        id = R.id.viewBottomSheet;
        View viewBottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (viewBottomSheet == null) {
          break missingId;
        }
        ViewBottomSheetBinding binding_viewBottomSheet = ViewBottomSheetBinding.bind(viewBottomSheet);

        return new FragmentNewCheckoutBinding((CoordinatorLayout) rootView,
            binding_appBarCollapsingContent, coordinatorLayout, recyclerView, shimmerComposeView,
            viewBackground, binding_viewBottomSheet);
      }
    }
    // Example: with recyclerView and viewBackground both missing, the RecyclerView check breaks
    // first, id stays R.id.recyclerView, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
