/*
 * Holds the photo viewer's state, built from navigation arguments restored through the
 * SavedStateHandle. One LiveData carries the image list and another the selected index, and both
 * are seeded from those arguments. A MediatorLiveData merges the two into a single
 * PhotoPreviewViewState. Every piece is lazy, so the arguments are read only when a getter is
 * first used.
 */
package tech.valteno.tops.photo_view

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.photo_view.model.PhotoPreviewViewState

class PhotoViewViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val argsLazy = lazy { createFragmentArgs() }

    private val photoViewListLazy = lazy { createPhotoViewLiveData() }

    private val previewStateLazy = lazy { createPreviewStateLiveData() }

    private val imagePositionLazy = lazy { createImagePositionLiveData() }

    private val fragmentArgs get() = argsLazy.value

    val photoPreviewViewState get() = previewStateLazy.value

    val imagePositionLiveData get() = imagePositionLazy.value

    /**
     * Sets the value directly, so it must be called on the main thread. The mediator then copies
     * the index into the preview state.
     */
    fun updatePhotoPreviewPosition(position: Int) {
        imagePositionLiveData.value = position
    }

    val photoViewLiveData get() = photoViewListLazy.value

    private fun createImagePositionLiveData() =
        MutableLiveData<Int>().apply {
            // Starts at the index passed in the arguments, so the viewer opens on that photo.
            value = fragmentArgs.lastPosition
        }

    private fun createPreviewStateLiveData(): MediatorLiveData<PhotoPreviewViewState> {
        return MediatorLiveData<PhotoPreviewViewState>().apply {
            // A mediator observes its sources only while it has active observers. So neither
            // observer runs inside this lazy initializer, and their reads of
            // previewStateLazy.value do not re-enter it.
            addSource(
                photoViewLiveData,
                photoListObserver
            )

            addSource(
                imagePositionLiveData,
                imagePositionObserver
            )
        }
    }

    /**
     * Whichever source emits first creates the state. Later emissions copy it and replace only
     * their own field, so a list update keeps the current position.
     */
    private fun MediatorLiveData<PhotoPreviewViewState>.applyPhotoList(images: List<String>) {
        value?.let {
            value = it.copy(images = images)
        } ?: run {
            value = PhotoPreviewViewState(images)
        }
    }

    private fun MediatorLiveData<PhotoPreviewViewState>.applyImagePosition(position: Int) {
        value?.let {
            value = it.copy(position = position)
        } ?: run {
            value = PhotoPreviewViewState(position = position)
        }
    }

    /**
     * Reaches the mediator through the lazy instead of capturing it, because this field is
     * initialized before the mediator exists.
     */
    private val photoListObserver = Observer<List<String>> {
        previewStateLazy.value.applyPhotoList(it)
    }

    private val imagePositionObserver = Observer<Int> {
        previewStateLazy.value.applyImagePosition(it)
    }

    private fun createFragmentArgs() = PhotoViewFragmentArgs.fromBundle(savedStateHandle.toBundle)

    private fun createPhotoViewLiveData() =
        MutableLiveData<List<String>>().apply {
            value = fragmentArgs.images.toList()
        }

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<PhotoViewViewModel>
}
