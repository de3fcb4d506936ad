package cz.fenvinia.app.zbox

import android.Manifest
import android.bluetooth.BluetoothManager
import com.syralin.zetbox.sdk.message.ZetboxCharacteristic.State
import com.syralin.zetbox.sdk.simul.Zetbox
import com.syralin.zetbox.sdk.simul.ZetboxSimulatorController
import com.syralin.zetbox.sdk.token.builders.DispatchTokenBuilder
import com.syralin.zetbox.sdk.token.builders.PickupTokenBuilder
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxRepository
import com.welie.blessed.BluetoothPeripheral
import org.robolectric.Shadows.shadowOf
import stubs.backend.FakeBackend

/**
 * A Z-BOX in range, for the start tests and the start command: the project's Zetbox simulator put at the controller
 * seam of the app's singleton Z-BOX repositories (as its Dagger component holds them), and provisioned from the
 * backend with each slot it holds a token for (a parcel to pick up, a slot reserved for a drop-off).
 */
class SimulatedZBox(private val app: FenviniaApplication, private val backend: FakeBackend) {
    val branch = backend.state.branches.first { it.isZBox }
    val locker = Zetbox("CZ-${branch.id}", "5A:42:4F:58:20:01", -50, 1_000)
    /** Further Z-BOXes in range (a test adds their branches to the backend). */
    val others = mutableListOf<Zetbox>()

    fun inRange(vararg types: Class<out ZBoxRepository> = arrayOf(PickupZBoxRepository::class.java, DropOffZBoxRepository::class.java)) = apply {
        val component = app.generatedComponent()
        types.forEach { type ->
            val provider = component.javaClass.getDeclaredField("provide${type.simpleName}Provider").apply { isAccessible = true }.get(component)
            ZBoxRepository::class.java.getDeclaredField("controller").apply { isAccessible = true }
                .set((provider as javax.inject.Provider<*>).get(), controller().apply { addZetbox(locker); others.forEach(::addZetbox) })
        }
    }

    /** The locker knows each slot the backend handed a token for by the time the app connects (a reservation made a moment before). */
    private fun controller() = object : ZetboxSimulatorController() {
        override fun connect(peripheral: BluetoothPeripheral) {
            provision()
            super.connect(peripheral)
        }
    }

    /** The phone's side: Bluetooth on and the permissions the Z-BOX flows check, granted. */
    fun phoneReady() = apply {
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun provision() = backend.state.slotTokens.forEach { (id, cryptogram) ->
        val pickup = backend.state.packets.first { it.id == id }.direction == "incoming"
        val token = if (pickup) PickupTokenBuilder(cryptogram).build() else DispatchTokenBuilder(cryptogram).build()
        if (locker.getState(token) == null) locker.putShipment(token, if (pickup) State.STOCK_DISPATCHED else State.READY)
    }

    fun state(packetId: Long): State? = backend.state.slotTokens[packetId]?.let { cryptogram ->
        val pickup = backend.state.packets.first { it.id == packetId }.direction == "incoming"
        locker.getState(if (pickup) PickupTokenBuilder(cryptogram).build() else DispatchTokenBuilder(cryptogram).build())
    }
}
