// Stand-in for the Salesforce chat SDK's agent availability answer (no registry serves it).
package com.salesforce.android.chat.core.model;

public class AvailabilityState {
    public enum Status { Unknown, AgentsAvailable, NoAgentsAvailable }

    private final Status status;

    public AvailabilityState(Status status) { this.status = status; }

    public Status getStatus() { return status; }
}
