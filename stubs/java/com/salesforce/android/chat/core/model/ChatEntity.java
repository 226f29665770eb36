// Stand-in for the Salesforce chat SDK's record mapping (no registry serves it): which object the pre-chat fields find or create.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.List;

public class ChatEntity {
    private final String objectType;
    private final boolean showOnCreate;
    private final String transcriptField;
    private final ChatEntity linkedEntity;
    private final String linkedField;
    private final List<ChatEntityField> fields;

    ChatEntity(Builder b, String objectType) {
        this.objectType = objectType;
        this.showOnCreate = b.showOnCreate;
        this.transcriptField = b.transcriptField;
        this.linkedEntity = b.linkedEntity;
        this.linkedField = b.linkedField;
        this.fields = new ArrayList<>(b.fields);
    }

    public String getSalesforceObjectType() { return objectType; }

    public boolean showOnCreate() { return showOnCreate; }

    public String getLinkToTranscriptField() { return transcriptField; }

    public ChatEntity getLinkedEntity() { return linkedEntity; }

    public String getLinkedEntityField() { return linkedField; }

    public List<ChatEntityField> getChatEntityFields() { return fields; }

    public static class Builder {
        private boolean showOnCreate;
        private String transcriptField;
        private ChatEntity linkedEntity;
        private String linkedField;
        private final List<ChatEntityField> fields = new ArrayList<>();

        public Builder showOnCreate(boolean value) { showOnCreate = value; return this; }

        public Builder linkToTranscriptField(String field) { transcriptField = field; return this; }

        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String field) {
            linkedEntity = entity;
            linkedField = field;
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) { fields.add(field); return this; }

        public ChatEntity build(String objectType) { return new ChatEntity(this, objectType); }
    }
}
