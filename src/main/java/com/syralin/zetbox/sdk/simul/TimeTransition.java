/*
 * Describes a state change that happens on its own some time after a slot reaches the start state.
 * next gives the end state only from that start state, and the controller schedules apply after
 * getDelayMillis.
 */
package com.syralin.zetbox.sdk.simul;

import com.syralin.zetbox.sdk.message.ZetboxCharacteristic;

/**
 * Represents asynchronous transition between states.
 */
public class TimeTransition implements SimulatedAsyncEvent {
    private final ZetboxCharacteristic.State from;
    private final ZetboxCharacteristic.State to;
    private final long delayMillis;

    public TimeTransition(final ZetboxCharacteristic.State from, final ZetboxCharacteristic.State to, final long delayMillis) {
        this.from = from;
        this.to = to;
        this.delayMillis = delayMillis;
    }

    @Override
    public ZetboxCharacteristic.State next(final ZetboxCharacteristic.State state) {
        return state == from ? to : null;
    }

    @Override
    public long getDelayMillis() {
        return delayMillis;
    }
}
