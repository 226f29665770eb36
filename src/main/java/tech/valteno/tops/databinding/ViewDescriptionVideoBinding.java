/*
 * Wraps the view_description_video layout: its ConstraintLayout root, exposed both privately and
 * as layoutContent, and a YouTubePlayerView found by ID. inflate creates the views and hands the
 * root to bind, which either returns the full binding or throws naming the absent view.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import tech.valteno.tops.R;

public final class ViewDescriptionVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, kept under its layout name.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final YouTubePlayerView videoPlayer;

    private ViewDescriptionVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutContent, @NonNull YouTubePlayerView videoPlayer) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDescriptionVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDescriptionVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_description_video, parent, false);
        // The root is added only when asked, and this case needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDescriptionVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before the player lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException even when the player exists.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView;

            id = R.id.videoPlayer;
            YouTubePlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            return new ViewDescriptionVideoBinding((ConstraintLayout) rootView, layoutContent,
                    videoPlayer);
        }
        // Reached only by a break; id still holds R.id.videoPlayer, the one lookup in this method,
        // so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
