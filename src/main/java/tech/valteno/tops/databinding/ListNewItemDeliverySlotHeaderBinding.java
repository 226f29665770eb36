/*
 * Binds the list_new_item_delivery_slot_header layout to typed fields for a logo image, a nested
 * logo row and three text views. The inflate overloads hand a freshly built tree to bind, which
 * finds each child by id in declaration order and throws at the first one missing. The
 * LinearLayoutCompat root is returned by getRoot and also held as layoutContent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemDeliverySlotHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final LinearLayoutCompat llLogo;

  @NonNull
  public final MaterialTextView textViewHint;

  @NonNull
  public final MaterialTextView textViewPoweredBy;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private; bind is the only caller and has checked every argument before calling.
   */
  private ListNewItemDeliverySlotHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewLogo, @NonNull LinearLayoutCompat layoutContent,
      @NonNull LinearLayoutCompat llLogo, @NonNull MaterialTextView textViewHint,
      @NonNull MaterialTextView textViewPoweredBy, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.layoutContent = layoutContent;
    this.llLogo = llLogo;
    this.textViewHint = textViewHint;
    this.textViewPoweredBy = textViewPoweredBy;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemDeliverySlotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemDeliverySlotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps its result the layout root; the optional attach
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_delivery_slot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemDeliverySlotHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // layoutContent is the root itself; the cast throws ClassCastException if the root is a
      // different type.
      LinearLayoutCompat layoutContent = (LinearLayoutCompat) rootView;

      // llLogo shares the root's class but is a separate child, so it goes through the normal
      // lookup.
      id = R.id.llLogo;
      LinearLayoutCompat llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      MaterialTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewPoweredBy;
      MaterialTextView textViewPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoweredBy == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListNewItemDeliverySlotHeaderBinding((LinearLayoutCompat) rootView, imageViewLogo,
          layoutContent, llLogo, textViewHint, textViewPoweredBy, textViewTitle);
    }
    // The message carries the resource name in package:type/entry form, for example ending in
    // id/textViewTitle when that is the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
