/*
 * Wraps the view_menu_t1_connect layout: a MaterialCardView root containing one
 * TopsT1ConnectSection found by ID. Both inflate overloads end in bind, which either returns the
 * pair or throws naming the absent section.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;
import tech.valteno.tops.t1connect.view.TopsT1ConnectSection;

public final class ViewMenuT1ConnectBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Required child; bind throws instead of storing null here.
     */
    @NonNull
    public final TopsT1ConnectSection menuPopUpT1;

    private ViewMenuT1ConnectBinding(@NonNull MaterialCardView rootView,
            @NonNull TopsT1ConnectSection menuPopUpT1) {
        this.rootView = rootView;
        this.menuPopUpT1 = menuPopUpT1;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMenuT1ConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMenuT1ConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the card rather than parent because attachToRoot is false. addView below
        // attaches it only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_menu_t1_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMenuT1ConnectBinding bind(@NonNull View rootView) {
        int id;
        // If the section lookup returns null, break skips the constructor, and id, still set to
        // R.id.menuPopUpT1, names it in the exception.
        missingId: {
            id = R.id.menuPopUpT1;
            TopsT1ConnectSection menuPopUpT1 = ViewBindings.findChildViewById(rootView, id);
            if (menuPopUpT1 == null) {
                break missingId;
            }

            return new ViewMenuT1ConnectBinding((MaterialCardView) rootView, menuPopUpT1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
