/*
 * Error objects shared by every box operation. Each object also implements the operation-specific
 * sealed interfaces (ScanError, ConnectError and so on) for the operations that can report it.
 * This lets one object be returned from several operations while a when over one interface stays
 * exhaustive.
 */
package cz.fenvinia.zbox_domain.model.sdk

import java.io.Serializable

/**
 * Serializable is the java.io interface, so these objects can go where Java serialization is
 * required.
 */
sealed interface ZboxError : Serializable {
    /**
     * Unknown and NotReadyForCmd implement all five operation interfaces, so any operation may
     * return them.
     */
    object Unknown : ZboxError, ScanError, ConnectError, DisconnectError, ShipmentProcessError, ConfirmError
    object ScanFailed : ZboxError, ScanError, ConnectError
    object ZboxInServiceMode : ZboxError, ShipmentProcessError
    object BluetoothIsOff : ZboxError, ScanError, ConnectError, DisconnectError, ShipmentProcessError
    object BluetoothPermissionsNotGranted : ZboxError, ScanError, ConnectError, DisconnectError, ShipmentProcessError
    object NotConnectable : ZboxError, ScanError, ConnectError
    object ConnectionNotSupported : ZboxError, ConnectError
    object InvalidFriendlyName : ZboxError, ConnectError
    object InvalidShipment : ZboxError, ShipmentProcessError
    object ZboxNotReady : ZboxError, ShipmentProcessError
    /**
     * InvalidToken is the only error besides the two universal ones that confirm can report.
     */
    object InvalidToken : ZboxError, ShipmentProcessError, ConfirmError
    object TokenExpired : ZboxError, ShipmentProcessError
    object InvalidTokenPin : ZboxError, ShipmentProcessError
    object InvalidZboxState : ZboxError, ShipmentProcessError
    object LockerNonOperable : ZboxError, ShipmentProcessError
    object OpenSlot : ZboxError, ShipmentProcessError
    object DispatchCancelled : ZboxError, ShipmentProcessError
    /**
     * ResponseTimeout is both a scan and a shipment-process error, not a connect error.
     */
    object ResponseTimeout : ZboxError, ScanError, ShipmentProcessError
    object SendDataFailed : ZboxError, ShipmentProcessError
    object Cancelled : ZboxError, ConnectError
    object UnexpectedZboxResponse : ZboxError, ShipmentProcessError
    object NotReadyForCmd : ZboxError, ScanError, ConnectError, DisconnectError, ShipmentProcessError, ConfirmError
    object GenericZboxError : ZboxError, ShipmentProcessError

    /**
     * The companion is empty, but it lets extension members be declared on ZboxError.Companion.
     */
    companion object
}
