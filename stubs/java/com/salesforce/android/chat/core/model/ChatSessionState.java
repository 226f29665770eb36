// Stand-in for the Salesforce chat SDK's session states (no registry serves it).
package com.salesforce.android.chat.core.model;

public enum ChatSessionState { Ready, Verification, Initializing, Connecting, InQueue, Connected, Ending, Disconnected }
