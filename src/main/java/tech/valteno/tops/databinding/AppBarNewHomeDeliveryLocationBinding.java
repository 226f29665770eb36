/*
 * Binds the app_bar_new_home_delivery_location layout, whose root is a LinearLayout holding two
 * MaterialTextViews, an ImageView and an inner LinearLayout. bind finds four children by id and
 * uses the root itself for the linlayoutContentAddress field. It throws naming the first id it
 * cannot find. AppBarNewHomeBinding calls this bind on the view it finds at R.id.layout_delivery,
 * so the same checks apply when this layout is included there.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class AppBarNewHomeDeliveryLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView buttonDeliveryTo;

  @NonNull
  public final ImageView imageViewDelivery;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Always the root LinearLayout, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linlayoutContentAddress;

  @NonNull
  public final MaterialTextView textViewDeliveryTitle;

  private AppBarNewHomeDeliveryLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView buttonDeliveryTo, @NonNull ImageView imageViewDelivery,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linlayoutContentAddress,
      @NonNull MaterialTextView textViewDeliveryTitle) {
    this.rootView = rootView;
    this.buttonDeliveryTo = buttonDeliveryTo;
    this.imageViewDelivery = imageViewDelivery;
    this.linearLayout = linearLayout;
    this.linlayoutContentAddress = linlayoutContentAddress;
    this.textViewDeliveryTitle = textViewDeliveryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNewHomeDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNewHomeDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root is returned; it is added to parent
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_bar_new_home_delivery_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNewHomeDeliveryLocationBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it names the child that came back null.
    int id;
    missingId: {
      id = R.id.buttonDeliveryTo;
      MaterialTextView buttonDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliveryTo == null) {
        break missingId;
      }

      id = R.id.imageViewDelivery;
      ImageView imageViewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelivery == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup for this field; the root is cast instead. A non-LinearLayout root throws
      // ClassCastException here, after three successful lookups, and id is left as
      // R.id.linearLayout.
      LinearLayout linlayoutContentAddress = (LinearLayout) rootView;

      id = R.id.textViewDeliveryTitle;
      MaterialTextView textViewDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields reference the same object.
      return new AppBarNewHomeDeliveryLocationBinding((LinearLayout) rootView, buttonDeliveryTo,
          imageViewDelivery, linearLayout, linlayoutContentAddress, textViewDeliveryTitle);
    }
    // Example: with buttonDeliveryTo, imageViewDelivery and linearLayout present but
    // textViewDeliveryTitle absent, id holds R.id.textViewDeliveryTitle, so the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
