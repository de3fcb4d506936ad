/*
 * Describes one command's effect, leading from a single start state to a single end state. next
 * ignores the command, so the caller must check getCommand first, as Zetbox.handle does when it
 * walks its list.
 */
package com.syralin.zetbox.sdk.simul;

import com.syralin.zetbox.sdk.message.ZetboxCharacteristic;

/**
 * Represents transition caused by a command.
 */
public class CommandTransition implements SimulatedEvent {
    private final ZetboxCharacteristic.Command command;
    private final ZetboxCharacteristic.State from;
    private final ZetboxCharacteristic.State to;

    public CommandTransition(final ZetboxCharacteristic.Command command, final ZetboxCharacteristic.State from,
                             final ZetboxCharacteristic.State to) {
        this.command = command;
        this.from = from;
        this.to = to;
    }

    public ZetboxCharacteristic.Command getCommand() {
        return command;
    }

    @Override
    public ZetboxCharacteristic.State next(final ZetboxCharacteristic.State state) {
        return state == from ? to : null;
    }
}
