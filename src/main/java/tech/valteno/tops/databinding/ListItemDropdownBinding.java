/*
 * Binds the dropdown list item: a ConstraintLayout root holding one MaterialTextView. inflate
 * creates the tree and calls bind, which casts the root, finds the text view by id and builds the
 * holder. getRoot returns that root, and layoutContent refers to the same object.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemDropdownBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Same object as rootView; it is cast, not looked up by id.
	 */
	@NonNull
	public final ConstraintLayout layoutContent;

	@NonNull
	public final MaterialTextView textView;

	private ListItemDropdownBinding(@NonNull ConstraintLayout rootView,
					@NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView textView) {
		this.rootView = rootView;
		this.layoutContent = layoutContent;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup parent, boolean attachToParent) {
		// parent gives layout params only; any attaching happens below.
		View root = inflater.inflate(R.layout.list_item_dropdown, parent, false);
		// When this is true, parent must be non-null.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemDropdownBinding bind(@NonNull View rootView) {
		// The cast precedes every lookup, so a non-ConstraintLayout root fails with
		// ClassCastException before textView is checked.
		ConstraintLayout layoutContent = (ConstraintLayout) rootView;

		int id;
		missingId:
		{
			// This is the only required child, so a failure always reports the textView id.
			id = R.id.textView;
			MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			return new ListItemDropdownBinding((ConstraintLayout) rootView, layoutContent,
					textView);
		}
		// The resource name of the missing id goes into the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
