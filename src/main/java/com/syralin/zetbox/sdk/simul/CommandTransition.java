package com.syralin.zetbox.sdk.simul;

/**
 * Represents transition caused by a command.
 */
public class CommandTransition implements SimulatedEvent {
}
