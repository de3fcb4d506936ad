package com.syralin.zetbox.sdk.simul;

/**
 * Represents asynchronous event in the simulator flow.
 */
public interface SimulatedAsyncEvent extends SimulatedEvent {
    /** How long after the state is reached the event happens. */
    long getDelayMillis();
}
