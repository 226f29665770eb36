// Stand-in for the Salesforce chat SDK's pre-chat field (no registry serves it): a label, a value and the transcript fields it fills.
package com.salesforce.android.chat.core.model;

public class ChatUserData {
    private final String agentLabel;
    private final Object value;
    private final boolean displayedToAgent;
    private final String[] transcriptFields;

    public ChatUserData(String agentLabel, Object value, boolean displayedToAgent, String[] transcriptFields) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayedToAgent = displayedToAgent;
        this.transcriptFields = transcriptFields;
    }

    public ChatUserData(String agentLabel, Object value, boolean displayedToAgent, String transcriptField) {
        this(agentLabel, value, displayedToAgent, new String[]{transcriptField});
    }

    public String getAgentLabel() { return agentLabel; }

    public Object getValue() { return value; }

    public boolean isDisplayedToAgent() { return displayedToAgent; }

    public String[] getTranscriptFields() { return transcriptFields; }
}
