/*
 * Manages the session tokens kept in private shared preferences and exposes token operations as
 * Play Services Tasks. Each asynchronous method creates a TaskCompletionSource, subscribes to an
 * Rx use case, and completes the Task from the subscription callbacks, sending errors through
 * failTask. getAccessToken validates the stored access token and falls back to the refresh token
 * when it is inactive. updateToken persists new values that getToken and getRefreshToken later
 * read, and sign-out removes every stored key whether or not the server call succeeds.
 */
package tech.valteno.t1p_sdk.base.provider

import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

import tech.valteno.t1p_sdk.base.model.apierror.T1PAPIError
import tech.valteno.t1p_sdk.base.model.verifylogin.AuthenToken
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.base.usecase.SignOutUseCase
import tech.valteno.t1p_sdk.base.usecase.ValidateTokenUseCase
import tech.valteno.t1p_sdk.di.qualifier.ApplicationContext

@Singleton
class T1PTokenManagementProvider @Inject constructor(
    @ApplicationContext val context: Context,
    private val validateTokenUseCase: ValidateTokenUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val signOutUseCase: SignOutUseCase
) {

    companion object {
        private const val TOKEN_SHARED_PREFERENCES = "tokenSharedPreferences"

        private const val TOKEN_KEY = "token"
        private const val REFRESH_TOKEN_KEY = "refreshToken"
        private const val TOKEN_EXPIRE_KEY = "expireToken"
        private const val REFRESH_TOKEN_EXPIRE_KEY = "expireRefreshToken"
    }

    /**
     * The preferences are opened on each call rather than cached, and the fixed name means every
     * method here reads and writes the same file.
     */
    private fun getTokenPreferences(): SharedPreferences =
        context.getSharedPreferences(TOKEN_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Converts the throwable into a T1PAPIError and fails the Task with it, returning that same
     * task.
     */
    private fun failTask(
        throwable: Throwable,
        taskGetToken: TaskCompletionSource<String>
    ): Task<String> {
        val apiError: T1PAPIError = t1PAPIErrorProvider.convert(throwable)
        // A 400 response carries a readable description in its error body
        if (apiError.httpCode == 400) {
            taskGetToken.setException(Exception(apiError.errorBody.description))
        } else {
            taskGetToken.setException(Exception(throwable))
        }
        return taskGetToken.task
    }

    /**
     * Removes the keys with asynchronous apply, unlike the synchronous commit in updateToken; the
     * in-memory values are gone as soon as this returns.
     */
    fun clearToken() {
        getTokenPreferences().edit()
            .remove(TOKEN_KEY)
            .remove(REFRESH_TOKEN_KEY)
            .remove(TOKEN_EXPIRE_KEY)
            .remove(REFRESH_TOKEN_EXPIRE_KEY)
            .apply()
    }

    fun getAccessToken(): Task<String> {
        val taskGetToken: TaskCompletionSource<String> = TaskCompletionSource()
        // A missing token is sent as an empty string, so validation still runs before any login.
        validateTokenUseCase.execute(getToken() ?: "").flatMap {
            if (it.active) {
                // Stored token is still valid: an empty token leaves it unchanged
                Single.just(AuthenToken())
            } else {
                // The token is inactive, so the stored refresh token is exchanged, again with an
                // empty string when none is stored.
                refreshTokenUseCase.execute(getRefreshToken() ?: "")
            }
        }.subscribeBy(onError = {
            failTask(it, taskGetToken)
        }, onSuccess = {
            if (!it.isEmpty) {
                updateToken(authenToken = it)
            }
            taskGetToken.setResult(getToken())
        })
        return taskGetToken.task
    }

    /**
     * Both callbacks clear the stored tokens first, so on success the Task resolves with
     * getToken() read after removal, which is null.
     */
    fun getSignOut(): Task<String> {
        val taskGetToken: TaskCompletionSource<String> = TaskCompletionSource()
        // If no token is stored, Kotlin string interpolation makes this header "Bearer null".
        signOutUseCase.execute("Bearer ${getToken()}").subscribeBy(onError = {
            clearToken()
            failTask(it, taskGetToken)
        }, onSuccess = {
            clearToken()
            taskGetToken.setResult(getToken())
        })
        return taskGetToken.task
    }

    fun getToken(): String? =
        getTokenPreferences().getString(TOKEN_KEY, null)

    /**
     * Writes all four keys with a synchronous commit and returns whether the write succeeded; both
     * expiry keys receive the same expiresIn value.
     */
    fun updateToken(authenToken: AuthenToken): Boolean =
        getTokenPreferences().edit().run {
            putString(TOKEN_KEY, authenToken.accessToken)
            putString(REFRESH_TOKEN_KEY, authenToken.refreshToken)
            putString(TOKEN_EXPIRE_KEY, authenToken.expiresIn)
            putString(REFRESH_TOKEN_EXPIRE_KEY, authenToken.expiresIn)
        }.commit()

    fun getRefreshToken(): String? =
        getTokenPreferences().getString(REFRESH_TOKEN_KEY, null)

    /**
     * Only validates the stored access token and, on any successful response, resolves with the
     * stored refresh token; it neither calls the refresh use case nor stores anything.
     */
    fun requestRefreshToken(): Task<String> {
        val taskGetToken: TaskCompletionSource<String> = TaskCompletionSource()
        validateTokenUseCase.execute(getToken() ?: "").subscribeBy(onError = {
            failTask(it, taskGetToken)
        }, onSuccess = {
            taskGetToken.setResult(getRefreshToken())
        })
        return taskGetToken.task
    }
}
