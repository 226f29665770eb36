/*
 * Builds a Salesforce case configuration builder from the community URL and case action name in
 * remote config, attaching a callback that returns a map of the chat org id, a fixed "Offline
 * Chat" origin and a language entry. Debug mode is switched off on the returned builder.
 */
package tech.valteno.tops.base.provider

import com.salesforce.android.cases.core.CaseConfiguration

import javax.inject.Inject
import javax.inject.Singleton

import tech.valteno.tops.R

@Singleton
class CaseUserDataProvider @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
) {

    fun processCaseUserData(): CaseConfiguration.Builder {
        // Read once here and captured by the callback, so the map's strings come from this wrapped
        // context.
        val context = storeConfigProvider.wrapContext
        return CaseConfiguration.Builder(
            remoteConfigProvider.getCaseManagementCommunityUrl(),
            remoteConfigProvider.getCaseManagementCaseActionName()
        ).callbacks {
            // Caseで必要になる値をここで返す
            hashMapOf<String, String>().apply {
                put(context.getString(R.string.salesforce_chat_org_id), remoteConfigProvider.getLiveChatOrgId())
                put(context.getString(R.string.salesforce_chat_origin), "Offline Chat")
                // Reversed from the two entries above: the key comes from remote config and the
                // value from a string resource.
                put(remoteConfigProvider.getCaseManagementLanguageField(), context.getString(R.string.salesforce_language_key))
            }
        }.debug(false)
    }

    companion object
}
