/*
 * Gives typed, final access to the views of the fragment_prime_detail layout, whose root is a
 * CoordinatorLayout. inflate creates the tree from that layout and delegates to bind; bind can
 * also be called directly on an existing root. bind checks each required child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Only when all are
 * present does it build the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentPrimeDetailBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as coordinatorLayout, because both are the view
   * passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnPrimeUpgrade;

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
  public final RecyclerView rvFaq;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvMoreFaq;

  @NonNull
  public final WebView wvInfo;

  @NonNull
  public final WebView wvPanel;

  /**
   * Private, so instances come only from bind, after every view has been found; the fields are
   * final and keep these references for the life of the binding.
   */
  private FragmentPrimeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnPrimeUpgrade,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flBottomPanel,
      @NonNull LinearLayoutCompat llBottomPanel, @NonNull LinearLayoutCompat llContent,
      @NonNull RecyclerView rvFaq, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvMoreFaq, @NonNull WebView wvInfo, @NonNull WebView wvPanel) {
    this.rootView = rootView;
    this.btnPrimeUpgrade = btnPrimeUpgrade;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flBottomPanel = flBottomPanel;
    this.llBottomPanel = llBottomPanel;
    this.llContent = llContent;
    this.rvFaq = rvFaq;
    this.toolbar = toolbar;
    this.tvMoreFaq = tvMoreFaq;
    this.wvInfo = wvInfo;
    this.wvPanel = wvPanel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately below,
    // so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_prime_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view is reported with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id always holds the id of the current lookup. For example, if both rvFaq and wvPanel are
      // missing, rvFaq is checked first, so the message names rvFaq.
      id = R.id.btnPrimeUpgrade;
      MaterialButton btnPrimeUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimeUpgrade == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, since findChildViewById searches only the root's
      // descendants; a root that is not a CoordinatorLayout throws ClassCastException here.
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

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMoreFaq;
      MaterialTextView tvMoreFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFaq == null) {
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

      // Only reached once all ten lookups succeeded, which keeps every constructor parameter
      // non-null.
      return new FragmentPrimeDetailBinding((CoordinatorLayout) rootView, btnPrimeUpgrade,
          collapsingToolbarLayout, coordinatorLayout, flBottomPanel, llBottomPanel, llContent,
          rvFaq, toolbar, tvMoreFaq, wvInfo, wvPanel);
    }
    // Converts the failing numeric id into its package:id/name form, so the message shows the name
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
