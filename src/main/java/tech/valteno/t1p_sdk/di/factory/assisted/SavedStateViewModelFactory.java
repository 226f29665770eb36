/*
 * Extends AbstractSavedStateViewModelFactory, which creates or restores a SavedStateHandle from
 * the owner's registry, starting from the default bundle, and then calls create. create finds the
 * screen's assisted factory by class and passes that handle on. The map, owner and bundle are all
 * injected from the screen's subcomponent.
 */
package tech.valteno.t1p_sdk.di.factory.assisted;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Provider;
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory;

/**
 * Hands each screen's view model a SavedStateHandle seeded with the screen's arguments.
 */
public class SavedStateViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelAssistedFactoryMap;

    @Inject
    public SavedStateViewModelFactory(
            Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelAssistedFactoryMap,
            SavedStateRegistryOwner savedStateRegistryOwner,
            @Nullable Bundle bundle) {
        // The bundle supplies the handle's starting values; when it is null, the handle holds only
        // restored state, if there is any.
        super(savedStateRegistryOwner, bundle);
        this.viewModelAssistedFactoryMap = viewModelAssistedFactoryMap;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
            @NonNull SavedStateHandle handle) {
        // The map is the screen subcomponent's, so it holds that screen's own entry.
        Provider<ViewModelAssistedFactory<? extends ViewModel>> creator = viewModelAssistedFactoryMap.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // creator.get() yields the assisted factory, and its create builds the view model around
        // the handle the base class prepared.
        return (T) creator.get().create(handle);
    }
}
