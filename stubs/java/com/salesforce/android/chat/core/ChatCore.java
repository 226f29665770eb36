// Stand-in for the Salesforce chat SDK's entry point (no registry serves it). No live agent service can be reached: availability answers NoAgentsAvailable, and a client only records its listeners, echoes sent messages and ends its session locally.
package com.salesforce.android.chat.core;

import android.content.Context;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.ArrayList;
import java.util.List;

public final class ChatCore {
    private final ChatConfiguration configuration;

    private ChatCore(ChatConfiguration configuration) { this.configuration = configuration; }

    public static ChatCore configure(ChatConfiguration configuration) { return new ChatCore(configuration); }

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient(configuration);
    }

    public Async<ChatClient> createClient(Context context) {
        // This returns an already resolved client without connecting to anything. Its queue and
        // agent listeners are stored but never called, unlike the SDK's session with the chat
        // service.
        return BasicAsync.<ChatClient>immediate(new LocalClient());
    }

    public static final class AgentAvailabilityClient {
        private final ChatConfiguration configuration;

        AgentAvailabilityClient(ChatConfiguration configuration) { this.configuration = configuration; }

        public Async<AvailabilityState> check() {
            // This always reports NoAgentsAvailable without any request, whereas the SDK asks the
            // Live Agent server about the button.
            return BasicAsync.immediate(new AvailabilityState(AvailabilityState.Status.NoAgentsAvailable));
        }
    }

    private static final class LocalClient implements ChatClient {
        private final List<SessionStateListener> sessionListeners = new ArrayList<>();
        private final List<QueueListener> queueListeners = new ArrayList<>();
        private final List<AgentListener> agentListeners = new ArrayList<>();

        @Override
        public ChatClient addSessionStateListener(SessionStateListener listener) { sessionListeners.add(listener); return this; }

        @Override
        public ChatClient addQueueListener(QueueListener listener) { queueListeners.add(listener); return this; }

        @Override
        public ChatClient addAgentListener(AgentListener listener) { agentListeners.add(listener); return this; }

        @Override
        public Async<ChatSentMessageReceipt> sendChatMessage(String message) {
            return BasicAsync.immediate(new ChatSentMessageReceipt(message, message));
        }

        @Override
        public void endChatSession() {
            for (SessionStateListener listener : sessionListeners) {
                listener.onSessionStateChange(ChatSessionState.Ending);
                listener.onSessionStateChange(ChatSessionState.Disconnected);
                listener.onSessionEnded(ChatEndReason.EndedByClient);
            }
        }
    }
}
