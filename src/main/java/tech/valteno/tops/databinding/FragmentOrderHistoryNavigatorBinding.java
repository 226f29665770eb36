/*
 * Binds a layout whose root is itself a FragmentContainerView, letting callers reach that
 * container either as getRoot() or as fragmentNavigator; bind performs no child lookups.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class FragmentOrderHistoryNavigatorBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final FragmentContainerView fragmentNavigator;

  private FragmentOrderHistoryNavigatorBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentNavigator) {
    this.rootView = rootView;
    this.fragmentNavigator = fragmentNavigator;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does it only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_history_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryNavigatorBinding bind(@NonNull View rootView) {
    // Guards before the cast because casting null would not throw, which would leave a binding
    // built on null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FragmentContainerView fragmentNavigator = (FragmentContainerView) rootView;

    return new FragmentOrderHistoryNavigatorBinding((FragmentContainerView) rootView,
        fragmentNavigator);
  }
}
