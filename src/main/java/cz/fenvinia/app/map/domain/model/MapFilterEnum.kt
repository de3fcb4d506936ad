/*
 * Defines the map filters. Each has a numeric id, a tracking name, an icon, a label and a
 * MapFilterType that sorts it into service filters or point-type filters. toEntity turns a filter
 * into a MapFilterEntity for the domain layer. fromParameter maps a named parameter and its value
 * back to a filter. UNKNOWN is the fallback when nothing matches.
 */
package cz.fenvinia.app.map.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cz.fenvinia.app.R
import cz.fenvinia.packets_domain.model.MapFilterEntity
import cz.fenvinia.packets_domain.model.MapFilterType

/**
 * filterType is private and can only be read through toEntity.
 */
enum class MapFilterEnum(
    val id: Int,
    val trackingId: String,
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
    private val filterType: MapFilterType,
) {
    PAYMENT_CARD(
        id = 1,
        trackingId = "PayByCard",
        iconResId = R.drawable.ic_map_filter_payment_card,
        textResId = R.string.map_filter_payment_card,
        filterType = MapFilterType.SERVICE,
    ),
    EXTRA_WEIGHT(
        id = 2,
        trackingId = "MoreThan5Kgs",
        iconResId = R.drawable.ic_map_filter_extra_weight,
        textResId = R.string.map_filter_extra_weight,
        filterType = MapFilterType.SERVICE,
    ),
    /**
     * The ids skip 3, so neither ordinal nor position in entries matches id.
     */
    OPEN_SATURDAY(
        id = 4,
        trackingId = "SaturdayOpen",
        iconResId = R.drawable.ic_map_filter_open_saturday,
        textResId = R.string.map_filter_open_saturday,
        filterType = MapFilterType.SERVICE,
    ),
    OPEN_SUNDAY(
        id = 5,
        trackingId = "SundayOpen",
        iconResId = R.drawable.ic_map_filter_open_sunday,
        textResId = R.string.map_filter_open_sunday,
        filterType = MapFilterType.SERVICE,
    ),
    WHEELCHAIR_ACCESSIBLE(
        id = 6,
        trackingId = "WheelChairAccessible",
        iconResId = R.drawable.ic_map_filter_whee_chair_accessible,
        textResId = R.string.map_filter_accessible,
        filterType = MapFilterType.SERVICE,
    ),
    CONSIGNMENT_ALLOWED(
        id = 7,
        trackingId = "PacketConsignment",
        iconResId = R.drawable.ic_map_filter_consignment,
        textResId = R.string.map_filter_consignment,
        filterType = MapFilterType.SERVICE,
    ),

    /**
     * Filters of type TYPE select the kind of point, while SERVICE filters select what a point
     * offers.
     */
    PICKUP_POINT(
        id = 8,
        trackingId = "PickupPoint",
        iconResId = R.drawable.ic_syralin_icon_pickup_point_white,
        textResId = R.string.map_filter_packet_pickup_point,
        filterType = MapFilterType.TYPE,
    ),
    IS_ZBOX(
        id = 9,
        trackingId = "ZBox",
        iconResId = R.drawable.ic_zbox_cropped_white_onegative,
        textResId = R.string.map_filter_zbox,
        filterType = MapFilterType.TYPE,
    ),
    /**
     * -1 is not a valid resource id, so UNKNOWN's icon and text cannot be loaded.
     */
    UNKNOWN(
        id = -1,
        trackingId = "",
        iconResId = -1,
        textResId = -1,
        filterType = MapFilterType.UNKNOWN,
    ),
    ;

    /**
     * Carries only the id and filterType, with false as the second argument, whatever the filter.
     */
    fun toEntity() = MapFilterEntity(
        this.id,
        false,
        this.filterType,
    )

    /**
     * Examples: ("User_Groups", "zbox") gives IS_ZBOX; ("User_SundayOpen", any value) gives
     * OPEN_SUNDAY; ("User_Weight", any value) gives EXTRA_WEIGHT. Matching is case-sensitive, and
     * the value is read only for "User_Groups". UNKNOWN is left out of the search so that the bare
     * name "User_" cannot match it.
     */
    companion object {
        /**
         * The filter that a map parameter, as MapViewModel sends it, switches on: "User_Groups" names
         * the point types, "User_Weight" the extra weight, any other "User_" name a service by its
         * trackingId. Anything else is UNKNOWN.
         */
        fun fromParameter(parameterName: String, value: String): MapFilterEnum = when (parameterName) {
            "User_Groups" -> when (value) {
                "zbox" -> IS_ZBOX
                "zpoint" -> PICKUP_POINT
                else -> UNKNOWN
            }
            "User_Weight" -> EXTRA_WEIGHT
            else -> entries.firstOrNull { it != UNKNOWN && "User_${it.trackingId}" == parameterName } ?: UNKNOWN
        }
    }
}
