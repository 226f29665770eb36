/*
 * Holds a chat request's contact details, topic and message as a Parcelable value; every field
 * defaults to an empty string or INFORMATION.
 */
package tech.valteno.tops.chat_info.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.chat_info.model.constant.ChatTopic

@Parcelize
data class ChatInfo(
    val name: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNo: String = "",
    val chatTopic: ChatTopic = ChatTopic.INFORMATION,
    val message: String = ""
) : Parcelable
