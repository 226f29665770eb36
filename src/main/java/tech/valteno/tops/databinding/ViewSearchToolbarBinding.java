/*
 * Binds the search toolbar layout, a LinearLayout root that also serves as searchBar, to the
 * badge, buttons, frames and text field that make up a search bar. inflate creates the tree from
 * the layout resource, optionally adds it to a parent, and hands it to bind. bind resolves ten
 * children in a fixed nested order, advancing missingId before each lookup, and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException whose message names the
 * first absent child, so callers never receive a binding with a null field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Handle views in search toolbar.
 */
public final class ViewSearchToolbarBinding implements ViewBinding {

    /**
     * Same object as searchBar; both come from the view passed to bind.
     */
    private final LinearLayout root;

    @NonNull
    public final MaterialTextView searchBadge;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final AppCompatImageView searchButton;

    @NonNull
    public final AppCompatImageView searchCloseBtn;

    @NonNull
    public final LinearLayout searchEditFrame;

    @NonNull
    public final AppCompatImageView searchGoBtn;

    @NonNull
    public final AppCompatImageView searchMagIcon;

    @NonNull
    public final LinearLayout searchPlate;

    /**
     * The text field is SearchView's own auto-complete input type, so the layout entry with that
     * id must be that class or a subclass.
     */
    @NonNull
    public final SearchView.SearchAutoComplete searchSrcText;

    @NonNull
    public final AppCompatImageView searchVoiceBtn;

    @NonNull
    public final LinearLayout submitArea;

    private ViewSearchToolbarBinding(LinearLayout root, MaterialTextView searchBadge, LinearLayout searchBar,
            AppCompatImageView searchButton, AppCompatImageView searchCloseBtn, LinearLayout searchEditFrame,
            AppCompatImageView searchGoBtn, AppCompatImageView searchMagIcon, LinearLayout searchPlate,
            SearchView.SearchAutoComplete searchSrcText, AppCompatImageView searchVoiceBtn, LinearLayout submitArea) {
        this.root = root;
        this.searchBadge = searchBadge;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
        this.searchCloseBtn = searchCloseBtn;
        this.searchEditFrame = searchEditFrame;
        this.searchGoBtn = searchGoBtn;
        this.searchMagIcon = searchMagIcon;
        this.searchPlate = searchPlate;
        this.searchSrcText = searchSrcText;
        this.searchVoiceBtn = searchVoiceBtn;
        this.submitArea = submitArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating against viewGroup without attaching gives the root its parent's layout params.
        // attachToParent true then adds it and requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.view_search_toolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewSearchToolbarBinding bind(@NonNull View view) {
        // Tracks the ID of the view currently looked up, for the error message
        int missingId = R.id.search_badge;
        // search_badge is checked before the root is cast, so a missing badge is reported even
        // when the root is not a LinearLayout.
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.search_badge);
        if (materialTextView != null) {
            // The root is cast once and later passed as both root and searchBar; search_bar is
            // therefore not looked up by id.
            LinearLayout linearLayout = (LinearLayout) view;
            missingId = R.id.search_button;
            // The remaining lookups follow constructor order: search button, close, edit frame,
            // go, magnifier icon, plate, source text, voice, submit area. For example, if all are
            // present up to search_plate but search_src_text is absent, missingId is
            // R.id.search_src_text, the voice button and submit area are never searched, and the
            // exception message ends with that id's resource name.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search_button);
            if (appCompatImageView != null) {
                missingId = R.id.search_close_btn;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search_close_btn);
                if (appCompatImageView2 != null) {
                    missingId = R.id.search_edit_frame;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.search_edit_frame);
                    if (linearLayout2 != null) {
                        missingId = R.id.search_go_btn;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search_go_btn);
                        if (appCompatImageView3 != null) {
                            missingId = R.id.search_mag_icon;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search_mag_icon);
                            if (appCompatImageView4 != null) {
                                missingId = R.id.search_plate;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.search_plate);
                                if (linearLayout3 != null) {
                                    missingId = R.id.search_src_text;
                                    // A view with this id but of another class causes a
                                    // ClassCastException here rather than the missing-view
                                    // exception.
                                    SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) ViewBindings.findChildViewById(view, R.id.search_src_text);
                                    if (searchAutoComplete != null) {
                                        missingId = R.id.search_voice_btn;
                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search_voice_btn);
                                        if (appCompatImageView5 != null) {
                                            missingId = R.id.submit_area;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.submit_area);
                                            if (linearLayout4 != null) {
                                                // All eleven distinct references are non-null at
                                                // this point. The argument order matches the
                                                // constructor's parameters, with linearLayout
                                                // appearing twice.
                                                return new ViewSearchToolbarBinding(linearLayout, materialTextView, linearLayout, appCompatImageView,
                                                        appCompatImageView2, linearLayout2, appCompatImageView3, appCompatImageView4,
                                                        linearLayout3, searchAutoComplete, appCompatImageView5, linearLayout4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a package:type/entry string for the id left in missingId, which is
        // appended to the fixed prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
