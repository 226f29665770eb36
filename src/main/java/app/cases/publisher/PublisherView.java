package app.cases.publisher;

import app.fragment.FragmentSupervisor;

/**
 * The publisher screen implements this for loading state, closing and wiring.
 */
public interface PublisherView {
    void close();

    void hideLoading();

    void showLoading();

    void setFragmentManager(FragmentSupervisor fragmentManager);

    void setPresenter(PublisherPresenter presenter);
}
