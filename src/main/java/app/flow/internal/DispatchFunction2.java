/*
 * Two-argument function whose behavior is picked by an integer set at construction. Slot 0 is
 * shaped as a fold step over an emission's coroutine context: it receives the running count and
 * one element, compares the element with the collector's saved context, and returns an updated
 * count, a very negative value on mismatch, or throws when the job belongs to an unrelated
 * coroutine. Slots 1 and 2 forward chat callbacks to ChatManager, with the target used as an
 * EventSink or a Function1.
 */
package app.flow.internal;

import app.jobs.ChildLink;
import app.jobs.CoroutineJob;
import app.jobs.JobBase;
import app.jobs.JobKey;
import app.scopes.ScopedCoroutine;

import com.salesforce.android.chat.core.ChatClient;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

import io.flutter.plugin.common.EventChannel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tech.valteno.tops.ChatManager;

public final class DispatchFunction2 implements Function2 {
    public final int type;
    public final Object target;

    public DispatchFunction2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((CheckedCollector) this.target).collectContext.get(key);
                // Non-job elements must be the identical object found under the same key in the
                // collect context.
                if (key != JobKey.INSTANCE) {
                    if (element != collectElement) {
                        // Poisons the count: later increments from Integer.MIN_VALUE stay far
                        // negative, so no run of matches can bring it back to a real count.
                        // Example: with a job and a dispatcher, a different dispatcher seen first
                        // gives MIN_VALUE then MIN_VALUE+1 after the matching job; seen last it
                        // gives 1 then MIN_VALUE.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                } else {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    CoroutineJob emissionJob = (CoroutineJob) element;
                    // Walk up through scoped coroutines until the collecting job or another job is reached.
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        } else if (emissionJob == collectJob || !(emissionJob instanceof ScopedCoroutine)) {
                            break;
                        } else {
                            ChildLink parentLink = (ChildLink) JobBase.PARENT_HANDLE.get((ScopedCoroutine) emissionJob);
                            if (parentLink != null) {
                                emissionJob = parentLink.getParent();
                                continue;
                            }
                            emissionJob = null;
                        }
                    }
                    // The walk may end at a different job or at null; either throws unless it
                    // equals collectJob, and both being null passes.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collect job passes the check but adds nothing to the count.
                    if (collectJob != null) {
                        count++;
                    }
                }
                return Integer.valueOf(count);
            case 1:
                return ChatManager.onChatClientCreated((EventChannel.EventSink) this.target, (Async) obj, (ChatClient) obj2);
            default:
                return ChatManager.onAgentAvailabilityResult((Function1) this.target, (Async) obj, (AvailabilityState) obj2);
        }
    }
}
