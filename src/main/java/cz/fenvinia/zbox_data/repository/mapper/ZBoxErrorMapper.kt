/*
 * Translates exceptions thrown by the SDK into the domain's ZboxError values, so callers outside
 * the data layer deal with one set of error values instead of SDK types. The mapper is an
 * extension on ZboxError's companion, called as ZboxError.toZboxError(e), and it holds no state.
 * Connection problems such as Bluetooth being off or permissions missing, command failures such as
 * bad tokens or slots, and cancellations each get their own value, and anything unrecognized
 * becomes Unknown.
 */
package cz.fenvinia.zbox_data.repository.mapper

import com.syralin.zboxsdk.exceptions.command.CommandCancellationException
import com.syralin.zboxsdk.exceptions.command.InvalidShipmentException
import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.exceptions.command.InvalidTokenPinException
import com.syralin.zboxsdk.exceptions.command.InvalidZboxStateException
import com.syralin.zboxsdk.exceptions.command.LockerNonOperableException
import com.syralin.zboxsdk.exceptions.command.OpenSlotException
import com.syralin.zboxsdk.exceptions.command.TokenExpiredException
import com.syralin.zboxsdk.exceptions.command.UnexpectedZboxResponse
import com.syralin.zboxsdk.exceptions.command.ZboxException
import com.syralin.zboxsdk.exceptions.command.ZboxInServiceModeException
import com.syralin.zboxsdk.exceptions.command.ZboxResponseTimeoutException
import com.syralin.zboxsdk.exceptions.command.ZboxSendDataFailedException
import com.syralin.zboxsdk.exceptions.connection.DeviceBleIsOffException
import com.syralin.zboxsdk.exceptions.connection.DeviceBlePermissionsNotGrantedException
import com.syralin.zboxsdk.exceptions.connection.InvalidFriendlyNameException
import com.syralin.zboxsdk.exceptions.connection.NotReadyForCmdException
import com.syralin.zboxsdk.exceptions.connection.ZboxConnectionNotSupported
import com.syralin.zboxsdk.exceptions.connection.ZboxIsNotConnectableException
import com.syralin.zboxsdk.exceptions.connection.ZboxNotReadyException
import com.syralin.zboxsdk.exceptions.connection.ZboxScanException

import cz.fenvinia.zbox_domain.model.sdk.ZboxError

import java.util.concurrent.CancellationException

/**
 * Branches are tested top to bottom and the first matching type check wins, so their order
 * matters. Any ZboxException that matches none of the types above it becomes GenericZboxError, and
 * if a specific type extends ZboxException, moving the generic branch higher would hide it.
 * CommandCancellationException is checked before java.util.concurrent's CancellationException,
 * which Kotlin coroutine cancellation also throws, so a subclass of it still maps to
 * DispatchCancelled. The else branch means the mapping never throws: an IllegalStateException, for
 * example, yields Unknown.
 */
internal fun ZboxError.Companion.toZboxError(e: Exception): ZboxError =
    when (e) {
        is DeviceBleIsOffException -> ZboxError.BluetoothIsOff
        is DeviceBlePermissionsNotGrantedException -> ZboxError.BluetoothPermissionsNotGranted
        is NotReadyForCmdException -> ZboxError.NotReadyForCmd
        is ZboxScanException -> ZboxError.ScanFailed
        is ZboxIsNotConnectableException -> ZboxError.NotConnectable
        is InvalidFriendlyNameException -> ZboxError.InvalidFriendlyName
        is ZboxConnectionNotSupported -> ZboxError.ConnectionNotSupported
        is ZboxResponseTimeoutException -> ZboxError.ResponseTimeout
        is ZboxSendDataFailedException -> ZboxError.SendDataFailed
        is ZboxNotReadyException -> ZboxError.ZboxNotReady
        is InvalidTokenException -> ZboxError.InvalidToken
        is InvalidShipmentException -> ZboxError.InvalidShipment
        is InvalidTokenPinException -> ZboxError.InvalidTokenPin
        is TokenExpiredException -> ZboxError.TokenExpired
        is InvalidZboxStateException -> ZboxError.InvalidZboxState
        is OpenSlotException -> ZboxError.OpenSlot
        is LockerNonOperableException -> ZboxError.LockerNonOperable
        is ZboxInServiceModeException -> ZboxError.ZboxInServiceMode
        is UnexpectedZboxResponse -> ZboxError.UnexpectedZboxResponse
        is ZboxException -> ZboxError.GenericZboxError
        is CommandCancellationException -> ZboxError.DispatchCancelled
        is CancellationException -> ZboxError.Cancelled
        else -> ZboxError.Unknown
    }
