/*
 * Connects a presenter to the view of its host activity, with the binding type picking one of
 * three screen pairings. bind casts both the presenter and the host to the types for that pairing,
 * then hands the presenter a weak reference to this binding. It links view and presenter in both
 * directions and only then starts the presenter. host is not set by the constructor and must be
 * assigned before bind is called.
 */
package app.cases.feed;

import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedActivity;
import com.salesforce.android.cases.ui.internal.features.caselist.CaseListActivity;
import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherActivity;

import app.caselist.ui.BaseCaseListPresenter;
import app.caselist.ui.CaseListView2;
import app.cases.publisher.PublisherBasePresenter;
import app.cases.publisher.PublisherView;
import app.mvp.ViewBinder;
import app.mvp.ViewPresenter;
import app.ui.HostActivity;

import java.lang.ref.WeakReference;

public final class PresenterBinding extends ViewBinder {
    public final int type; // 0: case feed, 1: case list, otherwise: publisher
    public HostActivity host;

    public PresenterBinding(HostActivity connector, Class<?> type, int bindingType) {
        super(connector, type);
        this.type = bindingType;
    }


    @Override
    public final void bind(ViewPresenter viewPresenter){
        switch (this.type) {
            case 0: {
                BasePresenter feedPresenter = (BasePresenter) viewPresenter;
                // The presenter receives a weak reference to this binding, not to the view.
                feedPresenter.viewRef = new WeakReference<>(this);
                CaseFeedActivity feedActivity = (CaseFeedActivity) this.host;
                CaseView feedView = feedActivity.feedView;
                feedView.setPresenter(feedPresenter);
                feedPresenter.view = feedView;
                feedView.getApplicationContext();
                // Started last so the presenter already holds its view when it begins.
                feedPresenter.start();
                break;
            }
            case 1: {
                BaseCaseListPresenter listPresenter = (BaseCaseListPresenter) viewPresenter;
                listPresenter.viewRef = new WeakReference<>(this);
                CaseListActivity listActivity = (CaseListActivity) this.host;
                CaseListView2 listView = listActivity.listView;
                listView.setPresenter(listPresenter);
                listPresenter.view = listView;
                listPresenter.onStart();
                break;
            }
            // Any type other than 0 or 1 is treated as the publisher pairing; a presenter or host
            // of another class fails the cast.
            default: {
                PublisherBasePresenter publisherPresenter = (PublisherBasePresenter) viewPresenter;
                publisherPresenter.reference = new WeakReference<>(this);
                CasePublisherActivity publisherActivity = (CasePublisherActivity) this.host;
                // The publisher view needs the activity's fragment manager before the presenter is
                // attached and started.
                publisherActivity.publisherView.setFragmentManager(publisherActivity.getSupportFragmentManager());
                PublisherView publisherView = publisherActivity.publisherView;
                publisherView.setPresenter(publisherPresenter);
                publisherPresenter.view = publisherView;
                publisherPresenter.start();
                break;
            }

        }

    }
}
