// Stand-in for the Salesforce chat SDK's deployment settings (no registry serves it): org, button, deployment, pod and the pre-chat data.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatConfiguration {
    private final Builder builder;

    ChatConfiguration(Builder builder) { this.builder = builder; }

    public String getOrganizationId() { return builder.orgId; }

    public String getButtonId() { return builder.buttonId; }

    public String getDeploymentId() { return builder.deploymentId; }

    public String getLiveAgentPod() { return builder.liveAgentPod; }

    public String getVisitorName() { return builder.visitorName; }

    public List<ChatUserData> getChatUserData() { return builder.userData; }

    public List<ChatEntity> getChatEntities() { return builder.entities; }

    public static class Builder {
        final String orgId, buttonId, deploymentId, liveAgentPod;
        String visitorName;
        List<ChatUserData> userData = new ArrayList<>();
        List<ChatEntity> entities = new ArrayList<>();

        public Builder(String orgId, String buttonId, String deploymentId, String liveAgentPod) {
            this.orgId = orgId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder visitorName(String name) { visitorName = name; return this; }

        public Builder chatUserData(List<ChatUserData> data) { userData = new ArrayList<>(data); return this; }

        public Builder chatEntities(List<ChatEntity> list) { entities = new ArrayList<>(list); return this; }

        public Builder chatEntities(ChatEntity... list) { return chatEntities(Arrays.asList(list)); }

        public ChatConfiguration build() { return new ChatConfiguration(this); }
    }
}
