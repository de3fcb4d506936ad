/*
 * Converts the network DTOs of a cluster response into domain models, with one extension function
 * per DTO type. toClustersModel is the entry point. It maps every cluster item and nearest point,
 * and those mappers in turn call the coordinate, bounds, position and pickup-point mappers.
 * Missing lists become empty lists, while missing nested objects stay null.
 */
package cz.fenvinia.map_data.wps.mapper

import cz.fenvinia.map_data.wps.dto.Bounds
import cz.fenvinia.map_data.wps.dto.ClusterItem
import cz.fenvinia.map_data.wps.dto.ClusterItemData
import cz.fenvinia.map_data.wps.dto.ClustersResponse
import cz.fenvinia.map_data.wps.dto.Coordinates
import cz.fenvinia.map_data.wps.dto.NearestPointItem
import cz.fenvinia.map_data.wps.dto.Position
import cz.fenvinia.map_domain.wps.model.Cluster
import cz.fenvinia.map_domain.wps.model.ClusterCoordinates
import cz.fenvinia.map_domain.wps.model.ClustersModel
import cz.fenvinia.map_domain.wps.model.GeoBounds
import cz.fenvinia.map_domain.wps.model.GeoPosition
import cz.fenvinia.map_domain.wps.model.NearestPoint
import cz.fenvinia.map_domain.wps.model.PickupPointData

/**
 * A response whose clusters list is null and which has two nearest points yields an empty cluster
 * list and two NearestPoint entries.
 */
fun ClustersResponse.toClustersModel(): ClustersModel =
    ClustersModel(
        clusters = clusters?.map { it.toCluster() } ?: emptyList(),
        nearestPoints = nearestPoints?.map { it.toNearestPoint() } ?: emptyList(),
    )

fun ClusterItem.toCluster(): Cluster =
    Cluster(
        isData = isData,
        id = id,
        path = path,
        children = children ?: emptyList(),
        dataNodesCount = dataNodesCount,
        childrenCount = childrenCount,
        externalId = externalId,
        averageChildrenDistance = averageChildrenDistance,
        medianChildrenDistance = medianChildrenDistance,
        epsilon = epsilon,
        canBeSelected = canBeSelected,
        coordinates = when {
            // A top-level center takes precedence. When it is present, the nested coordinates are
            // ignored even if they carry bounds, and the result has bounds set to null.
            center != null -> ClusterCoordinates(
                bounds = null,
                center = center.toGeoPosition()
            )

            // Reached only when center is null. If coordinates is null as well, the cluster's
            // coordinates are null.
            coordinates != null -> coordinates.toClusterCoordinates()
            else -> null
        },
        data = data?.toPickupPointData(),
        childZoom = childZoom,
    )

fun Coordinates.toClusterCoordinates(): ClusterCoordinates =
    ClusterCoordinates(
        bounds = bounds?.toGeoBounds(),
        center = center?.toGeoPosition()
    )

fun NearestPointItem.toNearestPoint(): NearestPoint =
    NearestPoint(
        center = center?.toGeoPosition()
    )

/**
 * The response's flag_ and isOnHoliday_ fields are renamed to is-prefixed names. Values are copied
 * unchanged.
 */
fun ClusterItemData.toPickupPointData(): PickupPointData =
    PickupPointData(
        id = id,
        externalId = externalId,
        exchangePointId = exchangePointId,
        carrierId = carrierId,
        carrierPickupPointId = carrierPickupPointId,
        name = name,
        place = place,
        isFull = flag_IsFull,
        isOnHoliday = flag_IsOnHoliday,
        isOnHolidayPickUpOrder = isOnHoliday_PickUpOrder,
        isOnHolidayPickUp = isOnHoliday_PickUp,
        isOnHolidayDropOff = isOnHoliday_DropOff,
        isClosing = flag_IsClosing,
        isOpened = flag_IsOpened,
        isToBeClosed = flag_IsToBeClosed,
        isBox = flag_IsBox,
        boxType = boxType
    )

fun Position.toGeoPosition(): GeoPosition =
    GeoPosition(
        latitude = latitude,
        longitude = longitude
    )

/**
 * Both corners are mapped directly with no null handling, unlike the nullable center in
 * Coordinates.
 */
fun Bounds.toGeoBounds(): GeoBounds =
    GeoBounds(
        southwest = southwest.toGeoPosition(),
        northeast = northeast.toGeoPosition()
    )
