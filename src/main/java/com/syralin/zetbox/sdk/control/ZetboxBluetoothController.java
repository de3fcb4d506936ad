/*
 * Drives one Zetbox link through a BLESSED central manager. Central callbacks track the connected
 * peripheral and pass discovery, connection and adapter events to every listener; the four command
 * methods build a token and hand it to send. send writes it and records the waiting callback, and
 * a state indication, a disconnect or the timeout runnable then reaches finish, which clears that
 * record and delivers the outcome.
 */
package com.syralin.zetbox.sdk.control;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener;
import com.syralin.zetbox.sdk.api.ZetboxDiscoveryEvent;
import com.syralin.zetbox.sdk.api.ZetboxError;
import com.syralin.zetbox.sdk.message.Indication;
import com.syralin.zetbox.sdk.message.ZetboxCharacteristic;
import com.syralin.zetbox.sdk.message.ZetboxMessageParser;
import com.syralin.zetbox.sdk.token.Token;
import com.syralin.zetbox.sdk.token.TokenBuilder;
import com.welie.blessed.BluetoothCentralManager;
import com.welie.blessed.BluetoothCentralManagerCallback;
import com.welie.blessed.BluetoothPeripheral;
import com.welie.blessed.BluetoothPeripheralCallback;
import com.welie.blessed.HciStatus;
import com.welie.blessed.WriteType;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Zetbox controller over BLESSED: a token is written to the command characteristic and the box answers
 * with an indication on the state characteristic; one command runs at a time and times out after
 * {@link #COMMAND_TIMEOUT_MS}. Callbacks run on the main thread.
 */
public class ZetboxBluetoothController implements ZetboxController {
    /**
     * Every characteristic access below goes through this service, and scans filter on it.
     */
    static final UUID SERVICE = UUID.fromString("7a626f78-0ad1-46c3-9fc9-fbd4bdc5d197");
    static final UUID COMMAND = UUID.fromString("7a626f79-0ad1-46c3-9fc9-fbd4bdc5d197");
    /**
     * Notifications on this characteristic are turned on at connect; its updates are parsed as
     * command replies.
     */
    static final UUID STATE = UUID.fromString("7a626f7a-0ad1-46c3-9fc9-fbd4bdc5d197");
    /**
     * Read once per connection; its value reaches listeners as a UTF-8 friendly name.
     */
    static final UUID NAME = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    /**
     * Counted from an accepted write; it ends a pending command with TIMEOUT.
     */
    public static final long COMMAND_TIMEOUT_MS = 10_000L;

    private final Mode mode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so listeners may be added or removed during a callback loop.
     */
    private final List<ZetboxConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private final BluetoothCentralManager central;
    /**
     * Set by onConnectedPeripheral, cleared on disconnect or failed connection; send fails with
     * DISCONNECT while it is null.
     */
    private BluetoothPeripheral connected;
    private ZetboxCommandResultCallback pending;
    /**
     * One Runnable instance, so removeCallbacks in finish can cancel exactly the posted timeout.
     */
    private final Runnable timeout = () -> finish(null, ZetboxError.TIMEOUT);

    private final BluetoothPeripheralCallback peripheralCallback = new BluetoothPeripheralCallback() {
        @Override
        public void onCharacteristicUpdate(final BluetoothPeripheral peripheral, final byte[] value, final UUID characteristic) {
            if (NAME.equals(characteristic)) {
                for (ZetboxConnectionListener listener : listeners) {
                    listener.onFriendlyName(new String(value, StandardCharsets.UTF_8));
                }
            } else if (STATE.equals(characteristic)) {
                try {
                    // Any parsed state update is taken as the reply to whatever command is
                    // pending; with none pending, finish drops it.
                    final Indication indication = ZetboxMessageParser.parse(value);
                    // A null parse result leaves the command pending and its timeout running.
                    if (indication != null) {
                        finish(indication, null);
                    }
                } catch (IOException e) {
                    // A parse failure ends the pending command as DISCONNECT, though the link
                    // itself is untouched.
                    finish(null, ZetboxError.DISCONNECT);
                }
            }
        }
    };

    public ZetboxBluetoothController(final Context context, final Mode mode) {
        this.mode = mode;
        this.central = new BluetoothCentralManager(context, new BluetoothCentralManagerCallback() {
            @Override
            public void onDiscoveredPeripheral(final BluetoothPeripheral peripheral, final int rssi) {
                for (ZetboxConnectionListener listener : listeners) {
                    listener.onDiscovered(new ZetboxDiscoveryEvent(peripheral, rssi));
                }
            }

            @Override
            public void onConnectedPeripheral(final BluetoothPeripheral peripheral) {
                connected = peripheral;
                peripheral.setNotify(SERVICE, STATE, true);
                peripheral.readCharacteristic(SERVICE, NAME);
                for (ZetboxConnectionListener listener : listeners) {
                    listener.onConnected();
                }
            }

            @Override
            public void onConnectionFailed(final BluetoothPeripheral peripheral, final HciStatus status) {
                // A failed connection takes the disconnect path: connected cleared, pending
                // command failed, listeners given the status.
                onDisconnectedPeripheral(peripheral, status);
            }

            @Override
            public void onDisconnectedPeripheral(final BluetoothPeripheral peripheral, final HciStatus status) {
                connected = null;
                finish(null, ZetboxError.DISCONNECT);
                for (ZetboxConnectionListener listener : listeners) {
                    listener.onDisconnected(status);
                }
            }

            @Override
            public void onBluetoothAdapterStateChanged(final int state) {
                for (ZetboxConnectionListener listener : listeners) {
                    // Only fully on and off states reach listeners; transitional states are
                    // dropped.
                    if (state == BluetoothAdapter.STATE_ON) {
                        listener.onBluetoothOn();
                    } else if (state == BluetoothAdapter.STATE_OFF) {
                        listener.onBluetoothOff();
                    }
                }
            }
        }, handler);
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
        // Only advertisements carrying SERVICE are reported; listeners hear onDiscoveryStarted as
        // soon as the scan is requested.
        central.scanForPeripheralsWithServices(new UUID[]{SERVICE});
        for (ZetboxConnectionListener listener : listeners) {
            listener.onDiscoveryStarted();
        }
    }

    @Override
    public void stopDiscovery() {
        central.stopScan();
        for (ZetboxConnectionListener listener : listeners) {
            listener.onDiscoveryStopped();
        }
    }

    @Override
    public void connect(final BluetoothPeripheral peripheral) {
        // Does not set connected; commands keep failing with DISCONNECT until
        // onConnectedPeripheral runs.
        central.connectPeripheral(peripheral, peripheralCallback);
    }

    @Override
    public void disconnect() {
        // A connection still being set up is not cancelled, as connected is still null.
        if (connected != null) {
            central.cancelConnection(connected);
        }
    }

    @Override
    public void openSlot(final TokenBuilder tokenBuilder, final ZetboxCommandResultCallback callback) {
        send(tokenBuilder.build(), callback);
    }

    @Override
    public void cancel(final TokenBuilder tokenBuilder, final ZetboxCommandResultCallback callback) {
        send(tokenBuilder.cancel(), callback);
    }

    @Override
    public void changeSize(final TokenBuilder tokenBuilder, final ZetboxCommandResultCallback callback) {
        send(withCommand(tokenBuilder.build(), ZetboxCharacteristic.Command.CHANGE_SIZE), callback);
    }

    @Override
    public void checkState(final TokenBuilder tokenBuilder, final ZetboxCommandResultCallback callback) {
        send(tokenBuilder.state(), callback);
    }

    /** Keeps the token's type flags (top two bits of byte 16) and puts [command] in the low six. */
    static Token withCommand(final Token token, final ZetboxCharacteristic.Command command) {
        // Copies first so the source token's bytes stay as they were; the token must be at least
        // 17 bytes.
        final byte[] bytes = token.getBytes().clone();
        // getValue() is ORed in unmasked, so it must fit in 0..63: byte 0x81 with command 0x05
        // becomes 0x85.
        bytes[16] = (byte) ((bytes[16] & 0xC0) | command.getValue());
        return new Token(bytes);
    }

    private void send(final Token token, final ZetboxCommandResultCallback callback) {
        // A second command is turned away without touching the one in flight.
        if (pending != null) {
            callback.onError(ZetboxError.IN_PROGRESS);
        } else if (connected == null
                || !connected.writeCharacteristic(SERVICE, COMMAND, token.getBytes(), WriteType.WITH_RESPONSE)) {
            callback.onError(ZetboxError.DISCONNECT);
        } else {
            // The command is recorded only once the write is accepted, and its timeout starts
            // then.
            pending = callback;
            handler.postDelayed(timeout, COMMAND_TIMEOUT_MS);
        }
    }

    private void finish(final Indication indication, final ZetboxError error) {
        final ZetboxCommandResultCallback callback = pending;
        // Clearing pending first lets the callback start the next command, and a late indication
        // or timeout then finds nothing.
        pending = null;
        handler.removeCallbacks(timeout);
        if (callback == null) {
            return;
        }
        if (indication != null) {
            callback.onResult(indication);
        } else {
            callback.onError(error);
        }
    }
}
