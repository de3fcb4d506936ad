/*
 * Exposes the success flag of the assign-packet mutation payload as a plain Boolean.
 */
package cz.fenvinia.app.packages.api.clients.mapper

import cz.fenvinia.app.zbox.model.api.PacketsAssignPacketMutation

internal fun PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload.isAssignPacketSuccessful(): Boolean = success
