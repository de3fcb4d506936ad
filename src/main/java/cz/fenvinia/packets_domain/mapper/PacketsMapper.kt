/*
 * Turns one REST PackageData into the ContactFormPacketData that the contact form uses, flattening
 * the branch location and the optional recipient and deriving the state, pickup date and
 * direction.
 */
package cz.fenvinia.packets_domain.mapper

import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.DateTimeUtility
import cz.fenvinia.packets_domain.model.ContactFormBranchModel
import cz.fenvinia.packets_domain.model.ContactFormPacketData
import cz.fenvinia.packets_domain.model.ContactFormPacketState
import cz.fenvinia.packets_domain.model.ContactFormRecipientModel
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_domain.model.api.PackageData

/**
 * isActive wins, so an active packet is ON_DELIVERY even if it has a pickup date; otherwise a null
 * or blank pickedUpOn gives CANCELED and any other value gives DELIVERED. Only a null pickedUpOn
 * leaves the date null. A direction equal to INCOMING.direction maps to INCOMING, and anything
 * else, null included, maps to OUTGOING.
 */
fun PackageData.toContactFormPacketData(isActive: Boolean): ContactFormPacketData =
    ContactFormPacketData(
        packetId = this.packetId,
        packageId = this.id,
        branchModel = ContactFormBranchModel(
            this.branch.id,
            this.branch.location.city,
            CountryEnum.findByCountryCode(this.branch.location.country),
            this.branch.location.name,
            this.branch.location.street,
            this.branch.location.zip,
        ),
        formattedPickupDate = if (this.pickedUpOn == null) null
        else DateTimeUtility.formatDate(DateTimeUtility.parseToEpochMillis(this.pickedUpOn)),
        packetState = if (isActive) ContactFormPacketState.ON_DELIVERY else
            if (this.pickedUpOn.isNullOrBlank()) ContactFormPacketState.CANCELED
            else ContactFormPacketState.DELIVERED,
        senderText = this.store ?: "",
        deliveryType = this.deliveryType,
        statusType = this.status?.type ?: "",
        direction = if (this.direction == PackageDirectionEnum.INCOMING.direction)
            PackageDirectionEnum.INCOMING else PackageDirectionEnum.OUTGOING,
        recipient = this.recipient?.let {
            // Runs only when recipient is non-null. A missing city, street or zip becomes an empty
            // string, and a missing country is looked up as an empty code.
            ContactFormRecipientModel(
                city = it.city ?: "",
                company = it.company,
                country = CountryEnum.findByCountryCode(it.country ?: ""),
                email = it.email,
                name = it.name,
                phone = it.phone,
                street = it.street ?: "",
                zipCode = it.zip ?: "",
            )
        }
    )
