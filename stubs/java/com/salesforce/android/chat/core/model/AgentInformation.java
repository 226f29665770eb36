// Stand-in for the Salesforce chat SDK's agent details (no registry serves it).
package com.salesforce.android.chat.core.model;

public class AgentInformation {
    private final String agentName;

    public AgentInformation(String agentName) { this.agentName = agentName; }

    public String getAgentName() { return agentName; }
}
