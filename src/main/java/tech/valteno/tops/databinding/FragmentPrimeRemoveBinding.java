/*
 * Holds typed references to the views of the fragment_prime_remove layout so callers reach them
 * without repeated id lookups. Both inflate overloads inflate that layout and pass the root to
 * bind. bind resolves eight children by id, reuses the root as the CoordinatorLayout field, and
 * only then calls the private constructor. A missing child ends binding with a
 * NullPointerException that names the id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;

public final class FragmentPrimeRemoveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; coordinatorLayout refers to this same object
   * because bind passes the root for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnPrimeRemove;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flBottomPanel;

  @NonNull
  public final LinearLayoutCompat llBottomPanel;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView wvInfo;

  @NonNull
  public final WebView wvPanel;

  /**
   * Private, so bind is the only way to create an instance; it stores references without checks
   * because bind has already rejected every null lookup.
   */
  private FragmentPrimeRemoveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnPrimeRemove, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flBottomPanel,
      @NonNull LinearLayoutCompat llBottomPanel, @NonNull LinearLayoutCompat llContent,
      @NonNull MaterialToolbar toolbar, @NonNull WebView wvInfo, @NonNull WebView wvPanel) {
    this.rootView = rootView;
    this.btnPrimeRemove = btnPrimeRemove;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flBottomPanel = flBottomPanel;
    this.llBottomPanel = llBottomPanel;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.wvInfo = wvInfo;
    this.wvPanel = wvPanel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_prime_remove, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeRemoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, and control
    // drops to the throw; reaching the return means all eight lookups found a view.
    missingId: {
      id = R.id.btnPrimeRemove;
      MaterialButton btnPrimeRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimeRemove == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // No lookup is done here because the root itself fills this field; a root of another type
      // fails the cast with ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.flBottomPanel;
      FrameLayout flBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (flBottomPanel == null) {
        break missingId;
      }

      id = R.id.llBottomPanel;
      LinearLayoutCompat llBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPanel == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wvInfo;
      WebView wvInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvInfo == null) {
        break missingId;
      }

      id = R.id.wvPanel;
      WebView wvPanel = ViewBindings.findChildViewById(rootView, id);
      if (wvPanel == null) {
        break missingId;
      }

      return new FragmentPrimeRemoveBinding((CoordinatorLayout) rootView, btnPrimeRemove,
          collapsingToolbarLayout, coordinatorLayout, flBottomPanel, llBottomPanel, llContent,
          toolbar, wvInfo, wvPanel);
    }
    // Example: if wvInfo is absent, id still equals R.id.wvInfo, the message names it as
    // package:id/wvInfo, and wvPanel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
