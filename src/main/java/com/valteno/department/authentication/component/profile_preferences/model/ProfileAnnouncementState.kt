package com.valteno.department.authentication.component.profile_preferences.model

import androidx.annotation.StringRes
import com.valteno.department.authentication.R

/**
 * The success banner at the top of the profile screen after a contact change; HIDE_ANNOUNCEMENT
 * shows none.
 */
enum class ProfileAnnouncementState(@StringRes val title: Int, @StringRes val message: Int) {
    HIDE_ANNOUNCEMENT(0, 0),
    ADDED_MOBILE_NUMBER_SUCCESS(R.string.profile_announcement_success, R.string.profile_announcement_mobile_added),
    CHANGED_MOBILE_NUMBER_SUCCESS(R.string.profile_announcement_success, R.string.profile_announcement_mobile_changed),
    ADDED_EMAIL_SUCCESS(R.string.profile_announcement_success, R.string.profile_announcement_email_added),
    CHANGED_EMAIL_SUCCESS(R.string.profile_announcement_success, R.string.profile_announcement_email_changed),
}
