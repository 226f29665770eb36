/*
 * Receives feed update events and hands each one, with the stored list view and fragment, to a
 * static method on one of two feed fragment classes. Nothing is returned and no state changes
 * here.
 */
package app.braze.bridge2;

import android.widget.ListView;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

// Feed update subscriber shared by the feed fragments; kind selects which fragment handles the event.
public final class FeedUpdateSubscriber implements IEventSubscriber {

    public FeedUpdateSubscriber(Object obj, ListView listView, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.listView = listView;
    }

    @Override
    public final void trigger(Object y) {
        // The event is cast to FeedUpdatedEvent, so any other payload throws ClassCastException
        // before either fragment method runs.
        switch (kind) {
            case 0:
                BrazeFeedFragment.h(listView, (FeedUpdatedEvent) y, (BrazeFeedFragment) obj);
                return;
            default:
                BrazeXamarinFormsFeedFragment.d(listView, (FeedUpdatedEvent) y, (BrazeXamarinFormsFeedFragment) obj);
                return;
        }
    }

    public final int kind;
    public final Object obj;
    public final ListView listView;
}
