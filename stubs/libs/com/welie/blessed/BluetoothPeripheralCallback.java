// Stand-in for BLESSED (com.welie.blessed, not served on Maven Central): callbacks of one peripheral.
package com.welie.blessed;

import java.util.UUID;

public abstract class BluetoothPeripheralCallback {
    public void onCharacteristicUpdate(final BluetoothPeripheral peripheral, final byte[] value, final UUID characteristic) {
    }
}
