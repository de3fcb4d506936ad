package com.syralin.zetbox.sdk.simul;

/**
 * Represents asynchronous transition between states.
 */
public class TimeTransition implements SimulatedAsyncEvent {
}
