// Stand-in for BLESSED (com.welie.blessed, not served on Maven Central): the Bluetooth LE central. This machine
// has no radio: a scan finds no device and a connection attempt fails, as on a phone with no locker in range.
package com.welie.blessed;

import android.content.Context;
import android.os.Handler;
import java.util.UUID;

public class BluetoothCentralManager {
    private final BluetoothCentralManagerCallback callback;
    private final Handler handler;

    public BluetoothCentralManager(final Context context, final BluetoothCentralManagerCallback callback, final Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void scanForPeripheralsWithServices(final UUID[] serviceUuids) {
    }

    public void stopScan() {
    }

    public void connectPeripheral(final BluetoothPeripheral peripheral, final BluetoothPeripheralCallback peripheralCallback) {
        handler.post(() -> callback.onConnectionFailed(peripheral, HciStatus.CONNECTION_FAILED_ESTABLISHMENT));
    }

    public void cancelConnection(final BluetoothPeripheral peripheral) {
        handler.post(() -> callback.onDisconnectedPeripheral(peripheral, HciStatus.CONNECTION_TERMINATED_BY_LOCAL_HOST));
    }
}
