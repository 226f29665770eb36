/*
 * Presenter built from a T, started with a view, with state saving and teardown.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

import androidx.annotation.NonNull;

public interface BasePresenter<T, V extends BaseView> {

    void create(T t);

    void start(@NonNull V view);

    void saveState();

    void destroy();

}
