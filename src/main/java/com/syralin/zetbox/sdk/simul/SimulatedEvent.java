package com.syralin.zetbox.sdk.simul;

/**
 * Represents event in the simulator flow.
 */
public interface SimulatedEvent {
}
