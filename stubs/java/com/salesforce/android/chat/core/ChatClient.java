// Stand-in for the Salesforce chat SDK's session client (no registry serves it; the chat service can't be had).
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.service.common.utilities.control.Async;

public interface ChatClient {
    ChatClient addSessionStateListener(SessionStateListener listener);

    ChatClient addQueueListener(QueueListener listener);

    ChatClient addAgentListener(AgentListener listener);

    Async<ChatSentMessageReceipt> sendChatMessage(String message);

    void endChatSession();
}
