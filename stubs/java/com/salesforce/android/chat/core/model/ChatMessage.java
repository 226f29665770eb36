// Stand-in for the Salesforce chat SDK's message from an agent (no registry serves it).
package com.salesforce.android.chat.core.model;

import java.util.Date;

public class ChatMessage {
    private final String agentName;
    private final String text;
    private final Date timestamp;

    public ChatMessage(String agentName, String text, Date timestamp) {
        this.agentName = agentName;
        this.text = text;
        this.timestamp = timestamp;
    }

    public String getAgentName() { return agentName; }

    public String getText() { return text; }

    public Date getTimestamp() { return timestamp; }
}
