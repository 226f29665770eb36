// Stand-in for the Salesforce chat SDK's queue callbacks (no registry serves it).
package com.salesforce.android.chat.core;

public interface QueueListener {
    void onQueuePositionUpdate(int queuePosition);

    void onQueueEstimatedWaitTimeUpdate(int estimatedWaitTime, int queuePosition);
}
