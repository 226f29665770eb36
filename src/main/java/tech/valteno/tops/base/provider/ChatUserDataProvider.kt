/*
 * Turns a filled ChatInfo form into a Salesforce live chat configuration builder.
 * processChatUserData resolves every field label from string resources on the wrapped context and
 * builds eleven ChatUserData entries. It then splits them: eight go to the case entity and three
 * to the contact entity. The case entity is built first because the contact entity is linked to
 * it, and all eleven are also sent as plain user data.
 */
package tech.valteno.tops.base.provider

import android.content.Context

import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatUserData

import javax.inject.Inject
import javax.inject.Singleton

import tech.valteno.tops.R
import tech.valteno.tops.chat_info.model.ChatInfo

@Singleton
class ChatUserDataProvider @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider,
    private val remoteConfigProvider: RemoteConfigProvider
) {

    /**
     * Returns a builder rather than a finished configuration, so callers can still add options
     * before building.
     */
    fun processChatUserData(chatInfo: ChatInfo): ChatConfiguration.Builder {
        // Every label below comes from this context, so the sent field names follow its resources.
        val context = storeConfigProvider.wrapContext

        // User data fields sent with the chat session, each linked to its transcript field
        val fieldName = ChatUserData(
            context.getString(R.string.salesforce_name),
            "${chatInfo.name} ${chatInfo.lastName}", true,
            context.getString(R.string.salesforce_name)
        )
        // Email and phone appear twice, here and as the internal fields below, so the contact
        // entity and the case entity can each map their own copy.
        val fieldEmail = ChatUserData(context.getString(R.string.salesforce_email), chatInfo.email, true, context.getString(R.string.salesforce_email))
        val fieldPhone = ChatUserData(context.getString(R.string.salesforce_phone), chatInfo.phoneNo, true, context.getString(R.string.salesforce_phone))
        // The topic is sent as the text of its string resource, not as the topic value itself.
        val fieldChatTopic = ChatUserData(context.getString(R.string.salesforce_topic), context.getString(chatInfo.chatTopic.keyRes), true, context.getString(R.string.salesforce_topic))
        val fieldMessage = ChatUserData(context.getString(R.string.salesforce_message), chatInfo.message, true, context.getString(R.string.salesforce_message))
        // The language does not come from the form: it is always the fixed language key resource.
        val fieldLanguage = ChatUserData(context.getString(R.string.salesforce_language), context.getString(R.string.salesforce_language_key), true, context.getString(R.string.salesforce_language))
        val fieldFirstName = ChatUserData(context.getString(R.string.salesforce_contact_first_name), chatInfo.name, true, context.getString(R.string.salesforce_contact_first_name))
        val fieldLastName = ChatUserData(context.getString(R.string.salesforce_contact_last_name), chatInfo.lastName, true, context.getString(R.string.salesforce_contact_last_name))
        // Same value as fieldEmail under a different label, used only by the case entity.
        val fieldInternalEmail = ChatUserData(context.getString(R.string.salesforce_internal_email), chatInfo.email, true, context.getString(R.string.salesforce_internal_email))
        val fieldInternalPhone = ChatUserData(context.getString(R.string.salesforce_internal_phone), chatInfo.phoneNo, true, context.getString(R.string.salesforce_internal_phone))
        // Fixed as "Chat" here, while CaseUserDataProvider sends "Offline Chat" for the same
        // origin label.
        val fieldOrigin = ChatUserData(context.getString(R.string.salesforce_chat_origin), "Chat", true, context.getString(R.string.salesforce_chat_origin))

        // All eleven fields go out as user data, whichever entity they are also mapped to.
        val chatUserDataList = listOf<ChatUserData>(
            fieldName,
            fieldEmail,
            fieldPhone,
            fieldChatTopic,
            fieldMessage,
            fieldLanguage,
            fieldFirstName,
            fieldLastName,
            fieldInternalEmail,
            fieldInternalPhone,
            fieldOrigin,
        )

        // Gets every field except name, email and phone; those three go only to the contact
        // entity.
        val caseEntity = buildCaseEntity(
            context,
            fieldChatTopic,
            fieldMessage,
            fieldLanguage,
            fieldFirstName,
            fieldLastName,
            fieldInternalEmail,
            fieldInternalPhone,
            fieldOrigin
        )

        // Needs the finished case entity as an argument, so this call must follow buildCaseEntity.
        val contactEntity = buildContactEntity(context, caseEntity, fieldName, fieldPhone, fieldEmail)

        // The org, button and deployment ids and the endpoint all come from remote config.
        return ChatConfiguration.Builder(
            remoteConfigProvider.getLiveChatOrgId(), remoteConfigProvider.getLiveChatButtonId(),
            remoteConfigProvider.getLiveChatDeploymentId(), remoteConfigProvider.getLiveChatEndpoint())
            .chatUserData(chatUserDataList)
            .chatEntities(caseEntity, contactEntity)
            .visitorName("${chatInfo.name} ${chatInfo.lastName}")
    }

    /**
     * Each of the eight fields is set to find, to match exactly and to create, and each is keyed
     * by the same label its ChatUserData was built with. The entity is shown on create and linked
     * to the case transcript field.
     */
    private fun buildCaseEntity(context: Context, chatTopicField: ChatUserData, messageField: ChatUserData, languageField: ChatUserData, firstNameField: ChatUserData, lastNameField: ChatUserData, emailInternalField: ChatUserData, mobileNoInternalField: ChatUserData, originField: ChatUserData): ChatEntity {
        return ChatEntity.Builder()
            .showOnCreate(true)
            .linkToTranscriptField(context.getString(R.string.salesforce_case))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_topic), chatTopicField))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_message), messageField))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_language), languageField))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_contact_first_name), firstNameField))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_contact_last_name), lastNameField))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_internal_email), emailInternalField))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_internal_phone), mobileNoInternalField))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_chat_origin), originField))
            .build(context.getString(R.string.salesforce_case))
    }

    /**
     * Maps name, phone and email onto the contact entity with the same find, exact-match and
     * create flags as the case fields. It links the contact to the given case entity through the
     * contact id field.
     */
    private fun buildContactEntity(context: Context, caseChatEntities: ChatEntity, nameField: ChatUserData, mobileNoField: ChatUserData, emailField: ChatUserData): ChatEntity {
        return ChatEntity.Builder()
            .showOnCreate(true)
            .linkToTranscriptField(context.getString(R.string.salesforce_contact))
            .linkToAnotherSalesforceObject(caseChatEntities, context.getString(R.string.salesforce_contact_id))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_name), nameField))
            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_phone), mobileNoField))

            .addChatEntityField(ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(context.getString(R.string.salesforce_email), emailField))
            .build(context.getString(R.string.salesforce_contact))
    }

    companion object
}
