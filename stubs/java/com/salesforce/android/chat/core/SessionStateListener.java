// Stand-in for the Salesforce chat SDK's session callbacks (no registry serves it).
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

public interface SessionStateListener {
    void onSessionStateChange(ChatSessionState state);

    void onSessionEnded(ChatEndReason endReason);
}
