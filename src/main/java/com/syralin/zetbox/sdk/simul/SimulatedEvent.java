package com.syralin.zetbox.sdk.simul;

import com.syralin.zetbox.sdk.message.ZetboxCharacteristic;

/**
 * Represents event in the simulator flow.
 */
public interface SimulatedEvent {
    /** The state this event leads to from [state], or null when it does not apply there. */
    ZetboxCharacteristic.State next(ZetboxCharacteristic.State state);
}
