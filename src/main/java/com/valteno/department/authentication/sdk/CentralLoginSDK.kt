/*
 * Gathers SDK settings through a builder with defaults, then build copies all of them into
 * CTODependencyProvider and returns an empty handle.
 */
package com.valteno.department.authentication.sdk

import com.valteno.department.authentication.sdk.presentation.model.CTOStore
import com.valteno.department.authentication.sdk.presentation.model.CTOTheme

class CentralLoginSDK private constructor() {

    /**
     * The endpoint URL is required, and the other settings fall back to the defaults below.
     */
    class Builder(private val endpointUrl: String) {

        private var appVersionName: String = ""
        private var appVersionCode: String = ""
        private var store: CTOStore = CTOStore.English
        private var theme: CTOTheme = CTOTheme(
            0xFFA6192E,
            R.font.gotham_book,
            R.font.gotham_medium,
            R.font.gotham_medium,
        )
        private var siteCode: String = ""

        fun appSiteCode(siteCode: String) = apply { this.siteCode =
            siteCode
        }

        fun appVersionCode(version: String) = apply { this.appVersionCode = version }

        fun appVersionName(version: String) = apply { this.appVersionName = version }

        /**
         * Every call writes all six settings, so any value not set on this builder replaces an
         * earlier one with its default. It must run before the provider creates its networking
         * provider.
         */
        fun build(): CentralLoginSDK {
            CTODependencyProvider.apply {
                setEndpointUrl(endpointUrl)
                setAppVersionName(appVersionName)
                setAppVersionCode(appVersionCode)
                setStore(store)
                setTheme(theme)
                setSiteCode(siteCode)
            }
            return CentralLoginSDK()
        }

        fun store(store: CTOStore) = apply { this.store = store }

        fun theme(theme: CTOTheme) = apply { this.theme = theme }
    }

}
