/*
 * Binds the divider list item, whose whole layout is a single FrameLayout, so the binding's only
 * public view is the root itself. inflate hands the inflated view to bind, which checks it for
 * null and casts it, with no child lookups.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ListItemDividerBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	/**
	 * Same object as rootView.
	 */
	@NonNull
	public final FrameLayout divider;

	private ListItemDividerBinding(@NonNull FrameLayout rootView,
           @NonNull FrameLayout divider) {
		this.rootView = rootView;
		this.divider = divider;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.list_item_divider, parent, false);
		// A true value requires a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemDividerBinding bind(@NonNull View rootView) {
		// Casting null would succeed silently, so without this check bind would return a binding
		// that holds null.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the layout root is not a FrameLayout.
		FrameLayout divider = (FrameLayout) rootView;

		return new ListItemDividerBinding((FrameLayout) rootView, divider);
	}
}
