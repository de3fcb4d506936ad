/*
 * Holds one decoded answer from a box, fixed at construction: the status code, the command it
 * answers, the slot state, the shipment id, the command counter and the countdown.
 * ZetboxMessageParser builds it from received bytes, and the simulator builds it directly.
 */
package com.syralin.zetbox.sdk.message;

import java.util.Date;

/**
 * Model of Zetbox indication.
 */
public final class Indication {
    private final ZetboxCharacteristic.Command command;
    private final ZetboxCharacteristic.State state;
    private final StatusCode code;
    private final int shipmentId;
    private final int commandCounter;
    private final int countdown;
    private final Date timestamp;

    public Indication(final StatusCode code, final ZetboxCharacteristic.Command command,
                      final ZetboxCharacteristic.State state, final int shipmentId, final int commandCounter, final int countdown) {
        this.command = command;
        this.state = state;
        this.code = code;
        this.shipmentId = shipmentId;
        this.commandCounter = commandCounter;
        this.countdown = countdown;
        // The timestamp is the moment this object is made, on the local clock, not a time carried
        // in the message.
        this.timestamp = new Date();
    }

    public StatusCode getCode() {
        return code;
    }

    public int getCommandCounter() {
        return commandCounter;
    }

    public int getCountdown() {
        return countdown;
    }

    public ZetboxCharacteristic.State getState() {
        return state;
    }

    @Override
    public String toString() {
        return "Indication{code=" + code + ", command=" + command + ", state=" + state + ", shipmentId=" + shipmentId
                + ", commandCounter=" + commandCounter + ", countdown=" + countdown + ", timestamp=" + timestamp + "}";
    }
}
