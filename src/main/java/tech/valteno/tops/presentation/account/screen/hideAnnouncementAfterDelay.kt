/*
 * Waits ten seconds, then sets the view model's announcement to hidden; cancelling the calling
 * coroutine during the wait skips the hide.
 */
package tech.valteno.tops.presentation.account.screen

import com.valteno.department.authentication.component.profile_preferences.model.ProfileAnnouncementState
import kotlinx.coroutines.delay

internal suspend fun hideAnnouncementAfterDelay(profilePreferenceFragment: ProfilePreferenceFragment) {
    delay(10000)
    profilePreferenceFragment.profileViewModel
        .updateProfileAnnouncementState(ProfileAnnouncementState.HIDE_ANNOUNCEMENT)
}
