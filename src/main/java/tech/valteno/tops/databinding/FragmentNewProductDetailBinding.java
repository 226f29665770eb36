/*
 * Holds typed references to the product detail layout: an included app bar exposed as a nested
 * AppBarNewProductDetailBinding, a TopsAddToCartButton, a recycler view and a text view. bind
 * checks these in a fixed order, converts the app bar view into its binding once found, and
 * returns a new holder only when all are present. Both inflate overloads end in bind on a freshly
 * inflated root.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsAddToCartButton;

public final class FragmentNewProductDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Built by bind from the app bar view, so this field is a binding object rather than the view.
     */
    @NonNull
    public final AppBarNewProductDetailBinding appBarNewProductDetail;

    /**
     * Found through the same generic child lookup as the platform widgets, so the view with this
     * id must be a TopsAddToCartButton or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TopsAddToCartButton buttonAddToCardProductDetail;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView textViewAATest;

    private FragmentNewProductDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarNewProductDetailBinding appBarNewProductDetail,
            @NonNull TopsAddToCartButton buttonAddToCardProductDetail,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView textViewAATest) {
        this.rootView = rootView;
        this.appBarNewProductDetail = appBarNewProductDetail;
        this.buttonAddToCardProductDetail = buttonAddToCardProductDetail;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.textViewAATest = textViewAATest;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true the root is
        // added through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewProductDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Leaving through break skips the return and lands on the throw with id set to the failed
        // lookup, so the order here decides which view is reported when several are absent.
        missingId: {
            id = R.id.appBarNewProductDetail;
            View appBarNewProductDetail = ViewBindings.findChildViewById(rootView, id);
            if (appBarNewProductDetail == null) {
                break missingId;
            }
            // Only reached with a non-null view; exceptions from the nested bind pass straight out
            // of this method.
            AppBarNewProductDetailBinding binding_appBarNewProductDetail = AppBarNewProductDetailBinding.bind(appBarNewProductDetail);

            id = R.id.buttonAddToCardProductDetail;
            TopsAddToCartButton buttonAddToCardProductDetail = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddToCardProductDetail == null) {
                break missingId;
            }

            // Cast from the root without a lookup; a root of another type throws
            // ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textViewAATest;
            MaterialTextView textViewAATest = ViewBindings.findChildViewById(rootView, id);
            if (textViewAATest == null) {
                break missingId;
            }

            return new FragmentNewProductDetailBinding((CoordinatorLayout) rootView,
                    binding_appBarNewProductDetail, buttonAddToCardProductDetail, coordinatorLayout,
                    recyclerView, textViewAATest);
        }
        // A missing text view, the last lookup, leaves id at R.id.textViewAATest, and the message
        // then ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
