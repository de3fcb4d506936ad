/*
 * Takes a Zetbox Bluetooth controller at construction and keeps a private coroutine Mutex.
 */
package cz.fenvinia.app.zbox.repository

import com.syralin.zetbox.sdk.control.ZetboxBluetoothController
import kotlinx.coroutines.sync.Mutex

class ZBoxCommandController(
    zetboxController: ZetboxBluetoothController,
) {
    private val mutex = Mutex()
}
