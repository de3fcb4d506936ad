/*
 * Turns a device response into an action result by checking two status codes in turn. resolve
 * passes the command status and then the operation status to resolveStatus. resolveStatus maps
 * each CmdStatus to success, or logs it with a source label and throws a dedicated exception. A
 * call therefore either returns Success or ends with the exception for the first failing status.
 * The operation status is never examined once the command status has failed.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.khronicle.Log
import com.syralin.zboxsdk.exceptions.command.InvalidShipmentException
import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.exceptions.command.InvalidTokenPinException
import com.syralin.zboxsdk.exceptions.command.InvalidZboxStateException
import com.syralin.zboxsdk.exceptions.command.LockerNonOperableException
import com.syralin.zboxsdk.exceptions.command.OpenSlotException
import com.syralin.zboxsdk.exceptions.command.OperationInProgressException
import com.syralin.zboxsdk.exceptions.command.OperationTimeoutException
import com.syralin.zboxsdk.exceptions.command.TokenExpiredException
import com.syralin.zboxsdk.exceptions.command.ZboxException
import com.syralin.zboxsdk.exceptions.command.ZboxInServiceModeException
import com.syralin.zboxsdk.exceptions.command.ZboxSendDataFailedException
import com.syralin.zboxsdk.model.ActionResult
import com.syralin.zboxsdk.model.CmdStatus
import com.syralin.zboxsdk.model.ZboxResponse

object ResolveResponseUseCase {

    /**
     * Log tag shared by every branch; the object is named, so the non-null assertion on simpleName
     * holds.
     */
    private val tag: String = ResolveResponseUseCase::class.simpleName!!

    /**
     * Returns nothing but Success: both success codes map to it and every other status logs and
     * throws, so callers may ignore the value. source goes into each log line to tell which of the
     * two statuses failed.
     */
    private fun resolveStatus(status: CmdStatus, source: String): ActionResult = when (status) {
        CmdStatus.OPERATION_SUCCESSFUL -> ActionResult.Success
        CmdStatus.SLOT_OPENED -> ActionResult.Success

        CmdStatus.SLOT_OPEN_FAILED -> {
            Log.warn(tag = tag) { "$source | Slot open failed" }
            throw OpenSlotException("Open slot failed")
        }

        CmdStatus.OPERATION_IN_PROGRESS -> {
            Log.info(tag = tag) { "$source | Operation in progress" }
            throw OperationInProgressException()
        }

        CmdStatus.TOKEN_EXPIRED -> {
            Log.error(tag = tag) { "$source | Token expired" }
            throw TokenExpiredException("Token expired")
        }

        CmdStatus.TOKEN_INVALID -> {
            Log.error(tag = tag) { "$source | Invalid token" }
            throw InvalidTokenException("Z-box can't process request with given token")
        }

        CmdStatus.TOKEN_PIN_ERROR -> {
            Log.error(tag = tag) { "$source | Invalid PIN for token" }
            throw InvalidTokenPinException("Invalid PIN for token")
        }

        CmdStatus.IN_SERVICE_MODE -> {
            Log.error(tag = tag) { "$source | Z-box in in service mode" }
            throw ZboxInServiceModeException()
        }

        CmdStatus.DEVICE_ERROR -> {
            Log.error(tag = tag) { "$source | General z-box error" }
            throw ZboxException()
        }

        CmdStatus.LOCKER_NONOPERABLE -> {
            Log.error(tag = tag) { "$source | Locker not operable" }
            throw LockerNonOperableException()
        }

        CmdStatus.OPERATION_TIMEOUT -> {
            Log.warn(tag = tag) { "$source | Z-box operation timeout" }
            throw OperationTimeoutException()
        }

        CmdStatus.STATE_INVALID -> {
            Log.error(tag = tag) { "$source | Invalid shipment state" }
            throw InvalidZboxStateException()
        }

        CmdStatus.SHIPMENT_INVALID -> {
            Log.warn(tag = tag) { "$source | Shipment is not in the box or shipment was already picked" }
            throw InvalidShipmentException()
        }

        else -> {
            // Catches every status not listed above, including enum values added later, and puts
            // the status name and source into both the log line and the exception message.
            Log.error(tag = tag) { "Unknown error or unknown state: ${status.name} for $source" }
            throw ZboxSendDataFailedException("Unknown error or unknown state: ${status.name} for $source")
        }
    }

    /**
     * Example: cmdStatus SLOT_OPENED with operationStatus TOKEN_EXPIRED passes the first check and
     * throws TokenExpiredException on the second. The return is reached only when both statuses
     * are OPERATION_SUCCESSFUL or SLOT_OPENED.
     */
    fun resolve(response: ZboxResponse.Response): ActionResult {
        // Check cmdStatus: is command accepted?
        resolveStatus(response.cmdStatus, "CommandStatus")

        // Check operationStatus: was operation success?
        resolveStatus(response.operationStatus, "OperationStatus")

        return ActionResult.Success
    }
}
