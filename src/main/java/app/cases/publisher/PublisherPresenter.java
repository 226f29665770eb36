package app.cases.publisher;

import app.cases.presenter.Presenter;

/**
 * Ties a presenter to PublisherView and declares nothing of its own.
 */
public interface PublisherPresenter extends Presenter {
}
