package cz.fenvinia.data.mapper

import cz.fenvinia.packets_data.PacketsAssignPacketMutation

/**
 * The server's success flag alone decides whether the packet counts as assigned.
 */
fun PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload.isAssigned(): Boolean {
    return this.success
}
