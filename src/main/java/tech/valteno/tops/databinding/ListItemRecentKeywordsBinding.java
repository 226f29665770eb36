/*
 * Wraps the list_item_recent_keywords layout, whose root is a single ChipGroup, in a typed holder.
 * inflate builds it and bind only casts the root, so no child lookup can fail.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import tech.valteno.tops.R;

public final class ListItemRecentKeywordsBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private ListItemRecentKeywordsBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecentKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the chip group rather than parent; adding it to
    // parent is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_recent_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentKeywordsBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass through and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ChipGroup.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new ListItemRecentKeywordsBinding((ChipGroup) rootView, chipGroup);
  }
}
