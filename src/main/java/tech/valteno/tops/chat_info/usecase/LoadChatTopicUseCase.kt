/*
 * Supplies the title of every chat topic, resolved through the application context in declaration
 * order, as a Single.
 */
package tech.valteno.tops.chat_info.usecase

import android.content.Context

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import tech.valteno.tops.chat_info.model.constant.ChatTopic
import tech.valteno.tops.di.qualifier.ApplicationContext

class LoadChatTopicUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Titles resolve when execute runs rather than on subscription, because Single.just takes an
     * already built value.
     */
    fun execute(): Single<List<String>> =
        Single.just(
            ChatTopic.values()
                .map { context.getString(it.titleRes) }
        )
}
