/*
 * Binds the empty-cart list item, a ConstraintLayout root with one required image view. inflate
 * creates the tree and passes it to bind, which finds imageViewEmpty by id and builds the holder.
 * The id name matches the one in ListItemEmptyBinding, but the view is searched in this binding's
 * own layout.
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

import tech.valteno.tops.R;

public final class ListItemEmptyCartBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The single required child view.
	 */
	@NonNull
	public final AppCompatImageView imageViewEmpty;

	private ListItemEmptyCartBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView imageViewEmpty) {
		this.rootView = rootView;
		this.imageViewEmpty = imageViewEmpty;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attachToRoot false gives layout params and returns the inflated
		// root.
		View root = inflater.inflate(R.layout.list_item_empty_cart, parent, false);
		// When this is true, parent must be non-null.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemEmptyCartBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// This is the only lookup, so a failure reports this id.
			id = R.id.imageViewEmpty;
			AppCompatImageView imageViewEmpty = ViewBindings.findChildViewById(rootView, id);
			if (imageViewEmpty == null) {
				break missingId;
			}

			// Throws ClassCastException here if the root is not a ConstraintLayout.
			return new ListItemEmptyCartBinding((ConstraintLayout) rootView, imageViewEmpty);
		}
		// The resource name of the missing id goes into the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
