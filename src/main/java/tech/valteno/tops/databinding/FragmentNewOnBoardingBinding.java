/*
 * Holds typed references to the views of the onboarding layout: a view pager with its tab strip,
 * and a bottom button made of a card, a frame and a title text. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or call bind
 * directly on a root that is already inflated. bind looks up each required view in a fixed order
 * and builds the holder only when all are present; otherwise it throws, naming the first view that
 * was missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentNewOnBoardingBinding implements ViewBinding {
  /**
   * Refers to the same object as coordinatorLayout, since bind casts the root it receives for both
   * arguments; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardViewButton;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomSheetButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout layoutBottomButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView textViewButtonTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNewOnBoardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardViewButton,
      @NonNull ConstraintLayout constraintLayoutBottomSheetButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout layoutBottomButton,
      @NonNull TabLayout tabLayout, @NonNull MaterialTextView textViewButtonTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardViewButton = cardViewButton;
    this.constraintLayoutBottomSheetButton = constraintLayoutBottomSheetButton;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutBottomButton = layoutBottomButton;
    this.tabLayout = tabLayout;
    this.textViewButtonTitle = textViewButtonTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated with no parent to resolve its layout
    // parameters against and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens afterwards through addView,
    // so attachToParent set to true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, skipping the return
    // and reaching the throw below; only the first missing view is reported.
    missingId: {
      id = R.id.cardViewButton;
      MaterialCardView cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottomSheetButton;
      ConstraintLayout constraintLayoutBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottomSheetButton == null) {
        break missingId;
      }

      // The root itself is taken as coordinatorLayout without an id lookup, so a root that is not
      // a CoordinatorLayout fails here with a ClassCastException rather than the missing-view
      // error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.layoutBottomButton;
      FrameLayout layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewButtonTitle;
      MaterialTextView textViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentNewOnBoardingBinding((CoordinatorLayout) rootView, cardViewButton,
          constraintLayoutBottomSheetButton, coordinatorLayout, layoutBottomButton, tabLayout,
          textViewButtonTitle, viewPager);
    }
    // getResourceName gives the package:type/entry form, so a layout that has every earlier view
    // but lacks the pager reaches here with id equal to R.id.viewPager, and the message ends with
    // tech.valteno.tops:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
