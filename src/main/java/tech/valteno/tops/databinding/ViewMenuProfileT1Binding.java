/*
 * Wraps the view_menu_profile_t1 layout: a MaterialCardView root holding a logo image, three text
 * views and a plain View named view2, each found by ID. inflate creates the tree and passes its
 * root to bind, which looks up the five IDs one by one and throws at the first that has no view,
 * so no partial binding is ever returned.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewMenuProfileT1Binding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView imageViewLogo;

    @NonNull
    public final MaterialTextView textViewRemoveAccount;

    @NonNull
    public final MaterialTextView textViewT1PDescription;

    @NonNull
    public final MaterialTextView textViewT1PPoint;

    /**
     * Typed only as View, so bind accepts any view class for this ID.
     */
    @NonNull
    public final View view2;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ViewMenuProfileT1Binding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView imageViewLogo,
            @NonNull MaterialTextView textViewRemoveAccount,
            @NonNull MaterialTextView textViewT1PDescription,
            @NonNull MaterialTextView textViewT1PPoint, @NonNull View view2) {
        this.rootView = rootView;
        this.imageViewLogo = imageViewLogo;
        this.textViewRemoveAccount = textViewRemoveAccount;
        this.textViewT1PDescription = textViewT1PDescription;
        this.textViewT1PPoint = textViewT1PPoint;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMenuProfileT1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMenuProfileT1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the card itself rather than parent.
        View root = inflater.inflate(R.layout.view_menu_profile_t1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMenuProfileT1Binding bind(@NonNull View rootView) {
        // Lookup order is imageViewLogo, textViewRemoveAccount, textViewT1PDescription,
        // textViewT1PPoint, view2, and id always holds the one just tried. For example, with the
        // first three present and textViewT1PPoint absent, the break leaves id =
        // R.id.textViewT1PPoint, view2 is never searched, and the message names textViewT1PPoint.
        int id;
        missingId: {
            id = R.id.imageViewLogo;
            AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.textViewRemoveAccount;
            MaterialTextView textViewRemoveAccount = ViewBindings.findChildViewById(rootView, id);
            if (textViewRemoveAccount == null) {
                break missingId;
            }

            id = R.id.textViewT1PDescription;
            MaterialTextView textViewT1PDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewT1PDescription == null) {
                break missingId;
            }

            id = R.id.textViewT1PPoint;
            MaterialTextView textViewT1PPoint = ViewBindings.findChildViewById(rootView, id);
            if (textViewT1PPoint == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The MaterialCardView cast comes after all lookups succeed, so a wrong root type
            // surfaces as ClassCastException only here.
            return new ViewMenuProfileT1Binding((MaterialCardView) rootView, imageViewLogo,
                    textViewRemoveAccount, textViewT1PDescription, textViewT1PPoint, view2);
        }
        // getResourceName maps the failing numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
