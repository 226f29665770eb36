/*
 * Builds a PhotoViewViewModel from the SavedStateHandle passed to create; it holds no state, and
 * its empty @Inject constructor lets Dagger build it.
 */
package tech.valteno.tops.photo_view;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class PhotoViewViewModel_AssistedFactory implements PhotoViewViewModel.Factory {
  @Inject
  public PhotoViewViewModel_AssistedFactory() {
  }

  @Override
  public PhotoViewViewModel create(SavedStateHandle savedStateHandle) {
    return new PhotoViewViewModel(savedStateHandle);
  }
}
