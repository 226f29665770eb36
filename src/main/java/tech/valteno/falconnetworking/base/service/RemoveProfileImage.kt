/*
 * Turns the remove-profile-image mutation response into a CompletableSource, suited to an RxJava
 * flatMapCompletable step. GraphQL errors are thrown directly from apply. A missing payload or a
 * false success flag comes back as Completable.error instead.
 */
package tech.valteno.falconnetworking.base.service

import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import tech.valteno.falconnetworking.adobe.mutation.RemoveProfileImageMutation
import tech.valteno.falconnetworking.extension.toGenericThrowable

internal object RemoveProfileImage : Function<ApolloResponse<RemoveProfileImageMutation.Data>, CompletableSource> {
    override
    fun apply(response: ApolloResponse<RemoveProfileImageMutation.Data>): CompletableSource {
        if (response.hasErrors())
            throw response.errors?.firstOrNull().toGenericThrowable()
        val success = response.data?.removeProfileImage?.success ?: return Completable.error(
            Throwable(
                "error_empty_response"
            )
        )

        // On failure the server's message becomes the error text, falling back to
        // error_empty_response when that message is null.
        if (success) return Completable.complete()
        else return Completable.error(Throwable(response.data?.removeProfileImage?.message ?: "error_empty_response"))
    }
}
