/*
 * Flow that can be combined with a context, an integer and an overflow policy to produce another
 * ValueFlow.
 */
package app.flow.internal;

import app.channels.OverflowPolicy;
import app.flow.ValueFlow;

import kotlin.coroutines.CoroutineContext;

public interface FusibleFlow extends ValueFlow {
    ValueFlow fuse(CoroutineContext context, int i, OverflowPolicy policy);
}
