/*
 * Converts package data between three layers: API responses into database entities, and stored
 * entities into view models, with separate paths for archived packages, Z-BOX pickup and drop-off
 * slots, branches, recipients, payments, returns and prices. The main path is
 * PackageData.toPackageEntity, then storage, then PackageEntity.toPackageModel, which calls
 * resolveStatus when Z-BOX action metadata is supplied. Nulls are replaced with empty strings,
 * false or fixed numbers on the way in, and again on the way out for fields the entity still
 * allows to be null. All functions are stateless mappers, so call order matters only in that
 * entities must exist before models are built from them.
 */
package cz.fenvinia.app.packages.model

import cz.fenvinia.app.branches.model.FlagsModel
import cz.fenvinia.app.branches.model.LocationModel
import cz.fenvinia.app.branches.model.OpeningTimeModel
import cz.fenvinia.app.branches.model.PickupPointDetailModel
import cz.fenvinia.app.packages.model.api.PostInitializeCodPaymentResponse
import cz.fenvinia.app.packages.model.api.ProcessPaymentData
import cz.fenvinia.app.packages.model.api.ReturnPackageData
import cz.fenvinia.app.packages.model.db.ArchiveEntity
import cz.fenvinia.app.packages.model.db.ArchivedBranchEntity
import cz.fenvinia.app.packages.model.db.BranchEntity
import cz.fenvinia.app.packages.model.db.LocationEntity
import cz.fenvinia.app.packages.model.db.NameValuePairEntity
import cz.fenvinia.app.packages.model.db.NotesEntity
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.PhotoEntity
import cz.fenvinia.app.packages.model.db.PropertiesEntity
import cz.fenvinia.app.packages.model.db.RatingEntity
import cz.fenvinia.app.packages.model.db.RecipientEntity
import cz.fenvinia.app.packages.model.db.StatusEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffDataEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.model.db.ZBoxPickupDataEntity
import cz.fenvinia.app.packages.model.view.ArchiveModel
import cz.fenvinia.app.packages.model.view.ArchivedBranchModel
import cz.fenvinia.app.packages.model.view.BreakdownModel
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.packages.model.view.PackagePriceModel
import cz.fenvinia.app.packages.model.view.RecipientModel
import cz.fenvinia.app.packages.model.view.ReturnPackageModel
import cz.fenvinia.app.packages.model.view.StatusModel
import cz.fenvinia.app.packages.model.view.ZBoxActionMetadataModel
import cz.fenvinia.app.packages.model.view.ZBoxDropOffDataModel
import cz.fenvinia.app.packages.model.view.ZBoxDropOffReservationDataModel
import cz.fenvinia.app.packages.model.view.ZBoxPickupDataModel
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationType
import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.DateTimeUtility
import cz.fenvinia.packets_domain.model.BranchData
import cz.fenvinia.packets_domain.model.LocationData
import cz.fenvinia.packets_domain.model.NoteData
import cz.fenvinia.packets_domain.model.OpeningTimeData
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_domain.model.PhotoData
import cz.fenvinia.packets_domain.model.PropertyData
import cz.fenvinia.packets_domain.model.api.PackageData
import cz.fenvinia.packets_domain.model.api.RatingData
import cz.fenvinia.packets_domain.model.api.RecipientData
import cz.fenvinia.packets_domain.model.api.StatusData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffCabinetData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffData
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffReservationData
import cz.fenvinia.packets_domain.model.api.ZboxPickupData
import cz.fenvinia.payment_domain.model.BreakdownData
import cz.fenvinia.payment_domain.model.PackagePriceData

/**
 * Null booleans default to false, except seenChange, which defaults to true. consignCountry is
 * always null and value is always -1, whatever the input. The pickup slot entity is built even
 * when zbox is null, while drop-off data stays null when absent. The package id and packetId are
 * passed into both Z-BOX entities so they carry the owning package's keys.
 */
fun PackageData.toPackageEntity(): PackageEntity {
    return PackageEntity(
        branch = branch.toBranchEntity(),
        canBeRated = canBeRated,
        canPayCod = canPayCod,
        carrier = carrier,
        cod = cod ?: "",
        codPaid = codPaid,
        consignPassword = consignPassword,
        deliveryPassword = deliveryPassword,
        deliveryToken = deliveryToken,
        deliveryType = deliveryType ?: "",
        direction = direction ?: "",
        homeDeliverySwitchEnabled = homeDeliverySwitchEnabled,
        id = id,
        packetId = packetId,
        isArchived = isArchived ?: false,
        isExtendable = isExtendable,
        isComplaintProcess = isComplaintProcess ?: false,
        isShareable = isShareable ?: false,
        isRedirectionEnabled = isRedirectionEnabled ?: false,
        isRedirected = isRedirected ?: false,
        lastPickupDate = lastPickupDate,
        pickedUpOn = pickedUpOn,
        pickupPointUsePpa = pickupPointUsePpa,
        rating = rating?.toRatingEntity(),
        recipient = recipient?.toRecipientEntity(),
        returnPassword = returnPassword,
        seenChange = seenChange ?: true,
        status = status?.toStatusEntity(),
        store = store,
        url = url,
        consignCountry = null,
        value = -1,
        zboxFlowVersion = zboxFlowVersion,
        zboxSlotLocation = zbox.toPickupEntity(id, packetId),
        zboxDropOffData = zboxDropOff?.toDropOffEntity(id, packetId),
        isPaymentCompetitionEnabled = isPaymentCompetitionEnabled ?: false,
        isComplaintEnabled = isComplaintEnabled ?: false,
        isZboxPasswordVisible = isZboxPasswordVisible ?: false,
        zboxPassword = zboxPassword ?: "",
        weight = weight,
        isDeleteEnabled = isDeleteEnabled ?: false
    )
}

/**
 * With withZboxMetadata, the status comes from resolveStatus and zboxActionMetadata is filled in.
 * Without it, the stored status is used, or an empty status when none is stored, and
 * zboxActionMetadata is null. A null zboxFlowVersion becomes 1, the stored zboxPassword is exposed
 * as zboxPinpadCode, and value is fixed at -1 as on the entity side.
 */
fun PackageEntity.toPackageModel(
    withZboxMetadata: ZBoxPackageMetadataEntity? = null
): PackageModel = PackageModel(
    branch = branch.toPickupPointDetailModel(),
    canBeRated = canBeRated,
    canPayCod = canPayCod,
    status = withZboxMetadata?.let { resolveStatus(packageEntity = this, withZboxMetadata = it) } ?: status.toStatusModel(),
    carrier = carrier ?: "",
    cod = cod,
    codPaid = codPaid,
    consignPassword = consignPassword ?: "",
    deliveryPassword = deliveryPassword ?: "",
    deliveryToken = deliveryToken ?: "",
    deliveryType = deliveryType,
    direction = direction,
    homeDeliverySwitchEnabled = homeDeliverySwitchEnabled,
    id = id,
    packetId = packetId,
    isArchived = isArchived,
    isExtendable = isExtendable,
    isShareable = isShareable,
    isRedirectionEnabled = isRedirectionEnabled,
    isRedirected = isRedirected,
    lastPickupDate = lastPickupDate ?: "",
    pickedUpOn = pickedUpOn ?: "",
    isPickupPointUsePpa = pickupPointUsePpa ?: false,
    recipient = recipient.toRecipientModel(),
    returnPassword = returnPassword ?: "",
    seenChange = seenChange,
    store = store ?: "",
    value = -1,
    zboxSlotLocation = zboxSlotLocation.toPickupModel(),
    zboxDropOffData = zboxDropOffData?.toDropOffModel(),
    zboxFlowVersion = zboxFlowVersion ?: 1,
    zboxActionMetadata = withZboxMetadata?.toZBoxActionMetadataModel(),
    isPaymentCompetitionEnabled = isPaymentCompetitionEnabled,
    isComplaintEnabled = isComplaintEnabled,
    isZboxPasswordVisible = isZboxPasswordVisible,
    weight = weight,
    isDeleteEnabled = isDeleteEnabled,
    zboxPinpadCode = zboxPassword
)

/**
 * The reservation is converted only when present and receives the owning package's id and
 * packetId.
 */
private fun ZBoxDropOffData.toDropOffEntity(id: Long, packetId: Long): ZBoxDropOffDataEntity = ZBoxDropOffDataEntity(
    isEnabled = isEnabled,
    canBeDroppedOff = canBeDroppedOff,
    reservation = reservation?.toReservationEntity(id, packetId)
)

/**
 * Null flags read as false, so a stored drop-off with unknown state is shown as disabled and not
 * droppable.
 */
private fun ZBoxDropOffDataEntity.toDropOffModel(): ZBoxDropOffDataModel = ZBoxDropOffDataModel(
    isEnabled = isEnabled ?: false,
    canBeDroppedOff = canBeDroppedOff ?: false,
    reservation = reservation?.toReservationModel()
)

/**
 * Flattens the nested shipment, token, locker and slot objects into flat columns. The locker's
 * cabinet list goes through copyCabinets rather than being stored as is.
 */
fun ZBoxDropOffReservationData.toReservationEntity(id: Long, packetId: Long): ZBoxDropOffReservationDataEntity = ZBoxDropOffReservationDataEntity(
    shipmentId = shipment.id,
    externalId = shipment.externalId,
    token = token.payload,
    tokenExpirationDate = token.expireIn,
    lockerId = locker.id,
    lockerFriendlyName = locker.friendlyName,
    zboxLayout = locker.cabinets.copyCabinets(),
    cabinetIndex = slot.cabinetPosition,
    slotIndex = slot.slotIndex,
    packageId = id,
    packetId = packetId
)

/**
 * Plain field-by-field copy of the flattened reservation columns back into the view model.
 */
private fun ZBoxDropOffReservationDataEntity.toReservationModel(): ZBoxDropOffReservationDataModel =
    ZBoxDropOffReservationDataModel(
        packageId = packageId,
        packetId = packetId,
        shipmentId = shipmentId,
        externalId = externalId,
        lockerId = lockerId,
        cabinetIndex = cabinetIndex,
        slotIndex = slotIndex,
        token = token,
        tokenExpirationDate = tokenExpirationDate,
        lockerFriendlyName = lockerFriendlyName,
        zboxLayout = zboxLayout
    )


/**
 * Builds a new ZBoxDropOffCabinetData for each element with the same position, layout and
 * slotsTotal, so the entity's list holds its own element objects; the field values themselves are
 * passed through unchanged.
 */
private fun List<ZBoxDropOffCabinetData>.copyCabinets(): List<ZBoxDropOffCabinetData> = map {
    ZBoxDropOffCabinetData(
        position = it.position,
        layout = it.layout,
        slotsTotal = it.slotsTotal
    )
}

/**
 * The nullable receiver lets toPackageEntity always produce a pickup row. With no pickup data, a
 * placeholder is stored with cabinet and slot 1, shipment and locker 0, empty token strings and no
 * layout or friendly name.
 */
private fun ZboxPickupData?.toPickupEntity(packageId: Long, packetId: Long): ZBoxPickupDataEntity {
    return if (this == null) {
        ZBoxPickupDataEntity(
            packageId = packageId,
            packetId = packetId,
            cabinetIndex = 1,
            slotIndex = 1,
            shipmentId = 0,
            lockerId = 0,
            token = "",
            tokenExpirationDate = "",
            zboxLayout = null,
            zboxFriendlyName = null
        )
    } else {
        // Missing cabinet or slot positions fall back to 1, and a missing lockerPoint gives
        // lockerId 1. Token values and the cabinet layout are taken over directly.
        ZBoxPickupDataEntity(
            packageId = packageId,
            packetId = packetId,
            cabinetIndex = position.cabinetPosition ?: 1,
            slotIndex = position.slotIndex ?: 1,
            shipmentId = shipmentId,
            lockerId = layout.lockerPoint?.lockerId ?: 1,
            token = token,
            tokenExpirationDate = tokenExpirationDate,
            zboxFriendlyName = layout.friendlyName,
            zboxLayout = layout.cabinets
        )
    }
}

/**
 * Plain field copy from the pickup entity to its view model.
 */
private fun ZBoxPickupDataEntity.toPickupModel(): ZBoxPickupDataModel =
    ZBoxPickupDataModel(
        packageId = packageId,
        packetId = packetId,
        cabinetIndex = cabinetIndex,
        slotIndex = slotIndex,
        shipmentId = shipmentId,
        lockerId = lockerId,
        token = token,
        tokenExpirationDate = tokenExpirationDate,
        zboxFriendlyName = zboxFriendlyName,
        zboxLayout = zboxLayout
    )

/**
 * Overrides the stored status only for two cases: an incoming package in waiting_at_pickup and an
 * outgoing package in data_received. Every other combination returns the stored status. For
 * example, an incoming waiting_at_pickup package whose metadata is expired and has no confirmation
 * yields picked_up_unconfirmed. If the same package is confirmed with PICK_UP, it yields
 * delivered.
 */
fun resolveStatus(packageEntity: PackageEntity, withZboxMetadata: ZBoxPackageMetadataEntity): StatusModel {
    val isExpired = withZboxMetadata.isExpired()
    // Any non-null confirmationData counts as confirmed; the confirmation type is checked only
    // inside the branches below.
    val isConfirmed = withZboxMetadata.confirmationData != null

    // incoming
    if (packageEntity.direction == PackageDirectionEnum.INCOMING.direction && packageEntity.status?.type == "waiting_at_pickup") {
        // Neither expired nor confirmed means the action is still in progress, so the server
        // status is kept.
        if (!isExpired && !isConfirmed)
            return packageEntity.status.toStatusModel()
        if (isExpired && !isConfirmed)
            return StatusModel(type = "picked_up_unconfirmed", note = "")
        // A confirmation of any type other than PICK_UP falls through to the fallback and keeps
        // the stored status.
        if (isConfirmed && withZboxMetadata.confirmationData?.confirmationType == ZBoxActionConfirmationType.PICK_UP)
            return StatusModel(type = "delivered", note = "")
    }

    // outgoing
    if (packageEntity.direction == PackageDirectionEnum.OUTGOING.direction && packageEntity.status?.type == "data_received") {
        if (!isExpired && !isConfirmed)
            return packageEntity.status.toStatusModel()
        // Expired and unconfirmed alone is not enough here: without a stored reservation the code
        // reaches the fallback and keeps data_received.
        if (
            isExpired
            &&
            !isConfirmed
            &&
            packageEntity.zboxDropOffData?.reservation != null
        )
            return StatusModel(type = "dropoff_up_unconfirmed", note = "")
        // Only a DROP_OFF confirmation moves the package to waiting_at_consign; other confirmation
        // types reach the fallback.
        if (isConfirmed && withZboxMetadata.confirmationData?.confirmationType == ZBoxActionConfirmationType.DROP_OFF) {
            return StatusModel(type = "waiting_at_consign", note = "")
        }
    }

    // fallback
    return packageEntity.status.toStatusModel()
}

/**
 * actionConfirmedByUser is true for any stored confirmation, regardless of its type.
 */
fun ZBoxPackageMetadataEntity.toZBoxActionMetadataModel(): ZBoxActionMetadataModel = ZBoxActionMetadataModel(
    actionEndDateTime = actionEndDateTime,
    maxCountdown = maxCountdown,
    actionConfirmedByUser = confirmationData != null
)

/**
 * A null note is stored as an empty string; type is copied as is.
 */
fun StatusData.toStatusEntity(): StatusEntity {
    return StatusEntity(note = this.note ?: "", type = this.type)
}

/**
 * A missing status becomes an empty type and note, so callers always receive a StatusModel.
 */
fun StatusEntity?.toStatusModel(): StatusModel =
    if (this != null) StatusModel(type = this.type, note = this.note)
    else StatusModel(type = "", note = "")

/**
 * Only email and phone are defaulted to empty strings; the other fields keep whatever nullability
 * the API gave.
 */
fun RecipientData.toRecipientEntity(): RecipientEntity {
    return RecipientEntity(
        city = this.city,
        company = this.company,
        country = this.country,
        email = this.email ?: "",
        name = this.name,
        phone = this.phone ?: "",
        street = this.street,
        zip = this.zip
    )
}

/**
 * Null address parts become empty strings. The country code is resolved through
 * CountryEnum.findByCountryCode, with an empty code passed when none is stored.
 */
fun RecipientEntity?.toRecipientModel(): RecipientModel {
    return if (this != null) {
        RecipientModel(
            city = this.city ?: "",
            company = this.company ?: "",
            country = CountryEnum.findByCountryCode(this.country ?: ""),
            email = this.email,
            name = this.name,
            phone = this.phone,
            street = this.street ?: "",
            zipCode = this.zip ?: ""
        )
    } else {
        // The placeholder recipient uses the same empty-code country lookup as a recipient with no
        // country.
        RecipientModel(city = "", company = "", country = CountryEnum.findByCountryCode(""), email = "", name = "", phone = "", street = "", zipCode = "")
    }
}

/**
 * Null note, opening-time, property and photo lists are stored as empty lists, so the entity never
 * holds null lists.
 */
fun BranchData.toBranchEntity(): BranchEntity {
    return BranchEntity(
        consignment = this.consignment,
        id = this.id,
        location = this.location.toLocationEntity(),
        noteList = notes?.map { it.toNotesEntity() } ?: listOf(),
        openingTimeList = openingTimes?.map { it.toOpeningTimeEntity() } ?: listOf(),
        propertyList = properties?.map { it.toPropertiesEntity() } ?: listOf(),
        photoList = photos?.map { it.toPhotoEntity() } ?: listOf()
    )
}

/**
 * Only the consignment flag, id (as a string), location and opening times are carried over.
 * Exception days, notes, photos and properties are always empty, and postTime is always null, even
 * though the entity stores notes, properties and photos.
 */
fun BranchEntity.toPickupPointDetailModel(): PickupPointDetailModel = PickupPointDetailModel(
    exceptionDayList = listOf(),
    flags = FlagsModel(isPacketConsignment = this.consignment),
    id = this.id.toString(),
    location = this.location.toLocationModel(),
    noteList = listOf(),
    openingTimeList = this.openingTimeList.map { it.toOpeningTimeModel() },
    photoList = listOf(),
    postTime = null,
    propertyList = listOf()
)

/**
 * Direct copy of the rating fields.
 */
private fun RatingData.toRatingEntity(): RatingEntity = RatingEntity(
    note = note,
    points = points,
    tags = tags
)

/**
 * Direct copy of the location fields, including possibly null coordinates.
 */
fun LocationData.toLocationEntity(): LocationEntity {
    return LocationEntity(
        name = name,
        street = street,
        city = city,
        zip = zip,
        country = country,
        longitude = longitude,
        latitude = latitude
    )
}

/**
 * Missing coordinates become 0.0, so the model always has numeric latitude and longitude.
 */
fun LocationEntity.toLocationModel(): LocationModel = LocationModel(
    name = name,
    street = street,
    city = city,
    zip = zip,
    country = country,
    latitude = this.latitude ?: 0.0,
    longitude = this.longitude ?: 0.0,
)

/**
 * Opening times are stored as generic name/value pairs, with nulls becoming empty strings.
 */
fun OpeningTimeData.toOpeningTimeEntity(): NameValuePairEntity {
    return NameValuePairEntity(
        name = this.name ?: "",
        value = this.value ?: ""
    )
}

/**
 * The pair's value becomes the model's time text.
 */
fun NameValuePairEntity.toOpeningTimeModel(): OpeningTimeModel {
    return OpeningTimeModel(
        name = this.name,
        time = this.value
    )
}

/**
 * Title and text are copied without defaults.
 */
fun NoteData.toNotesEntity(): NotesEntity {
    return NotesEntity(title = this.title, text = this.text)
}

/**
 * Null icon or text becomes an empty string.
 */
fun PropertyData.toPropertiesEntity(): PropertiesEntity {
    return PropertiesEntity(
        icon = this.icon ?: "",
        text = this.text ?: ""
    )
}

/**
 * Null thumbnail or full-resolution links become empty strings.
 */
fun PhotoData.toPhotoEntity(): PhotoEntity {
    return PhotoEntity(
        thumbnail = this.thumbnail ?: "",
        fullResolution = this.fullResolution ?: ""
    )
}

/**
 * The direction string is compared only with INCOMING's value; anything else, including an empty
 * direction, maps to OUTGOING. The stored pickedUpOn value is passed to DateTimeUtility.formatDate
 * to produce the displayed date.
 */
fun ArchiveEntity.toArchiveModel(): ArchiveModel {
    return ArchiveModel(
        packageId = id,
        packetId = packetId,
        branchModel = this.branchEntity.toArchivedBranchModel(),
        deliveryType = this.deliveryType,
        direction = if (this.direction == PackageDirectionEnum.INCOMING.direction) PackageDirectionEnum.INCOMING else PackageDirectionEnum.OUTGOING,
        formattedPickupDate = DateTimeUtility.formatDate(this.pickedUpOn),
        isComplaintProcess = isComplaintProcess,
        isComplaintEnabled = isComplaintEnabled,
        isExpired = isExpired,
        priceText = priceText,
        recipient = this.recipient.toRecipientModel(),
        senderText = senderText,
        status = status.toStatusModel()
    )
}

/**
 * isExpired is derived rather than read: a null or blank pickedUpOn marks the archived package as
 * expired. The store name becomes senderText, the COD text becomes priceText, and pickedUpOn is
 * parsed from ISO text into milliseconds for storage.
 */
fun PackageData.toArchiveEntity(): ArchiveEntity {
    return ArchiveEntity(
        id = id,
        packetId = packetId,
        direction = direction ?: "",
        isExpired = pickedUpOn.isNullOrBlank(),
        isComplaintProcess = isComplaintProcess ?: false,
        isComplaintEnabled = isComplaintEnabled ?: false,
        senderText = store ?: "",
        deliveryType = deliveryType ?: "",
        branchEntity = this.branch.toArchivedBranchEntity(),
        priceText = cod ?: "",
        pickedUpOn = DateTimeUtility.parseIsoToMillis(this.pickedUpOn),
        recipient = this.recipient?.toRecipientEntity(),
        status = this.status?.toStatusEntity()
    )
}

/**
 * Every location field is read through a safe call and defaults to an empty string, so a branch
 * without a location still yields a complete row.
 */
private fun BranchData.toArchivedBranchEntity(): ArchivedBranchEntity {
    return ArchivedBranchEntity(
        branchId = this.id,
        city = this.location?.city ?: "",
        countryCode = this.location?.country ?: "",
        name = this.location?.name ?: "",
        street = this.location?.street ?: "",
        zip = this.location?.zip ?: ""
    )
}

/**
 * The stored country code is resolved into a CountryEnum value; the other fields are copied
 * unchanged.
 */
private fun ArchivedBranchEntity.toArchivedBranchModel(): ArchivedBranchModel {
    return ArchivedBranchModel(
        branchId = this.branchId,
        city = this.city,
        country = CountryEnum.findByCountryCode(this.countryCode),
        name = this.name,
        street = this.street,
        zip = this.zip
    )
}

/**
 * Direct copy of the payment initialisation result into the data passed on for processing.
 */
fun PostInitializeCodPaymentResponse.toProcessPaymentData(): ProcessPaymentData {
    return ProcessPaymentData(
        status = status,
        orderId = orderId,
        extOrderId = extOrderId,
        finishedPaymentLink = finishedPaymentLink,
        verificationLink = verificationLink
    )
}

/**
 * packageId is converted with toLong, so the model always holds a Long id.
 */
fun ReturnPackageData.toReturnPackageModel(): ReturnPackageModel {
    return ReturnPackageModel(
        eshop = eshop,
        consignPassword = consignPassword,
        packageId = packageId.toLong()
    )
}

/**
 * Each text total falls back to its value and currency joined by a space. For example, a null sum
 * with sumValue 120 and sumCurrency CZK gives "120 CZK". If a part used in that fallback is itself
 * null, the Kotlin string template writes the word null in its place. Breakdown items are mapped
 * one by one in their original order.
 */
fun PackagePriceData.toPackagePriceModel(): PackagePriceModel {
    return PackagePriceModel(
        sum = this.sum ?: "$sumValue $sumCurrency",
        sumValue = this.sumValue,
        sumCurrency = this.sumCurrency,
        sumWithoutVat = this.sumWithoutVat ?: "$sumWithoutVatValue $sumWithoutVatCurrency",
        sumWithoutVatValue = this.sumWithoutVatValue,
        sumWithoutVatCurrency = this.sumWithoutVatCurrency,
        sumPresentable = this.sumPresentable ?: "$sumPresentableValue $sumPresentableCurrency",
        sumPresentableValue = this.sumPresentableValue,
        sumPresentableCurrency = this.sumPresentableCurrency,
        vat = this.vat ?: "$vatValue $vatCurrency",
        vatValue = this.vatValue,
        vatCurrency = this.vatCurrency,
        vatPercentageValue = this.vatPercentageValue,
        vatSummary = this.vatSummary,
        breakdownList = this.breakdownList.map { it.toBreakdownModel() }
    )
}

/**
 * Direct copy of one price breakdown line.
 */
private fun BreakdownData.toBreakdownModel(): BreakdownModel {
    return BreakdownModel(
        itemName = this.itemName,
        note = this.note,
        value = this.value
    )
}
