// Stand-in for the Salesforce chat SDK's receipt of a sent message (no registry serves it).
package com.salesforce.android.chat.core.model;

public class ChatSentMessageReceipt {
    private final String originalText;
    private final String scrubbedText;

    public ChatSentMessageReceipt(String originalText, String scrubbedText) {
        this.originalText = originalText;
        this.scrubbedText = scrubbedText;
    }

    public String getOriginalText() { return originalText; }

    public String getScrubbedText() { return scrubbedText; }

    public boolean isScrubbed() { return !originalText.equals(scrubbedText); }
}
