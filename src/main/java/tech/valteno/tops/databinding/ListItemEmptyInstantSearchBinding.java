/*
 * Binds the empty instant-search list item, a ConstraintLayout root with three MaterialTextViews.
 * inflate builds the tree and delegates to bind, which finds the three text views by id in a fixed
 * order and passes them with the root to the private constructor. getRoot returns that root, and a
 * missing text view makes bind throw instead of returning a binding.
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

public final class ListItemEmptyInstantSearchBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * All three text fields are required children found by id in bind.
	 */
	@NonNull
	public final MaterialTextView textViewEmpty;

	@NonNull
	public final MaterialTextView textViewEmptyDetail;

	@NonNull
	public final MaterialTextView textViewWord;

	private ListItemEmptyInstantSearchBinding(@NonNull ConstraintLayout rootView,
			@NonNull MaterialTextView textViewEmpty,
			@NonNull MaterialTextView textViewEmptyDetail,
			@NonNull MaterialTextView textViewWord) {
		this.rootView = rootView;
		this.textViewEmpty = textViewEmpty;
		this.textViewEmptyDetail = textViewEmptyDetail;
		this.textViewWord = textViewWord;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListItemEmptyInstantSearchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListItemEmptyInstantSearchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent supplies layout params while attachToRoot stays false, so the returned view is
		// the inflated root.
		View root = inflater.inflate(R.layout.list_item_empty_instant_search, parent, false);
		// A true value requires a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListItemEmptyInstantSearchBinding bind(@NonNull View rootView) {
		int id;
		// The lookups run as textViewEmpty, textViewEmptyDetail, textViewWord; the first one
		// missing ends the block, and id holds its value.
		missingId: {
			id = R.id.textViewEmpty;
			MaterialTextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
			if (textViewEmpty == null) {
				break missingId;
			}

			id = R.id.textViewEmptyDetail;
			MaterialTextView textViewEmptyDetail = ViewBindings.findChildViewById(rootView, id);
			if (textViewEmptyDetail == null) {
				break missingId;
			}

			id = R.id.textViewWord;
			MaterialTextView textViewWord = ViewBindings.findChildViewById(rootView, id);
			if (textViewWord == null) {
				break missingId;
			}

			// Reached only when all three lookups succeed; the root cast throws ClassCastException
			// if the root is not a ConstraintLayout.
			return new ListItemEmptyInstantSearchBinding((ConstraintLayout) rootView,
					textViewEmpty, textViewEmptyDetail, textViewWord);
		}
		// Converts the failing id to its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
