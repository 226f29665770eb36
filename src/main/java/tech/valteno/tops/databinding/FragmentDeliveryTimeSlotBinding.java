/*
 * Binds the fragment_delivery_time_slot layout, whose root view is the RecyclerView itself. bind
 * only checks and casts that root, so there are no id lookups and no missing-view error.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class FragmentDeliveryTimeSlotBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDeliveryTimeSlotBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment, so parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_delivery_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryTimeSlotBinding bind(@NonNull View rootView) {
    // When bind receives null, this throws a NullPointerException labelled with the parameter
    // name, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentDeliveryTimeSlotBinding((RecyclerView) rootView, recyclerView);
  }
}
