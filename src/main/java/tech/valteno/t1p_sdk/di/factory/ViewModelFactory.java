/*
 * Looks up the provider bound for the requested class and builds the view model from it whenever
 * ViewModelProvider has none stored for that owner.
 */
package tech.valteno.t1p_sdk.di.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates the view models bound in T1PViewModelFactoryModule.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches the exact class only, so a subclass or superclass of a bound class is not found.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // The cast holds because each @ViewModelKey entry pairs a class with a provider of that
        // same class.
        return (T) creator.get();
    }
}
