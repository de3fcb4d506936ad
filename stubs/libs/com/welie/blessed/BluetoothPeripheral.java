// Stand-in for BLESSED (com.welie.blessed, not served on Maven Central): a remote Bluetooth LE device
// known by its address and advertised name. This machine has no radio, so writes and reads reach no device.
package com.welie.blessed;

import java.util.UUID;

public class BluetoothPeripheral {
    private final String address;
    private final String name;

    public BluetoothPeripheral(final String address, final String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public boolean writeCharacteristic(final UUID service, final UUID characteristic, final byte[] value, final WriteType type) {
        return false;
    }

    public boolean readCharacteristic(final UUID service, final UUID characteristic) {
        return false;
    }

    public boolean setNotify(final UUID service, final UUID characteristic, final boolean enable) {
        return false;
    }
}
