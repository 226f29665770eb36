/*
 * Forwards touch events to a static handler on one of two feed fragment classes, passing the
 * stored fragment, the view and the event. The handler's result is returned as the consumed flag.
 */
package app.braze.bridge2;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

// Touch listener shared by the feed fragments; kind selects which fragment handles the event.
public final class FeedTouchListener
    implements View.OnTouchListener {

    public FeedTouchListener(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        // When kind is 0, obj must be a BrazeFeedFragment, or the cast throws ClassCastException;
        // every other kind needs a BrazeXamarinFormsFeedFragment.
        switch (kind) {
            case 0:
                return BrazeFeedFragment.m((BrazeFeedFragment) obj, view, motionevent);
            default:
                return BrazeXamarinFormsFeedFragment.b((BrazeXamarinFormsFeedFragment) obj, view, motionevent);
        }
    }

    public final int kind;
    public final Object obj;
}
