/*
 * Converts pickup-point data between API responses, Room-style database entities and view models.
 * Detail API data becomes a MapBranchEntity, with nulls turned into empty strings, false flags or
 * 0,0 coordinates. That entity then feeds the detail screen model, the compact PickupPointModel,
 * the home-branch model and the search-history entry. List and autocomplete API items become
 * MapListModel rows, and list rows get a formatted distance and a holiday-aware availability.
 * Stored filter entities become filter view models, optionally overridden by an external UI
 * parameter. Only the day names (from the application context) and the history timestamp (from the
 * current time) read anything outside their arguments.
 */
package cz.fenvinia.app.map.model

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.branches.model.ExceptionDayModel
import cz.fenvinia.app.branches.model.FlagsModel
import cz.fenvinia.app.branches.model.LocationModel
import cz.fenvinia.app.branches.model.NoteModel
import cz.fenvinia.app.branches.model.OpeningTimeModel
import cz.fenvinia.app.branches.model.PhotoModel
import cz.fenvinia.app.branches.model.PickupPointDetailModel
import cz.fenvinia.app.branches.model.PropertyModel
import cz.fenvinia.app.map.model.api.GeoapifyAutocompleteData
import cz.fenvinia.app.map.model.api.LocationData
import cz.fenvinia.app.map.model.api.pps.AddressData
import cz.fenvinia.app.map.model.api.pps.AutocompleteListData
import cz.fenvinia.app.map.model.api.pps.DayData
import cz.fenvinia.app.map.model.api.pps.DirectionsData
import cz.fenvinia.app.map.model.api.pps.ExceptionDayData
import cz.fenvinia.app.map.model.api.pps.FlagsData
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.api.pps.OpeningHoursData
import cz.fenvinia.app.map.model.api.pps.PhotosData
import cz.fenvinia.app.map.model.api.pps.PickupPointDetailData
import cz.fenvinia.app.map.model.api.pps.PickupPointListData
import cz.fenvinia.app.map.model.api.pps.RecommendedPostTimeData
import cz.fenvinia.app.map.model.api.pps.RegularData
import cz.fenvinia.app.map.domain.model.MapFilterEnum
import cz.fenvinia.app.map.model.db.AddressEntity
import cz.fenvinia.app.map.model.db.DayOpeningHoursEntity
import cz.fenvinia.app.map.model.db.DirectionsEntity
import cz.fenvinia.app.map.model.db.ExceptionDayEntity
import cz.fenvinia.app.map.model.db.FlagsEntity
import cz.fenvinia.app.map.model.db.LocationEntity
import cz.fenvinia.app.map.model.db.MapBranchEntity
import cz.fenvinia.app.map.model.db.MapHistoryEntity
import cz.fenvinia.app.map.model.db.OpeningHoursEntity
import cz.fenvinia.app.map.model.db.PhotosEntity
import cz.fenvinia.app.map.model.db.RecommendedPostTimeEntity
import cz.fenvinia.app.map.model.db.RegularOpeningHoursEntity
import cz.fenvinia.app.map.model.enums.BoxTypeEnum
import cz.fenvinia.app.map.model.enums.MapListModelTypeEnum
import cz.fenvinia.app.map.model.enums.NoteTypeEnum
import cz.fenvinia.app.map.model.enums.PropertyTypeEnum
import cz.fenvinia.app.map.model.view.FilterInteractionRestrictionType
import cz.fenvinia.app.map.model.view.MapFilterModel
import cz.fenvinia.app.map.model.view.MapListModel
import cz.fenvinia.app.packages.model.enums.PickupPointTypeEnum
import cz.fenvinia.app.packages.model.view.AddressModel
import cz.fenvinia.app.packages.model.view.PickupPointModel
import cz.fenvinia.core.util.DateTimeUtility
import cz.fenvinia.packets_domain.model.MapFilterEntity
import cz.fenvinia.packets_domain.model.MapFilterUiParameter

import kotlin.math.roundToInt

import timber.log.Timber

// ---- Mapping functions ---------------------------

// --- PickupPointDetailData -> MapBranchEntity ---

fun PickupPointDetailData.toMapBranchEntity(): MapBranchEntity = MapBranchEntity(
    address = address.toAddressEntity(),
    boxType = boxType.parseBoxType(),
    coordinates = coordinates.toLocationEntity(),
    directions = directions.toDirectionsEntity(),
    externalBranchId = externalBranchId,
    externalId = externalId,
    flags = flags.toFlagsEntity(closes),
    maxWeight = maxWeight,
    name = name,
    openSince = openSince.orEmpty(),
    openingHours = openingHours.toOpeningHoursEntity(),
    photos = photos.map { it.toPhotosEntity() },
    recommendedPostTime = recommendedPostTime?.toRecommendedPostTimeEntity(),
    exchangePointId = exchangePointId,
    canBeSelected = canBeSelected
)

/**
 * Compares the raw string with each known enum's type value. Null or any unrecognised string maps
 * to UNKNOWN_BOX, so callers never see a null box type.
 */
fun String?.parseBoxType(): BoxTypeEnum = when (this) {
    BoxTypeEnum.ZBOX.type -> BoxTypeEnum.ZBOX
    BoxTypeEnum.ZBOT.type -> BoxTypeEnum.ZBOT
    else -> BoxTypeEnum.UNKNOWN_BOX
}

/**
 * Arguments are positional (city, country, name, street, zip) and must stay in the AddressEntity
 * constructor's order. Each null becomes an empty string, so the entity holds no null address
 * parts.
 */
private fun AddressData.toAddressEntity(): AddressEntity = AddressEntity(
    city.orEmpty(),
    country.orEmpty(),
    name.orEmpty(),
    street.orEmpty(),
    zip.orEmpty()
)

/**
 * A missing location is stored as 0.0, 0.0 rather than null, so later code can read the
 * coordinates without null checks.
 */
private fun LocationData?.toLocationEntity(): LocationEntity =
    if (this != null) LocationEntity(latitude, longitude) else LocationEntity(0.0, 0.0)

private fun DirectionsData.toDirectionsEntity(): DirectionsEntity =
    DirectionsEntity(car, publicTransport, walk)

/**
 * The closes value comes from the detail data, not from the flags object, so the caller must pass
 * it in. Every nullable flag defaults to false, so an unknown flag is stored as not set. The
 * arguments are positional and must match the FlagsEntity constructor order.
 */
private fun FlagsData.toFlagsEntity(closes: String?): FlagsEntity = FlagsEntity(
    closes,
    isAlmostFull ?: false,
    isBox ?: false,
    isClaimAssistant ?: false,
    isClosing ?: false,
    isCreditCardPayment ?: false,
    isDepot ?: false,
    isFull ?: false,
    isInternal ?: false,
    isNew ?: false,
    isOnHolidayPickUpOrder ?: false,
    isOnHolidayPickUp ?: false,
    isOnHolidayDropOff ?: false,
    isOpened ?: false,
    isPacketConsignment ?: false,
    isRecommended ?: false,
    isToBeClosed ?: false,
    isWheelChairAccessible ?: false
)

private fun OpeningHoursData.toOpeningHoursEntity(): OpeningHoursEntity = OpeningHoursEntity(
    exceptionDays.map { it.toExceptionDayEntity() },
    regular.toRegularOpeningHoursEntity()
)

/**
 * The start date defaults to an empty string when null, while the end date is passed through
 * unchanged.
 */
private fun ExceptionDayData.toExceptionDayEntity(): ExceptionDayEntity = ExceptionDayEntity(
    from.orEmpty(),
    times.toDayOpeningHoursEntities(),
    to
)

/**
 * Arguments are positional in alphabetical day order. Reordering them without matching the
 * RegularOpeningHoursEntity constructor would attach hours to the wrong day.
 */
private fun RegularData.toRegularOpeningHoursEntity(): RegularOpeningHoursEntity = RegularOpeningHoursEntity(
    friday.toDayOpeningHoursEntities(),
    monday.toDayOpeningHoursEntities(),
    saturday.toDayOpeningHoursEntities(),
    sunday.toDayOpeningHoursEntities(),
    thursday.toDayOpeningHoursEntities(),
    tuesday.toDayOpeningHoursEntities(),
    wednesday.toDayOpeningHoursEntities()
)

// Null days are skipped.
private fun List<DayData?>.toDayOpeningHoursEntities(): List<DayOpeningHoursEntity> =
    mapNotNull { it?.toDayOpeningHoursEntity() }

/**
 * Close comes before open here, following the entity constructor's parameter order; a null time
 * becomes an empty string.
 */
private fun DayData.toDayOpeningHoursEntity(): DayOpeningHoursEntity =
    DayOpeningHoursEntity(close.orEmpty(), open.orEmpty())

private fun PhotosData.toPhotosEntity(): PhotosEntity = PhotosEntity(normal, thumbnail)

/**
 * A null recommended post time stays null instead of becoming an empty entity.
 */
private fun RecommendedPostTimeData?.toRecommendedPostTimeEntity(): RecommendedPostTimeEntity? =
    if (this != null) RecommendedPostTimeEntity(from, to) else null

// --- MapHistoryEntity -> MapListModel ---

fun MapHistoryEntity.toListModel(): MapListModel = MapListModel(
    address = address,
    exchangePointId = exchangePointId,
    boundingBox = emptyList<Any>(),
    branchId = externalId,
    distance = "",
    isActive = true,
    isFull = false,
    latitude = latitude,
    longitude = longitude,
    name = name,
    type = MapListModelTypeEnum.HISTORY,
    canBeSelected = canBeSelected
)

// --- GeoapifyAutocompleteData -> List<MapListModel> ---

fun GeoapifyAutocompleteData?.toAutocompleteListModels(): List<MapListModel> = this
    ?.features
    .orEmpty()
    .map { result ->
        MapListModel(
            address = result.properties.addressLine2,
            exchangePointId = "",
            boundingBox = result.boundingBox.orEmpty(),
            branchId = "",
            distance = "",
            isActive = true,
            isFull = false,
            latitude = result.geometry.coordinates[1].toDouble(),
            longitude = result.geometry.coordinates[0].toDouble(),
            name = result.properties.addressLine1,
            type = MapListModelTypeEnum.AUTOCOMPLETE,
            canBeSelected = true
        )
    }

// --- MapBranchEntity -> PickupPointModel ---

fun MapBranchEntity.toPickupPointModel(): PickupPointModel {
    // Builds the whole detail model, including the day-name lookups, only to read its id and
    // location name.
    val detailModel = toPickupPointDetailModel()
    // The id has every occurrence of "I_" removed, not only a leading one; for example "I_123"
    // becomes "123".
    return PickupPointModel(
        address = toAddressModel(),
        id = detailModel.id.replace("I_", ""),
        name = detailModel.location.name,
        type = resolvePickupPointType()
    )
}

// --- MapBranchEntity -> HomeBranchModel (the legacy language settings' home pickup point) ---

fun MapBranchEntity.toHomeBranchModel(): cz.fenvinia.app.user.model.view.HomeBranchModel =
    cz.fenvinia.app.user.model.view.HomeBranchModel(
        address = cz.fenvinia.app.user.model.view.AddressModel(address.city, address.country, address.street, address.zip),
        branchId = externalId,
        name = name
    )

/**
 * Both box kinds collapse to BOX. UNKNOWN_BOX, including unrecognised or null API values, is
 * treated as an ordinary POINT.
 */
fun MapBranchEntity.resolvePickupPointType(): PickupPointTypeEnum = when (boxType) {
    BoxTypeEnum.ZBOX, BoxTypeEnum.ZBOT -> PickupPointTypeEnum.BOX
    else -> PickupPointTypeEnum.POINT
}

// --- PickupPointListData -> MapListModel ---

fun PickupPointListData.toPickupPointListModel(
    deviceLocation: LatLng?,
    canBeSelectedOverride: Boolean,
    holidayContext: HolidayContext
): MapListModel = MapListModel(
    address = this.address.getNameOrEmpty(),
    exchangePointId = this.exchangePointId,
    boundingBox = emptyList<Any>(),
    branchId = this.externalId,
    distance = this.distanceFromOrigin.formatDistance(
        deviceLocation = deviceLocation.takeIf { this.coordinatesData != null },
        pickupPointLocation = this.coordinatesData.toLatLng()
    ),
    isActive = this.flags.isAvailableForContext(holidayContext),
    isFull = flags.isFull ?: false,
    latitude = this.coordinatesData?.latitude ?: 0.0,
    longitude = this.coordinatesData?.longitude ?: 0.0,
    name = this.name,
    type = resolveBranchListType(this.flags, canBeSelected || canBeSelectedOverride, holidayContext),
    canBeSelected = this.canBeSelected || canBeSelectedOverride
)

/**
 * The selectability check comes first, so a branch that cannot be selected is disabled even when
 * its flags say it is open. For example, canBeSelected false with all flags favourable gives
 * BRANCH_DISABLED.
 */
private fun resolveBranchListType(
    flags: FlagsData,
    canBeSelected: Boolean,
    context: HolidayContext
): MapListModelTypeEnum = when {
    !canBeSelected -> MapListModelTypeEnum.BRANCH_DISABLED
    flags.isAvailableForContext(context) -> MapListModelTypeEnum.BRANCH_ACTIVE
    else -> MapListModelTypeEnum.BRANCH_DISABLED
}

// --- MapBranchEntity -> PickupPointDetailModel ---

fun MapBranchEntity.toPickupPointDetailModel(): PickupPointDetailModel = PickupPointDetailModel(
    exceptionDayList = buildExceptionDays(),
    flags = flags.toFlagsModel(),
    id = this@toPickupPointDetailModel.externalId,
    location = LocationModel(
        city = address.city,
        country = address.country,
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        name = this@toPickupPointDetailModel.name,
        street = address.street,
        zip = address.zip
    ),
    noteList = buildBranchNotes(isZBox = this.boxType == BoxTypeEnum.ZBOX),
    openingTimeList = buildOpeningTimes(),
    photoList = this.photos.map { it.toPhotoModel() },
    postTime = recommendedPostTime.formatRecommendedPostTime(),
    propertyList = buildBranchProperties()
)

/**
 * Each exception period has its dates reformatted through DateTimeUtility and its intervals joined
 * by formatOpeningHours. An empty interval list yields an empty time string.
 */
private fun MapBranchEntity.buildExceptionDays(): List<ExceptionDayModel> =
    openingHours.exceptionDays.map { day ->
        ExceptionDayModel(
            start = DateTimeUtility.formatIsoDate(day.from),
            end = DateTimeUtility.formatIsoDate(day.to),
            time = formatOpeningHours(day.times)
        )
    }

/**
 * Notes appear in the fixed order walk, car, public transport, then branch id. Blank directions
 * produce no note.
 */
private fun MapBranchEntity.buildBranchNotes(isZBox: Boolean): List<NoteModel> = buildList {
    createNoteOrNull(
        text = directions.walk,
        titleResId = NoteTypeEnum.WALK.titleResId
    )?.also { add(it) }
    createNoteOrNull(
        text = directions.car,
        titleResId = NoteTypeEnum.CAR.titleResId
    )?.also { add(it) }
    createNoteOrNull(
        text = directions.publicTransport,
        titleResId = NoteTypeEnum.PUBLIC_TRANSPORT.titleResId
    )?.also { add(it) }
    // The branch-id note is added unconditionally, even when externalBranchId is empty.
    add(NoteModel(externalBranchId, NoteTypeEnum.BRANCH_ID.titleResId))
}

/**
 * Inserts a non-breaking-space entity after each opening list-item tag so the HTML bullet text is
 * indented, then trims surrounding whitespace.
 */
private fun formatNoteText(text: String): String = text
    .replace("<li>", "<li>&nbsp;")
    .trim()

/**
 * Blank or whitespace-only text yields null, so the caller's also-block skips adding a note.
 */
private fun createNoteOrNull(text: String, titleResId: Int): NoteModel? {
    val formattedText = text.takeIf { it.isNotBlank() }?.let(::formatNoteText)
    return formattedText
        ?.takeIf { it.isNotBlank() }
        ?.let { NoteModel(it, titleResId) }
}

/**
 * Always produces exactly seven rows, Monday through Sunday, regardless of how the days are
 * stored. A day with no intervals gets an empty time string.
 */
private fun MapBranchEntity.buildOpeningTimes(): List<OpeningTimeModel> {
    val regularOpeningHours = openingHours.regular
    // Day names are localised strings read from the application-wide context rather than from a
    // caller-supplied one.
    val context: Context = FenviniaApplication.appContext
    return buildList {
        add(
            OpeningTimeModel(
                name = context.getString(R.string.monday),
                time = formatOpeningHours(regularOpeningHours.monday)
            )
        )
        add(
            OpeningTimeModel(
                name = context.getString(R.string.tuesday),
                time = formatOpeningHours(regularOpeningHours.tuesday)
            )
        )
        add(
            OpeningTimeModel(
                name = context.getString(R.string.wednesday),
                time = formatOpeningHours(regularOpeningHours.wednesday)
            )
        )
        add(
            OpeningTimeModel(
                name = context.getString(R.string.thursday),
                time = formatOpeningHours(regularOpeningHours.thursday)
            )
        )
        add(
            OpeningTimeModel(
                name = context.getString(R.string.friday),
                time = formatOpeningHours(regularOpeningHours.friday)
            )
        )
        add(
            OpeningTimeModel(
                name = context.getString(R.string.saturday),
                time = formatOpeningHours(regularOpeningHours.saturday)
            )
        )
        add(
            OpeningTimeModel(
                name = context.getString(R.string.sunday),
                time = formatOpeningHours(regularOpeningHours.sunday)
            )
        )
    }
}

// Joins the day's intervals as "open – close", separated by commas.
private fun formatOpeningHours(times: List<DayOpeningHoursEntity>): String {
    var result = ""
    if (times.isNotEmpty()) {
        for (time in times) {
            // The separator is added only before the second and later intervals. For example,
            // intervals 08:00–12:00 and 13:00–17:00 give "08:00 – 12:00, 13:00 – 17:00", and an
            // empty list gives "".
            if (result.isNotEmpty()) {
                result += ", "
            }
            result += "${time.open} \u2013 ${time.close}"
        }
    }
    return result
}

/**
 * A null entity yields null, so the detail model can tell "no post time" apart from an empty one.
 */
private fun RecommendedPostTimeEntity?.formatRecommendedPostTime(): String? {
    if (this == null) return null
    // When both ends are set, the result is "from – to". If only one end is set, that value alone
    // is returned; for example, from "14:00" and a blank to give "14:00". If both are blank, the
    // result is "".
    if (from.isNotBlank() && to.isNotBlank()) {
        return "$from \u2013 $to"
    }
    val fromText = if (from.isNotBlank()) from else ""
    return if (to.isNotBlank()) to else fromText
}

// --- FlagsEntity -> FlagsModel ---

private fun FlagsEntity.toFlagsModel(): FlagsModel = FlagsModel(
    isAlmostFull = isAlmostFull,
    isBox = isBox,
    isClaimAssistant = isClaimAssistant,
    isClosing = isClosing,
    isCreditCardPayment = isCreditCardPayment,
    isDepot = isDepot,
    isFull = isFull,
    isInternal = isInternal,
    isNew = isNew,
    isOnHolidayPickUpOrder = isOnHolidayPickUpOrder,
    isOnHolidayPickUp = isOnHolidayPickUp,
    isOnHolidayDropOff = isOnHolidayDropOff,
    isOpened = isOpened,
    isPacketConsignment = isPacketConsignment,
    isRecommended = isRecommended,
    isToBeClosed = isToBeClosed,
    isWheelChairAccessible = isWheelChairAccessible
)

// --- PhotosEntity -> PhotoModel ---

private fun PhotosEntity.toPhotoModel(): PhotoModel = PhotoModel(
    fullResolution = normal,
    thumbnail = thumbnail
)

// --- MapBranchEntity -> property models ---

private fun MapBranchEntity.buildBranchProperties(): List<PropertyModel> = buildList {
    // maxWeight
    if (maxWeight > 5) {
        // Weights strictly above 5 get the larger-weight property. A maxWeight of exactly 5 still
        // gets WEIGHT_5, while 6 gets WEIGHT_10.
        add(PropertyTypeEnum.WEIGHT_10.toPropertyModel())
    } else {
        add(PropertyTypeEnum.WEIGHT_5.toPropertyModel())
    }

    // wheelchair
    if (flags.isWheelChairAccessible) {
        add(PropertyTypeEnum.WHEELCHAIR_ACCESSIBLE.toPropertyModel())
    }

    // payment
    if (flags.isCreditCardPayment) {
        // Card payment at either box type is shown as app-only card payment. Every other type,
        // including UNKNOWN_BOX, is shown as ordinary card payment.
        if (boxType == BoxTypeEnum.ZBOT || boxType == BoxTypeEnum.ZBOX) {
            add(PropertyTypeEnum.PAYMENT_CARD_APP_ONLY.toPropertyModel())
        } else {
            add(PropertyTypeEnum.PAYMENT_CARD.toPropertyModel())
        }
    } else {
        // Without the card flag, cash is listed, so exactly one payment property is always
        // present.
        add(PropertyTypeEnum.PAYMENT_CASH.toPropertyModel())
    }

    // claim assistant
    if (flags.isClaimAssistant) {
        add(PropertyTypeEnum.CLAIM_ASSISTANT.toPropertyModel())
    }

    // dispatch point
    if (flags.isPacketConsignment) {
        // Exactly one of the two dispatch properties is always added.
        add(PropertyTypeEnum.PICKUP_AND_DISPATCH_POINT.toPropertyModel())
    } else {
        add(PropertyTypeEnum.PICKUP_POINT_ONLY.toPropertyModel())
    }

    // box type
    if (flags.isBox) {
        // The icon comes from IS_BOX while the text comes from the box type's own dimensions
        // resource, so the text depends on boxType rather than on the flag.
        add(PropertyModel(PropertyTypeEnum.IS_BOX.iconResId, boxType.dimensionsResId))
    }
}

// --- AddressEntity -> AddressModel ---

private fun MapBranchEntity.toAddressModel(): AddressModel = AddressModel(
    city = this.address.city,
    countryCode = this.address.country,
    street = this.address.street,
    zipCode = this.address.zip
)

// --- MapFilterEntity -> MapFilterModel ---

fun MapFilterEntity.toMapFilterModel(externalFilter: MapFilterUiParameter?): MapFilterModel {
    val filterEnum = resolveFilterEnum()
    // A non-null parameterUiState from the external filter overrides the stored checked state;
    // otherwise the entity's own value is used.
    return MapFilterModel(
        id = filterEnum.id,
        isChecked = externalFilter?.parameterUiState ?: this.checked,
        textResId = filterEnum.textResId,
        iconDrawableResId = filterEnum.iconResId,
        filterType = this.filterType,
        interactionRestriction = if (externalFilter?.forceUiState == true || externalFilter?.parameterInfo != null) FilterInteractionRestrictionType.InteractionsDisabled(
            externalFilter.parameterInfo
        ) else FilterInteractionRestrictionType.NoRestriction
    )
}

/**
 * An unrecognised filter id yields the tracking id of MapFilterEnum.UNKNOWN, so several unknown
 * filters would share one key.
 */
fun MapFilterEntity.filterKey(): String = resolveFilterEnum().trackingId

/**
 * Matches the stored id against each known enum's id. Any id that is not listed falls back to
 * UNKNOWN.
 */
fun MapFilterEntity.resolveFilterEnum(): MapFilterEnum = when (this.id) {
    MapFilterEnum.PICKUP_POINT.id -> MapFilterEnum.PICKUP_POINT
    MapFilterEnum.IS_ZBOX.id -> MapFilterEnum.IS_ZBOX
    MapFilterEnum.PAYMENT_CARD.id -> MapFilterEnum.PAYMENT_CARD
    MapFilterEnum.EXTRA_WEIGHT.id -> MapFilterEnum.EXTRA_WEIGHT
    MapFilterEnum.OPEN_SATURDAY.id -> MapFilterEnum.OPEN_SATURDAY
    MapFilterEnum.OPEN_SUNDAY.id -> MapFilterEnum.OPEN_SUNDAY
    MapFilterEnum.WHEELCHAIR_ACCESSIBLE.id -> MapFilterEnum.WHEELCHAIR_ACCESSIBLE
    MapFilterEnum.CONSIGNMENT_ALLOWED.id -> MapFilterEnum.CONSIGNMENT_ALLOWED
    else -> MapFilterEnum.UNKNOWN
}

// --- MapBranchEntity -> MapHistoryEntity ---

fun MapBranchEntity.toMapHistoryEntity(): MapHistoryEntity = MapHistoryEntity(
    address = formatAddressLine(this.address),
    externalId = externalId,
    latitude = coordinates.latitude,
    longitude = coordinates.longitude,
    name = this.name,
    exchangePointId = exchangePointId,
    timestamp = DateTimeUtility.currentTimeMillis(),
    canBeSelected = canBeSelected
)

/**
 * Joins the parts with comma and space as street, city, zip; for example, "A", "B" and "C" give
 * "A, B, C". Empty parts still leave their separators.
 */
private fun formatAddressLine(entity: AddressEntity): String =
    "${entity.street}, ${entity.city}, ${entity.zip}"

// --- AutocompleteListData -> MapListModel ---

fun AutocompleteListData.toAutocompleteListModel(canBeSelectedOverride: Boolean): MapListModel =
    MapListModel(
        address = address.name.orEmpty(),
        exchangePointId = exchangePointId.orEmpty(),
        boundingBox = emptyList<Any>(),
        branchId = externalId,
        distance = "",
        isActive = true,
        isFull = flags.isFull ?: false,
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        name = name,
        type = MapListModelTypeEnum.AUTOCOMPLETE,
        canBeSelected = canBeSelected || canBeSelectedOverride
    )

// --- Utility functions ---

private fun FlagsData.isAvailableForContext(context: HolidayContext): Boolean =
    isOpened == true && isClosing == false && isFull == false && isToBeClosed == false && !isOnHolidayFor(
        context
    )

/**
 * The when covers every HolidayContext, and a null holiday flag counts as not on holiday. In
 * contrast, isAvailableForContext needs isOpened to be explicitly true and isClosing, isFull and
 * isToBeClosed to be explicitly false, so a null in any of those makes the branch unavailable.
 */
private fun FlagsData.isOnHolidayFor(context: HolidayContext): Boolean = when (context) {
    HolidayContext.PICKUP_ORDER -> isOnHolidayPickUpOrder ?: false
    HolidayContext.PICKUP -> isOnHolidayPickUp ?: false
    HolidayContext.DROP_OFF -> isOnHolidayDropOff ?: false
}

/**
 * A null address name becomes an empty string, so the list row never shows null.
 */
private fun AddressData.getNameOrEmpty(): String = this.name ?: ""

/**
 * A missing location becomes 0,0; the list mapping then passes no device location, so no distance
 * is shown.
 */
private fun LocationData?.toLatLng(): LatLng =
    if (this != null) LatLng(latitude, longitude) else LatLng(0.0, 0.0)

// The distance is computed from the device location; the receiver value is not used.
private fun Double.formatDistance(deviceLocation: LatLng?, pickupPointLocation: LatLng): String {
    // Uses the great-circle distance in meters between the two points. With no device location,
    // the distance is 0.0 and the result is an empty string.
    val distance = if (deviceLocation != null) {
        val computed = SphericalUtil.computeDistanceBetween(deviceLocation, pickupPointLocation)
        // Logs the raw distance in meters at debug level.
        Timber.d("computed pickup point distance from user: $computed")
        computed
    } else {
        0.0
    }
    return when {
        // Values strictly above 1000 m are shown in kilometres with two decimals. Dividing by 10,
        // rounding and then dividing by 100 gives, for example, 1534.6 → 153.46 → 153 → "1.53 km".
        // Exactly 1000.0 falls through to the metre branch and shows "1000 m".
        distance > 1000.0 -> {
            val distanceKm = Math.round(distance / 10.0) / 100.0
            "$distanceKm km"
        }

        // Positive distances up to 1000 m are rounded to whole metres; for example, 250.4 becomes
        // "250 m". A zero distance, including a point at the device's exact position, shows
        // nothing.
        distance > 0.0 -> {
            val distanceM = distance.roundToInt()
            "$distanceM m"
        }

        else -> ""
    }
}
