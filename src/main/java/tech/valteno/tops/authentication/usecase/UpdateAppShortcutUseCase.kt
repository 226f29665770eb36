/*
 * Rebuilds the app's dynamic launcher shortcuts to match who is signed in. The work runs as a
 * Completable, so nothing happens until it is subscribed.
 */
package tech.valteno.tops.authentication.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.BuildConfig
import tech.valteno.tops.R
import tech.valteno.tops.base.model.constant.DeepLinkType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.di.qualifier.ApplicationContext

/**
 * Signed-in customers get launcher shortcuts to their orders and favourite lists (deep links);
 * guests get none.
 */
class UpdateAppShortcutUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfileProvider: UserProfileProvider
) {
    fun execute(): Completable = Completable.fromAction {
        // Guest state is read when the action runs, not when the Completable is built. A guest has
        // all dynamic shortcuts removed.
        if (userProfileProvider.isGuestUser) {
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        } else {
            // setDynamicShortcuts replaces the whole dynamic set, so calling this again does not
            // stack duplicates.
            ShortcutManagerCompat.setDynamicShortcuts(
                context,
                listOf(
                    shortcut(DeepLinkType.ORDER, context.getString(R.string.menu_my_order_history)),
                    shortcut(DeepLinkType.WISHLIST, context.getString(R.string.menu_my_favorite_lists))
                )
            )
        }
    }

    /**
     * The type's name is the shortcut id. The intent opens the deep link base URL with the type's
     * slug appended.
     */
    private fun shortcut(type: DeepLinkType, label: String): ShortcutInfoCompat =
        ShortcutInfoCompat.Builder(context, type.name)
            .setShortLabel(label)
            .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.TOPS_DEEP_LINK_URL + type.slug)))
            .build()
}
