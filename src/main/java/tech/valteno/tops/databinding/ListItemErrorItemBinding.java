/*
 * Binds the error list item: a ConstraintLayout root with a retry button, an image and a text
 * view. inflate creates the tree and calls bind, which resolves the three children by id in a
 * fixed order and builds the holder. getRoot returns the root, and a missing child makes bind
 * throw a NullPointerException naming it.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemErrorItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A required child, like the image and text view; a layout without it cannot be bound.
	 */
	@NonNull
	public final MaterialButton buttonRetry;

	@NonNull
	public final AppCompatImageView imageViewItem;

	@NonNull
	public final MaterialTextView textView;

	private ListItemErrorItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull MaterialButton buttonRetry, @NonNull AppCompatImageView imageViewItem,
			@NonNull MaterialTextView textView) {
		this.rootView = rootView;
		this.buttonRetry = buttonRetry;
		this.imageViewItem = imageViewItem;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemErrorItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent gives layout params, and attaching is left to the branch below.
		View root = inflater.inflate(R.layout.list_item_error_item, parent, false);
		// When attachToParent is true, parent must be non-null.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemErrorItemBinding bind(@NonNull View rootView) {
		int id;
		// The lookup order is buttonRetry, imageViewItem, textView, so if several are missing,
		// only the first in that order is reported.
		missingId: {
			id = R.id.buttonRetry;
			MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
			if (buttonRetry == null) {
				break missingId;
			}

			id = R.id.imageViewItem;
			AppCompatImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
			if (imageViewItem == null) {
				break missingId;
			}

			id = R.id.textView;
			MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			// The root is cast only after all lookups pass; a root of another type throws
			// ClassCastException here.
			return new ListItemErrorItemBinding((ConstraintLayout) rootView, buttonRetry,
					imageViewItem, textView);
		}
		// The resource name of the failing id makes the message readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
