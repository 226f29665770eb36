/*
 * Holds typed references to the views of the fragment_new_cart layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the two included sub-layouts in their
 * own binding types, and builds the instance through the private constructor. The first view that
 * is not found stops the lookup, and bind then throws a NullPointerException naming that view's
 * resource id.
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

public final class FragmentNewCartBinding implements ViewBinding {
  /**
   * Same object as the public coordinatorLayout field; getRoot returns it.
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
  public final ViewBottomSheetCartBinding viewBottomSheetCart;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentNewCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarCollapsingContentBinding appBarCollapsingContent,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView,
      @NonNull ComposeView shimmerComposeView, @NonNull View viewBackground,
      @NonNull ViewBottomSheetCartBinding viewBottomSheetCart) {
    this.rootView = rootView;
    this.appBarCollapsingContent = appBarCollapsingContent;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.shimmerComposeView = shimmerComposeView;
    this.viewBackground = viewBackground;
    this.viewBottomSheetCart = viewBottomSheetCart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false lets the inflater build layout params for the root
    // without adding it; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_new_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarCollapsingContent;
      View appBarCollapsingContent = ViewBindings.findChildViewById(rootView, id);
      // When the app bar view is absent, control leaves the labeled block with id still set to
      // R.id.appBarCollapsingContent, and that id is the one reported.
      if (appBarCollapsingContent != null) {
        AppBarCollapsingContentBinding binding_appBarCollapsingContent = AppBarCollapsingContentBinding.bind(appBarCollapsingContent);
        // The root itself becomes the coordinatorLayout field, so a root that is not a
        // CoordinatorLayout fails here with a ClassCastException instead of the missing-view
        // error.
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

        id = R.id.viewBottomSheetCart;
        View viewBottomSheetCart = ViewBindings.findChildViewById(rootView, id);
        if (viewBottomSheetCart == null) {
          break missingId;
        }
        ViewBottomSheetCartBinding binding_viewBottomSheetCart = ViewBottomSheetCartBinding.bind(viewBottomSheetCart);

        return new FragmentNewCartBinding((CoordinatorLayout) rootView, binding_appBarCollapsingContent,
            coordinatorLayout, recyclerView, shimmerComposeView, viewBackground,
            binding_viewBottomSheetCart);
      }
    }
    // Example: if only recyclerView is missing, id still holds R.id.recyclerView, and
    // getResourceName yields a name of the form package:id/recyclerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
