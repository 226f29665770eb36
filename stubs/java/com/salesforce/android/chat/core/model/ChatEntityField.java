// Stand-in for the Salesforce chat SDK's entity field mapping (no registry serves it).
package com.salesforce.android.chat.core.model;

public class ChatEntityField {
    private final String fieldName;
    private final ChatUserData userData;
    private final boolean find, exactMatch, create;

    ChatEntityField(String fieldName, ChatUserData userData, boolean find, boolean exactMatch, boolean create) {
        this.fieldName = fieldName;
        this.userData = userData;
        this.find = find;
        this.exactMatch = exactMatch;
        this.create = create;
    }

    public String getFieldName() { return fieldName; }

    public ChatUserData getChatUserData() { return userData; }

    public boolean doFind() { return find; }

    public boolean isExactMatch() { return exactMatch; }

    public boolean doCreate() { return create; }

    public static class Builder {
        private boolean find, exactMatch, create;

        public Builder doFind(boolean value) { find = value; return this; }

        public Builder isExactMatch(boolean value) { exactMatch = value; return this; }

        public Builder doCreate(boolean value) { create = value; return this; }

        public ChatEntityField build(String fieldName, ChatUserData userData) {
            return new ChatEntityField(fieldName, userData, find, exactMatch, create);
        }
    }
}
