/*
 * Holds shared state for flows tracking collectors: an array of FlowSlot and two integer counters,
 * with no logic of its own.
 */
package app.flow.internal;

import app.flow.FlowSlot;

public abstract class AbstractSlotFlow {

    public FlowSlot[] slots;
    public int nCollectors;
    public int nextIndex;
}
