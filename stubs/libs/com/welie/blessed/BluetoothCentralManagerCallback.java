// Stand-in for BLESSED (com.welie.blessed, not served on Maven Central): callbacks of the central manager.
package com.welie.blessed;

public abstract class BluetoothCentralManagerCallback {
    public void onDiscoveredPeripheral(final BluetoothPeripheral peripheral, final int rssi) {
    }

    public void onConnectedPeripheral(final BluetoothPeripheral peripheral) {
    }

    public void onConnectionFailed(final BluetoothPeripheral peripheral, final HciStatus status) {
    }

    public void onDisconnectedPeripheral(final BluetoothPeripheral peripheral, final HciStatus status) {
    }

    public void onBluetoothAdapterStateChanged(final int state) {
    }
}
