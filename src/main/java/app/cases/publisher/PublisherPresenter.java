/*
 * Publisher presenter contract; it adds nothing to ViewPresenter.
 */
package app.cases.publisher;

import app.mvp.ViewPresenter;

public interface PublisherPresenter extends ViewPresenter {
}
