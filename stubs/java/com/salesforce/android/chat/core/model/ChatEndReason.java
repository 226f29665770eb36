// Stand-in for the Salesforce chat SDK's reasons a session ends (no registry serves it).
package com.salesforce.android.chat.core.model;

public enum ChatEndReason { EndedByClient, EndedByAgent, NoAgentsAvailable, NetworkError, Unknown }
