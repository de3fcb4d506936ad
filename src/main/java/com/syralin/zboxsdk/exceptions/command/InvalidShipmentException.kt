package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox command is sent with invalid shipment data.
 *
 * @property message The error message describing the reason.
 */
class InvalidShipmentException(override val message: String? = null) : ZboxCommandException()
