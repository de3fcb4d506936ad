package com.syralin.zetbox.sdk.simul;

import android.os.SystemClock;
import com.syralin.zetbox.sdk.message.Indication;
import com.syralin.zetbox.sdk.message.StatusCode;
import com.syralin.zetbox.sdk.message.ZetboxCharacteristic;
import com.syralin.zetbox.sdk.token.Token;
import com.welie.blessed.BluetoothPeripheral;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simulated Zetbox: its slots keep a shipment state per token, changed by commands and by timed events.
 */
public class Zetbox {
    private final BluetoothPeripheral peripheral;
    private final int rssi;
    private final Map<String, ZetboxCharacteristic.State> slots = new HashMap<>();
    /** When each opened slot stops being available (to reopen or cancel), on the box's clock. */
    private final Map<String, Long> availableUntil = new HashMap<>();
    private final List<CommandTransition> commandTransitions = new ArrayList<>();
    private final List<SimulatedAsyncEvent> asyncEvents = new ArrayList<>();
    private int commandCounter;
    private boolean silent;
    /** The seconds an opened slot stays available, counted down in the open and state answers as a box does. */
    private static final int OPEN_SECONDS = 120;

    /**
     * A box whose slots behave as a customer sees them: a parcel in stock opens for pickup, a reserved (ready)
     * slot opens for a drop-off, an open drop-off can be cancelled, and an open door is shut after
     * [doorClosesAfterMs].
     */
    public Zetbox(final String friendlyName, final String address, final int rssi, final long doorClosesAfterMs) {
        this.peripheral = new BluetoothPeripheral(address, friendlyName);
        this.rssi = rssi;
        commandTransitions.add(new CommandTransition(ZetboxCharacteristic.Command.OPEN, ZetboxCharacteristic.State.STOCK_DISPATCHED, ZetboxCharacteristic.State.PICKUP_OPENED));
        commandTransitions.add(new CommandTransition(ZetboxCharacteristic.Command.OPEN, ZetboxCharacteristic.State.READY, ZetboxCharacteristic.State.DISPATCH_OPENED));
        commandTransitions.add(new CommandTransition(ZetboxCharacteristic.Command.CANCEL, ZetboxCharacteristic.State.DISPATCH_OPENED, ZetboxCharacteristic.State.DISPATCH_CANCELED));
        commandTransitions.add(new CommandTransition(ZetboxCharacteristic.Command.CHANGE_SIZE, ZetboxCharacteristic.State.READY, ZetboxCharacteristic.State.READY));
        asyncEvents.add(new TimeTransition(ZetboxCharacteristic.State.PICKUP_OPENED, ZetboxCharacteristic.State.PICKUP_UNLOADED, doorClosesAfterMs));
        asyncEvents.add(new TimeTransition(ZetboxCharacteristic.State.DISPATCH_OPENED, ZetboxCharacteristic.State.DISPATCH_LOADED, doorClosesAfterMs));
        asyncEvents.add(new TimeTransition(ZetboxCharacteristic.State.DISPATCH_CANCELED, ZetboxCharacteristic.State.READY, doorClosesAfterMs));
    }

    public BluetoothPeripheral getPeripheral() {
        return peripheral;
    }

    public int getRssi() {
        return rssi;
    }

    /** Puts the shipment of [token] into [state]: STOCK_DISPATCHED for a parcel to pick up, READY for a reserved slot. */
    public synchronized void putShipment(final Token token, final ZetboxCharacteristic.State state) {
        slots.put(key(token), state);
    }

    public synchronized ZetboxCharacteristic.State getState(final Token token) {
        return slots.get(key(token));
    }

    /** A silent box still connects, but hears no command and sends no answer. */
    public void setSilent(final boolean silent) {
        this.silent = silent;
    }

    /** Carries out the token's command and answers with the indication a box sends (none when silent). */
    synchronized Indication handle(final Token token) {
        if (silent) {
            return null;
        }
        final ZetboxCharacteristic.Command command = ZetboxCharacteristic.Command.fromValue(token.getBytes()[16] & 0x3F);
        final ZetboxCharacteristic.State state = slots.get(key(token));
        commandCounter++;
        if (state == null) {
            return new Indication(StatusCode.TOKEN_INVALID, command, ZetboxCharacteristic.State.UNKNOWN, token.getShipmentId(), commandCounter, 0);
        }
        if (command == ZetboxCharacteristic.Command.STATE) {
            final Long until = availableUntil.get(key(token));
            final long left = until == null ? 0 : Math.max(0, (until - SystemClock.uptimeMillis()) / 1000);
            return new Indication(StatusCode.OPERATION_SUCCESSFUL, command, state, token.getShipmentId(), commandCounter, (int) left);
        }
        for (CommandTransition transition : commandTransitions) {
            final ZetboxCharacteristic.State next = transition.getCommand() == command ? transition.next(state) : null;
            if (next != null) {
                slots.put(key(token), next);
                if (command == ZetboxCharacteristic.Command.OPEN) {
                    availableUntil.put(key(token), SystemClock.uptimeMillis() + OPEN_SECONDS * 1000L);
                }
                final int countdown = command == ZetboxCharacteristic.Command.OPEN ? OPEN_SECONDS : 0;
                return new Indication(StatusCode.OPERATION_SUCCESSFUL, command, next, token.getShipmentId(), commandCounter, countdown);
            }
        }
        return new Indication(StatusCode.STATE_INVALID, command, state, token.getShipmentId(), commandCounter, 0);
    }

    /** The events that follow once the shipment of [token] is in its current state. */
    synchronized List<SimulatedAsyncEvent> pendingEvents(final Token token) {
        final List<SimulatedAsyncEvent> events = new ArrayList<>();
        for (SimulatedAsyncEvent event : asyncEvents) {
            if (event.next(slots.get(key(token))) != null) {
                events.add(event);
            }
        }
        return events;
    }

    /** Applies [event] if the shipment is still in the state it started from. */
    synchronized void apply(final Token token, final SimulatedEvent event) {
        final ZetboxCharacteristic.State next = event.next(slots.get(key(token)));
        if (next != null) {
            slots.put(key(token), next);
        }
    }

    private static String key(final Token token) {
        return Arrays.toString(Arrays.copyOf(token.getBytes(), 16));
    }
}
