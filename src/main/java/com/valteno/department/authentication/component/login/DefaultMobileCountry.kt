package com.valteno.department.authentication.component.login

import com.valteno.department.authentication.component.country_code.model.CountryCode

/** The country a mobile-number entry starts with: Thailand, +66. */
val defaultMobileCountry = CountryCode("", "TH", "+66")
