/*
 * The two Bluetooth adapter states this SDK reports: off and on.
 */
package com.syralin.zetbox.sdk.api;

public enum ZetboxBluetoothAdapterState {
    STATE_OFF,
    STATE_ON
}
