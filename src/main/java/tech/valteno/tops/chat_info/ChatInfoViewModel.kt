/*
 * Backs the chat info form: when it is created it loads the chat topics, then publishes them both
 * as strings and as selectable input items. On request it checks whether a live chat can start for
 * the filled-in ChatInfo. Both use cases run on schedulersFacade.io and report back on
 * schedulersFacade.ui. Each subscription is added to the base class's disposables.
 */
package tech.valteno.tops.chat_info

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsInputFieldSelectableItem
import tech.valteno.tops.chat_info.model.ChatInfo
import tech.valteno.tops.chat_info.usecase.LoadChatTopicUseCase
import tech.valteno.tops.home.model.constant.ChatAvailabilityResult
import tech.valteno.tops.home.usecase.CheckLiveChatAvailabilityUseCase

import timber.log.Timber

class ChatInfoViewModel @Inject internal constructor(
    application: Application,
    private val loadChatTopicUseCase: LoadChatTopicUseCase,
    private val checkLiveChatAvailabilityUseCase: CheckLiveChatAvailabilityUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * This is created on first read, either by an observer or by onChatTopicsLoaded when the topic
     * load started in init completes.
     */
    val chatTopicLiveData: MutableLiveData<List<String>> by lazy {
        createChatTopicLiveData()
    }

    /**
     * Derived from chatTopicLiveData through map; ["Delivery", "Payment"] becomes two items whose
     * value fields are "Delivery" and "Payment".
     */
    val chatTopicSelectableItemsLiveData: LiveData<List<TopsInputFieldSelectableItem>> by lazy {
        createChatTopicSelectableItemsLiveData()
    }

    /**
     * Observers get both outcomes through this one field: the use case's result on success, or
     * ChatAvailabilityResult.Error wrapping the throwable on failure.
     */
    internal val chatAvailabilityConsumableLiveData = MutableConsumableLiveData<ChatAvailabilityResult>()

    init {
        loadChatTopics()
    }

    /** The form's details go to the live chat, or to a case when no agent can take it. */
    fun checkChatAvailability(chatInfo: ChatInfo) {
        // observeOn comes before subscribeBy so that the LiveData value is set on the ui
        // scheduler, because LiveData.value may only be set from the main thread.
        disposables += checkLiveChatAvailabilityUseCase.execute(chatInfo)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = { chatAvailabilityConsumableLiveData.value = ChatAvailabilityResult.Error(it) },
                        onSuccess = { chatAvailabilityConsumableLiveData.value = it }
                )
    }

    private fun loadChatTopics() {
        // A failed load is logged by doOnError and then handled by onLoadChatTopicsError, which
        // returns without setting anything, so chatTopicLiveData keeps no value.
        disposables += loadChatTopicUseCase.execute()
                .doOnError { e ->
                    Timber.e(e)
                }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = { onLoadChatTopicsError(it) },
                        onSuccess = { onChatTopicsLoaded(it) }
                )
    }

    companion object {
        private val TAG = ChatInfoViewModel::class.java.simpleName

        private fun ChatInfoViewModel.createChatTopicSelectableItemsLiveData(): LiveData<List<TopsInputFieldSelectableItem>> {
            return this.chatTopicLiveData.map { it.toSelectableItems() }
        }

        private fun createChatTopicLiveData(): MutableLiveData<List<String>> {
            return MutableLiveData()
        }

        private fun List<String>.toSelectableItems(): List<TopsInputFieldSelectableItem> {
            return this.map { TopsInputFieldSelectableItem(value = it) }
        }

        private fun onLoadChatTopicsError(error: Throwable) {
            return
        }

        private fun ChatInfoViewModel.onChatTopicsLoaded(list: List<String>) {
            this.chatTopicLiveData.value = list
        }
    }

}
