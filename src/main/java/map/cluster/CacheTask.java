/*
 * Runnable that performs one of four deferred jobs, chosen by kind, with target and arg as its
 * input. The jobs are a delayed cluster computation for a zoom level, a notification of init
 * callbacks, a delivery request on a buffered stream, or a demand request to an upstream. The list
 * constructor fixes kind 1 and copies the callbacks, so later changes to the caller's list do not
 * change who is notified. ClusterManager.getClusters queues kind 0 tasks with the zoom level as
 * arg.
 */
package map.cluster;

import app.buffer.BufferedStream;
import app.init.InitCallback;
import app.support.CoreUtils;
import app.tracing.Tracing;
import app.transport.InboundBuffer;
import app.transport.RequestRelay;
import app.util.Checks;

import java.util.ArrayList;
import java.util.List;

public final class CacheTask implements Runnable {
    public final Object target;
    public final int arg;
    public final int kind; // 0: compute clusters, 1: notify init callbacks, 2: request messages, otherwise: request from upstream

    public CacheTask(int arg, int kind, Object object) {
        this.kind = kind;
        this.target = object;
        this.arg = arg;
    }

    public CacheTask(List<InitCallback> initCallbacks, int state, Throwable throwable) {
        this.kind = 1;
        Checks.notNull(initCallbacks, "initCallbacks cannot be null");
        this.target = new ArrayList<>(initCallbacks);
        this.arg = state;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                // Random delay of 500 to 999 ms: Math.random() in [0,1) times 500 truncates to 0
                // to 499, plus 500.
                int sleep = (int)(Math.random() * 500.0) + 500;
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    // an interrupted delay still computes the clusters
                }
                final ClusterManager clusterManager;
                clusterManager = (ClusterManager) this.target;
                clusterManager.computeClusters(this.arg);
                return;
            }
            case 1: {
                ArrayList<InitCallback> callbacks = (ArrayList<InitCallback>)this.target;
                int size = callbacks.size();
                // State 1 means success and calls onInitialized on each callback; any other state
                // calls onFailed on each.
                if (this.arg != 1) {
                    int i = 0;
                    for (; i < size; ++i) {
                        callbacks.get(i).onFailed();
                    }
                } else {
                    for (int i = 0; i < size; ++i) {
                        callbacks.get(i).onInitialized();
                    }
                    return;
                }
                return;
            }
            case 2:
                BufferedStream stream = (BufferedStream)this.target;
                try {
                    Tracing.start();
                    final InboundBuffer inbound = stream.inbound;
                    final int numMessages = this.arg;
                    CoreUtils.checkArgumentMessage(numMessages > 0, "numMessages must be > 0");
                    // A closed inbound buffer takes no more demand.
                    if (inbound.isClosed()) {
                        return;
                    }
                    // Demand is added before deliver runs; for example 3 pending plus arg 2 gives
                    // 5.
                    inbound.pendingDeliveries += (long)numMessages;
                    inbound.deliver();
                } catch (Throwable t) {
                    // Any throwable in this block goes to the stream instead of escaping to the
                    // executor thread.
                    stream.handleFailure(t);
                    return;
                }
                return;
            default:
                RequestRelay relay = (RequestRelay) this.target;
                // arg is forwarded as the request count.
                relay.upstream.request(this.arg);
        }

    }
}
