/*
 * Wraps the delivery-location app bar layout in typed, final view references, so callers do not
 * have to look views up one by one. The two inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child, fails on the first one that
 * is absent, and passes all of them to the private constructor. bind can also be called on its own
 * for a tree that was inflated elsewhere, such as an included layout. Every field is assigned
 * once, so an instance always describes the tree it was built from.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class AppBarNewHomeDeliveryLocationV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatImageView ivStore;

  /**
   * Refers to the same object as rootView, because bind gets it by casting the root rather than by
   * looking up an ID.
   */
  @NonNull
  public final FrameLayout layoutDeliveryMethod;

  @NonNull
  public final MaterialTextView tv1stLine;

  @NonNull
  public final MaterialTextView tv2ndLine;

  @NonNull
  public final MaterialTextView tvPickup;

  @NonNull
  public final MaterialTextView tvStandardExpress;

  /**
   * Private, so instances come only from bind, after every child has been found to be non-null.
   */
  private AppBarNewHomeDeliveryLocationV2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivDropdown, @NonNull AppCompatImageView ivPin,
      @NonNull AppCompatImageView ivStore, @NonNull FrameLayout layoutDeliveryMethod,
      @NonNull MaterialTextView tv1stLine, @NonNull MaterialTextView tv2ndLine,
      @NonNull MaterialTextView tvPickup, @NonNull MaterialTextView tvStandardExpress) {
    this.rootView = rootView;
    this.ivDropdown = ivDropdown;
    this.ivPin = ivPin;
    this.ivStore = ivStore;
    this.layoutDeliveryMethod = layoutDeliveryMethod;
    this.tv1stLine = tv1stLine;
    this.tv2ndLine = tv2ndLine;
    this.tvPickup = tvPickup;
    this.tvStandardExpress = tvStandardExpress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static AppBarNewHomeDeliveryLocationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
   * parent instead of the new root, and bind would then search the wrong tree. The parent is still
   * passed so that the root's layout params are generated for it.
   */
  @NonNull
  public static AppBarNewHomeDeliveryLocationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_new_home_delivery_location_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the root cast throws ClassCastException. A child found
   * under an expected ID but of another class also throws ClassCastException when it is assigned.
   */
  @NonNull
  public static AppBarNewHomeDeliveryLocationV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break here skips the return and drops to the error path with id still holding the failed
    // lookup; for example, if ivPin is absent, the message is built from R.id.ivPin.
    missingId: {
      id = R.id.ivDropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root is taken by cast
      // here and id is not updated.
      FrameLayout layoutDeliveryMethod = (FrameLayout) rootView;

      id = R.id.tv1stLine;
      MaterialTextView tv1stLine = ViewBindings.findChildViewById(rootView, id);
      if (tv1stLine == null) {
        break missingId;
      }

      id = R.id.tv2ndLine;
      MaterialTextView tv2ndLine = ViewBindings.findChildViewById(rootView, id);
      if (tv2ndLine == null) {
        break missingId;
      }

      id = R.id.tvPickup;
      MaterialTextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tvStandardExpress;
      MaterialTextView tvStandardExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardExpress == null) {
        break missingId;
      }

      return new AppBarNewHomeDeliveryLocationV2Binding((FrameLayout) rootView, ivDropdown, ivPin,
          ivStore, layoutDeliveryMethod, tv1stLine, tv2ndLine, tvPickup, tvStandardExpress);
    }
    // getResourceName gives the full package:type/name form of the numeric ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
