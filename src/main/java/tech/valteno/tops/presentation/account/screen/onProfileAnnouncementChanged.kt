/*
 * Copies each announcement state into Compose state and starts a delayed hide for every state
 * other than hidden.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.component.profile_preferences.model.ProfileAnnouncementState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun onProfileAnnouncementChanged(
    scope: CoroutineScope,
    profileAnnouncementState: MutableState<ProfileAnnouncementState>,
    profilePreferenceFragment: ProfilePreferenceFragment,
    state: ProfileAnnouncementState,
) {
    profileAnnouncementState.value = state
    if (state != ProfileAnnouncementState.HIDE_ANNOUNCEMENT)
        // Earlier timers are not cancelled, so a newer announcement may vanish in under ten
        // seconds.
        scope.launch {
            hideAnnouncementAfterDelay(profilePreferenceFragment)
        }
}
