/*
 * Stands in for the Bluetooth controller: boxes added with addZetbox are reported on discovery,
 * and connect picks one of them by address. Each command token is handed to the connected box
 * after a short delay. Every callback runs on the main looper through AsyncEventExecutor, so the
 * connected field is read and written only there. After an answer, the box's timed events for the
 * slot's new state are scheduled, and each one applies only if the slot is still in its start
 * state.
 */
package com.syralin.zetbox.sdk.simul;

import android.os.Handler;
import android.os.Looper;
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener;
import com.syralin.zetbox.sdk.api.ZetboxDiscoveryEvent;
import com.syralin.zetbox.sdk.api.ZetboxError;
import com.syralin.zetbox.sdk.control.ZetboxBluetoothController;
import com.syralin.zetbox.sdk.control.ZetboxCommandResultCallback;
import com.syralin.zetbox.sdk.control.ZetboxController;
import com.syralin.zetbox.sdk.message.Indication;
import com.syralin.zetbox.sdk.token.Token;
import com.syralin.zetbox.sdk.token.TokenBuilder;
import com.welie.blessed.BluetoothPeripheral;
import com.welie.blessed.HciStatus;
import com.syralin.zetbox.sdk.message.ZetboxCharacteristic;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Simulator implementation of the Zetbox controller.
 */
public class ZetboxSimulatorController implements ZetboxController, ZetboxSimulator {
    /**
     * Copy-on-write lists allow adding and removing while a posted callback is iterating them.
     */
    private final List<ZetboxConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Zetbox> inRange = new CopyOnWriteArrayList<>();
    private final AsyncEventExecutor executor = new AsyncEventExecutor();
    private Zetbox connected;
    private static final long ROUND_TRIP_MS = 50;

    @Override
    public void addZetbox(final Zetbox zetbox) {
        inRange.add(zetbox);
    }

    @Override
    public void addListener(final ZetboxConnectionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(final ZetboxConnectionListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void startDiscovery() {
        executor.post(() -> {
            // Each listener gets its own started call, followed by one discovery event for each
            // box in range.
            for (ZetboxConnectionListener listener : listeners) {
                listener.onDiscoveryStarted();
                for (Zetbox zetbox : inRange) {
                    listener.onDiscovered(new ZetboxDiscoveryEvent(zetbox.getPeripheral(), zetbox.getRssi()));
                }
            }
        });
    }

    @Override
    public void stopDiscovery() {
        executor.post(() -> {
            for (ZetboxConnectionListener listener : listeners) {
                listener.onDiscoveryStopped();
            }
        });
    }

    @Override
    public void connect(final BluetoothPeripheral peripheral) {
        executor.post(() -> {
            connected = null;
            for (Zetbox zetbox : inRange) {
                // Boxes are matched by address alone; if several share an address, the last one in
                // the list wins.
                if (zetbox.getPeripheral().getAddress().equals(peripheral.getAddress())) {
                    connected = zetbox;
                }
            }
            for (ZetboxConnectionListener listener : listeners) {
                // When nothing matches, every listener is told the connection failed and no
                // listener gets onConnected.
                if (connected == null) {
                    listener.onDisconnected(HciStatus.CONNECTION_FAILED_ESTABLISHMENT);
                } else {
                    listener.onConnected();
                    listener.onFriendlyName(connected.getPeripheral().getName());
                }
            }
        });
    }

    @Override
    public void disconnect() {
        executor.post(() -> {
            if (connected == null) {
                return;
            }
            connected = null;
            for (ZetboxConnectionListener listener : listeners) {
                listener.onDisconnected(HciStatus.CONNECTION_TERMINATED_BY_LOCAL_HOST);
            }
        });
    }

    @Override
    public void openSlot(final TokenBuilder tokenBuilder, final ZetboxCommandResultCallback callback) {
        run(tokenBuilder.build(), callback);
    }

    @Override
    public void cancel(final TokenBuilder tokenBuilder, final ZetboxCommandResultCallback callback) {
        run(tokenBuilder.cancel(), callback);
    }

    @Override
    public void changeSize(final TokenBuilder tokenBuilder, final ZetboxCommandResultCallback callback) {
        final Token token = tokenBuilder.build();
        // This keeps the two flag bits of the command byte and puts CHANGE_SIZE in the low bits,
        // so a dispatch byte of 0x43 becomes 0x40 | 0x05 = 0x45. The Token's own array is changed,
        // because getBytes returns that array.
        token.getBytes()[16] = (byte) ((token.getBytes()[16] & 0xC0) | ZetboxCharacteristic.Command.CHANGE_SIZE.getValue());
        run(token, callback);
    }

    @Override
    public void checkState(final TokenBuilder tokenBuilder, final ZetboxCommandResultCallback callback) {
        run(tokenBuilder.state(), callback);
    }

    /** A command is answered after a Bluetooth round trip, as a box answers; one left unanswered times out, as over Bluetooth. */
    private void run(final Token token, final ZetboxCommandResultCallback callback) {
        executor.schedule(() -> {
            // The connection is read when the delay ends, so a disconnect posted before then makes
            // the command fail with DISCONNECT.
            final Zetbox zetbox = connected;
            if (zetbox == null) {
                callback.onError(ZetboxError.DISCONNECT);
                return;
            }
            final Indication answer = zetbox.handle(token);
            if (answer == null) {
                // Only a silent box gives no answer. Waiting the rest of the timeout makes the
                // error arrive about COMMAND_TIMEOUT_MS after run: 50 ms plus the remainder.
                executor.schedule(() -> callback.onError(ZetboxError.TIMEOUT), ZetboxBluetoothController.COMMAND_TIMEOUT_MS - ROUND_TRIP_MS);
                return;
            }
            callback.onResult(answer);
            // Events are looked up for the slot's state after handle, even after a STATE_INVALID
            // answer. For example, once OPEN moves STOCK_DISPATCHED to PICKUP_OPENED, the event
            // from PICKUP_OPENED to PICKUP_UNLOADED is scheduled.
            for (SimulatedAsyncEvent event : zetbox.pendingEvents(token)) {
                // apply checks the state again when the delay ends, so an event whose start state
                // has since been left does nothing.
                executor.schedule(() -> zetbox.apply(token, event), event.getDelayMillis());
            }
        }, ROUND_TRIP_MS);
    }

    private class AsyncEventExecutor {
        /**
         * One handler on the main looper runs every posted and delayed task in turn, on one
         * thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        void post(final Runnable event) {
            handler.post(event);
        }

        void schedule(final Runnable event, final long delayMillis) {
            handler.postDelayed(event, delayMillis);
        }
    }
}
