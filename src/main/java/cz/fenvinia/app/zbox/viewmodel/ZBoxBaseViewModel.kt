/*
 * Polls the ZBox state for an operation token through the repository, retrying and eventually
 * reconnecting when the box answers with a timeout or in-progress error. A result or a disconnect
 * error ends the loop straight away. The shared retry counter escalates from plain retries to one
 * reconnect attempt and then to giving up with a synthesized disconnect error. Subclasses set the
 * peripheral the reconnect step uses.
 */
package cz.fenvinia.app.zbox.viewmodel

import androidx.lifecycle.ViewModel

import com.syralin.zetbox.sdk.api.ZetboxError
import com.welie.blessed.BluetoothPeripheral

import cz.fenvinia.app.zbox.repository.ZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxRepository.ZBoxCommandResponse

import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * Base ViewModel used for other ZBox ViewModels.
 */
abstract class ZBoxBaseViewModel(open val zboxRepository: ZBoxRepository) : ViewModel() {

    /**
     * Peripheral reused for the reconnect step; while null, the fourth failure skips reconnecting
     * and polling simply continues.
     */
    protected var selectedZbox: BluetoothPeripheral? = null

    /**
     * Counts error responses across loop iterations; every return path resets it so the next
     * checkState call starts from zero.
     */
    private var retryCount: Int = 0

    /**
     * Checks the state of Zbox after the operation.
     */
    suspend fun checkState(token: String): ZBoxCommandResponse {
        // Polls with no pause between plain retries; only a result, a disconnect or the give-up
        // branches leave the loop.
        while (true) {
            when (val state = zboxRepository.checkState(token)) {
                is ZBoxCommandResponse.Result -> {
                    retryCount = 0
                    return state
                }
                is ZBoxCommandResponse.Error -> {
                    // Example: timeouts 1–3 just poll again, the 4th tries a reconnect, and a 5th
                    // gives up.
                    retryCount++
                    when (state.error) {
                        ZetboxError.DISCONNECT -> {
                            retryCount = 0
                            return state
                        }
                        ZetboxError.TIMEOUT,
                        ZetboxError.IN_PROGRESS -> {
                            Timber.d("checkState error: ${state.error.name}, retry $retryCount")
                            // Because a successful reconnect does not reset the counter, at most
                            // one more check follows before this branch returns DISCONNECT.
                            if (retryCount > 4) {
                                // we had too many failed checks, stop further reconnection attempts and reset the retry count
                                Timber.w("Give up reconnecting")
                                retryCount = 0
                                zboxRepository.disconnect(clientDisconnect = false)
                                return ZBoxCommandResponse.Error(ZetboxError.DISCONNECT)
                            } else if (retryCount > 3) {
                                // Reconnect to Zbox whenever checkState() fails multiple times.
                                Timber.i("Try reconnecting")
                                // Copied to a local so the null check holds while suspending.
                                val peripheral = selectedZbox
                                if (peripheral != null) {
                                    Timber.i("selectedZbox: ${peripheral.address}")
                                    // Drops the current link and waits two seconds before
                                    // connecting again with a three-second timeout.
                                    zboxRepository.disconnect()
                                    delay(2000)

                                    Timber.i("sync disconnect")

                                    val reconnected = zboxRepository.connectToZBox(
                                        peripheral,
                                        timeout = 3000,
                                    )
                                    Timber.i("sync connect")
                                    if (reconnected) {
                                        Timber.i("Reconnected after failed checkState")
                                        // The counter stays at 4 here, so one further timeout or
                                        // in-progress answer reaches the give-up branch.
                                        continue // Try again getting a checkState
                                    } else {
                                        // we failed to reconnect, give up and return a disconnect error
                                        // do not keep the lock
                                        Timber.w("Reconnect after checkState failed attempts failed, giving up")
                                        retryCount = 0
                                        // Mirrors the give-up branch: disconnect, then report
                                        // DISCONNECT to the caller.
                                        zboxRepository.disconnect(clientDisconnect = false)
                                        return ZBoxCommandResponse.Error(ZetboxError.DISCONNECT)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
