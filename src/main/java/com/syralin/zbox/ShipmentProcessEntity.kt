/*
 * Row model for the shipment process table, one property per column with the SQL names kept,
 * nullable columns becoming nullable properties. Only cmd has a non-primitive type, so opening the
 * database needs an Adapter converting Command to and from its stored Long.
 */
package com.syralin.zbox

import app.cash.sqldelight.ColumnAdapter
import com.syralin.zboxsdk.model.enum_.Command

public data class ShipmentProcessEntity(
  public val token_key: String,
  public val operation_in_progress: Boolean,
  public val last_change: String?,
  public val shipment_confirmed: Boolean,
  public val token: String?,
  public val friendly_name: String,
  public val cmd: Command,
  public val shipment_id: Long?,
  public val shipment_state: Long?,
  public val door_status: Long?,
  public val slot_idx: Long?,
  public val timeout_for_reopen_cancel: String?,
  public val cmd_status: Long?,
  public val operation_status: Long?,
  public val shutdown: String?,
  public val lbcs: Long?,
  public val imei: Long?,
  public val sim: String?,
  public val lid: Long?,
  public val fw: String?,
  public val ble_rssi: Long?,
  public val modem_rssi: Long?,
  public val modem_ber: Long?,
  public val modem_net: Long?,
  public val batt: Long?,
  public val board_type: Long?
) {
  /**
   * Database.create takes this to map the cmd column.
   */
  public class Adapter(
    public val cmdAdapter: ColumnAdapter<Command, String>
  )
}
