package com.syralin.zetbox.sdk.api;

import com.welie.blessed.BluetoothPeripheral;

/**
 * A Zetbox seen during discovery, with the signal strength of its advertisement.
 */
public final class ZetboxDiscoveryEvent {
    private final BluetoothPeripheral peripheral;
    private final int rssi;

    public ZetboxDiscoveryEvent(final BluetoothPeripheral peripheral, final int rssi) {
        this.peripheral = peripheral;
        this.rssi = rssi;
    }

    public BluetoothPeripheral getPeripheral() {
        return peripheral;
    }

    public int getRssi() {
        return rssi;
    }
}
