/*
 * Marker interface that lets case-feed presenters pass wherever a ViewPresenter is expected.
 */
package app.cases.feed;

import app.mvp.ViewPresenter;

public interface Presenter extends ViewPresenter {
}
