/*
 * Operations a publisher view exposes: close, show or hide loading, and accept a FragmentManager
 * and a presenter.
 */
package app.cases.publisher;

import androidx.fragment.app.FragmentManager;

public interface PublisherView {
    void close();

    void hideLoading();

    void showLoading();

    void setFragmentManager(FragmentManager fragmentManager);

    void setPresenter(PublisherPresenter presenter);
}
