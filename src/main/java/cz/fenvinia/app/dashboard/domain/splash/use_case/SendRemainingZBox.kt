/*
 * Flushes pending ZBox pickup data: clears already-sent records first, then uploads what remains
 * unsent.
 */
package cz.fenvinia.app.dashboard.domain.splash.use_case

import cz.fenvinia.app.zbox.repository.PickupZBoxRepository

class SendRemainingZBox(
    private val zboxRepository: PickupZBoxRepository,
) {
    suspend fun sendRemainingZBoxes() {
        zboxRepository.cleanSentData()
        zboxRepository.sendUnsentDataToBackend()
    }
}
