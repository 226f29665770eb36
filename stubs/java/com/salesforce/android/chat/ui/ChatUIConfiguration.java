// Stand-in for the Salesforce chat UI settings (no registry serves it).
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatUIConfiguration {
    private final ChatConfiguration chatConfiguration;
    private final boolean defaultToMinimized;
    private final boolean preChatViewDisabled;

    ChatUIConfiguration(Builder b) {
        chatConfiguration = b.chatConfiguration;
        defaultToMinimized = b.defaultToMinimized;
        preChatViewDisabled = b.disablePreChatView;
    }

    public ChatConfiguration getChatConfiguration() { return chatConfiguration; }

    public boolean isDefaultToMinimized() { return defaultToMinimized; }

    public boolean isPreChatViewDisabled() { return preChatViewDisabled; }

    public static class Builder {
        ChatConfiguration chatConfiguration;
        boolean defaultToMinimized, disablePreChatView;

        public Builder defaultToMinimized(boolean value) { defaultToMinimized = value; return this; }

        public Builder disablePreChatView(boolean value) { disablePreChatView = value; return this; }

        public Builder chatConfiguration(ChatConfiguration configuration) { chatConfiguration = configuration; return this; }

        public ChatUIConfiguration build() { return new ChatUIConfiguration(this); }
    }
}
