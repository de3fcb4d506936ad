/*
 * Listeners added here get discovery, connection and adapter events, and connect takes a
 * peripheral as carried by a ZetboxDiscoveryEvent; the four command methods each pair a
 * TokenBuilder with the callback that receives the result.
 */
package com.syralin.zetbox.sdk.control;

import com.syralin.zetbox.sdk.api.ZetboxConnectionListener;
import com.syralin.zetbox.sdk.token.TokenBuilder;
import com.welie.blessed.BluetoothPeripheral;

/**
 * Discovers Zetboxes, connects to one and sends it token commands; each command ends in one callback.
 */
public interface ZetboxController {
    /**
     * CUSTOMER is the only mode.
     */
    enum Mode {
        CUSTOMER
    }

    void addListener(ZetboxConnectionListener listener);

    void removeListener(ZetboxConnectionListener listener);

    void startDiscovery();

    void stopDiscovery();

    void connect(BluetoothPeripheral peripheral);

    void disconnect();

    void openSlot(TokenBuilder tokenBuilder, ZetboxCommandResultCallback callback);

    void cancel(TokenBuilder tokenBuilder, ZetboxCommandResultCallback callback);

    void changeSize(TokenBuilder tokenBuilder, ZetboxCommandResultCallback callback);

    void checkState(TokenBuilder tokenBuilder, ZetboxCommandResultCallback callback);
}
