package com.syralin.zetbox.sdk.api;

import com.welie.blessed.HciStatus;

/**
 * Receives connection, discovery and Bluetooth adapter events of a Zetbox controller.
 */
public interface ZetboxConnectionListener {
    void onConnected();

    void onBluetoothOff();

    void onFriendlyName(String friendlyName);

    void onDisconnected(HciStatus status);

    void onBluetoothOn();

    void onDiscoveryStarted();

    void onDiscovered(ZetboxDiscoveryEvent event);

    void onDiscoveryStopped();
}
