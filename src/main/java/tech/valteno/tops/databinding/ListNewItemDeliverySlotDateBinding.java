/*
 * Binds the list_new_item_delivery_slot_date layout, a LinearLayoutCompat root holding one
 * required text view. inflate builds the tree and passes it to bind, which exposes the root as
 * both rootView and layoutContent and throws if tvDate is absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemDeliverySlotDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final MaterialTextView tvDate;

  private ListNewItemDeliverySlotDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContent, @NonNull MaterialTextView tvDate) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemDeliverySlotDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemDeliverySlotDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; with attachToParent true, a
    // non-null parent is required for addView below.
    View root = inflater.inflate(R.layout.list_new_item_delivery_slot_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemDeliverySlotDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, since the content layout is the root; another root type throws
      // ClassCastException before any id is set.
      LinearLayoutCompat layoutContent = (LinearLayoutCompat) rootView;

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ListNewItemDeliverySlotDateBinding((LinearLayoutCompat) rootView, layoutContent,
          tvDate);
    }
    // Only the tvDate lookup can break out, so this message always names that id, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
