// Stand-in for the Salesforce chat SDK's agent event callbacks (no registry serves it).
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatMessage;

public interface AgentListener {
    void onAgentJoined(AgentInformation agentInformation);

    void onChatMessageReceived(ChatMessage chatMessage);

    void onAgentIsTyping(boolean isTyping);

    void onTransferToButtonInitiated();

    void onChatTransferred(AgentInformation agentInformation);

    void onAgentJoinedConference(String agentName);

    void onAgentLeftConference(String agentName);
}
