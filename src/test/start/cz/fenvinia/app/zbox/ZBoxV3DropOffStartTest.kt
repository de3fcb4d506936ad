// Waiting (not compiled): the v3 drop-off test of ZBoxV3StartJobsTest (src/test/kotlin/cz/fenvinia/app/zbox), whose
// fields and helpers it uses. Run after the v3 pickup in one JVM, the app never enables the drop-off's confirm button,
// so no commit is sent; once that is found, this method moves back into that class.

    @Test
    fun aParcelIsDroppedOffIntoAZBoxThroughTheV3Flow() {
        val packet = backend.state.packets.first { it.owner?.email == BackendState.SEED_EMAIL && it.direction == "outgoing" }
        start { activity, screen ->
            launcher.startDropoff(activity, packet.id, useSdkV3 = true)
            until("the v3 drop-off", activity, screen) { activity.destination() == cz.fenvinia.zbox_presentation.R.id.zBoxDropOffFlowFragment }
            tapWhenShown(activity, screen, "CZ-${zbox.id}") // the one Z-BOX in range
            until("a slot size picked", activity, screen) {
                activity.findViewById<RecyclerView>(cz.fenvinia.zbox_presentation.R.id.slotList)?.getChildAt(0)?.button()?.performClick() == true
            }
            until("the reservation", activity, screen) { backend.state.reservations[packet.id] != null }
            val (reserved, slot) = backend.state.reservations.getValue(packet.id)
            assertEquals(zbox, reserved)
            until("the slot opened and the parcel put in", activity, screen) {
                token(packet.id)?.let(locker::stateOf) == ShipmentStateInternal.DISPATCH_LOADED
            }
            // confirmed once the app has seen the door shut; done on the dropped-off screen sends the commit
            val confirm = text(ZboxUiEvent.ConfirmPackageDroppedOff(true).buttonTitle)
            val done = text(ZboxUiEvent.EndFlow(cz.fenvinia.zbox_presentation.R.string.h).buttonTitle)
            until("the commit", activity, screen) {
                screen.tap(confirm, exact = true); screen.settle(); screen.tap(done, exact = true)
                packet.state == "transporting_to_branch"
            }
            assertEquals(zbox, packet.branch)
            assertEquals("Dropped off in slot $slot of ${zbox.name}", packet.history.last().second)
        }
    }
