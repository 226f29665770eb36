package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences
