/*
 * Binds a country filter row from R.layout.list_item_country_item: a ConstraintLayout root with a
 * ChipGroup, a MaterialTextView and an included sort and filter header. bind checks the chip
 * group, then the header's view, then the text view, in that order, and throws naming the first id
 * it cannot find. The header is held as its own ListItemSortFilterHeaderBinding, so its children
 * are reached through that nested object rather than through fields here.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCountryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChipGroup cgCountry;

    @NonNull
    public final ConstraintLayout listItemCountryItem;

    /**
     * Nested binding for the included header; its root is the view found under
     * R.id.list_item_sort_filter_header.
     */
    @NonNull
    public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

    @NonNull
    public final MaterialTextView tvShowAllCountry;

    private ListItemCountryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup cgCountry, @NonNull ConstraintLayout listItemCountryItem,
            @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
            @NonNull MaterialTextView tvShowAllCountry) {
        this.rootView = rootView;
        this.cgCountry = cgCountry;
        this.listItemCountryItem = listItemCountryItem;
        this.listItemSortFilterHeader = listItemSortFilterHeader;
        this.tvShowAllCountry = tvShowAllCountry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCountryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; it is attached below
        // only when the caller asks, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.list_item_country_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCountryItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cgCountry;
            ChipGroup cgCountry = ViewBindings.findChildViewById(rootView, id);
            if (cgCountry == null) {
                break missingId;
            }

            // The root also fills listItemCountryItem; it is cast rather than searched for, so
            // both fields hold the same object.
            ConstraintLayout listItemCountryItem = (ConstraintLayout) rootView;

            id = R.id.list_item_sort_filter_header;
            View list_item_sort_filter_header = ViewBindings.findChildViewById(rootView, id);
            if (list_item_sort_filter_header == null) {
                break missingId;
            }
            // Only once the header's root view has been found is it passed to
            // ListItemSortFilterHeaderBinding.bind; the nested result, not the raw view, goes to
            // the constructor.
            ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(list_item_sort_filter_header);

            // Because the header is checked before this, a layout missing both the header and
            // tvShowAllCountry reports the header's id.
            id = R.id.tvShowAllCountry;
            MaterialTextView tvShowAllCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAllCountry == null) {
                break missingId;
            }

            return new ListItemCountryItemBinding((ConstraintLayout) rootView, cgCountry,
                    listItemCountryItem, binding_listItemSortFilterHeader, tvShowAllCountry);
        }
        // id still holds whichever of the three lookups broke out of the block, so the message
        // names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
