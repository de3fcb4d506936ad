/*
 * Converts dashboard API and GraphQL response data into view models. The public extension
 * functions handle nearby branches, the version check, pages and warning messages, and private
 * helpers map nested items and enum values. Most nullable text fields become empty strings, while
 * absent nested objects or lists stay null.
 */
package cz.fenvinia.app.dashboard.model

import cz.fenvinia.app.common.utils.AppOutdateType
import cz.fenvinia.app.dashboard.model.api.NearbyBranchData
import cz.fenvinia.app.dashboard.model.api.PageContentData
import cz.fenvinia.app.dashboard.model.api.PageData
import cz.fenvinia.app.dashboard.model.api.WarningMessageData
import cz.fenvinia.app.dashboard.model.enums.ButtonTypeEnum
import cz.fenvinia.app.dashboard.model.enums.NearbyBranchStateEnum
import cz.fenvinia.app.dashboard.model.view.NearbyBranchModel
import cz.fenvinia.app.dashboard.model.view.OutdatedCheckModel
import cz.fenvinia.app.dashboard.model.view.OutdatedInfoModel
import cz.fenvinia.app.dashboard.model.view.PageItemModel
import cz.fenvinia.app.dashboard.model.view.PageModel
import cz.fenvinia.app.dashboard.model.view.WarningMessageModel
import cz.fenvinia.app.graphql.GetPlatformVersionInfoQuery
import cz.fenvinia.app.map.model.enums.MapListModelTypeEnum
import cz.fenvinia.graphql.gwd.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload
import kotlin.math.roundToInt
import timber.log.Timber

// The place text is the address name without the "(branch name)" part.
fun NearbyBranchData.toNearbyBranchModel(): NearbyBranchModel {
    // For example, the address name "Main St 5 (Depot A)" with the name "Depot A" gives "Main St
    // 5", and a distance of 123.6 gives "124 m". The type is fixed to BRANCH_ACTIVE. A blank
    // externalId marks the branch state UNKNOWN.
    return NearbyBranchModel(
        address = this.address.name.replace("(${this.name})", "").trim(),
        branchId = this.externalId,
        distance = "${this.distanceFromOrigin.roundToInt()} m",
        isFull = this.flags.isFull,
        latitude = this.coordinates.latitude,
        longitude = this.coordinates.longitude,
        name = this.name.trim(),
        openHours = this.openHours ?: "",
        type = MapListModelTypeEnum.BRANCH_ACTIVE,
        state = if (this.externalId.isNotBlank()) NearbyBranchStateEnum.BRANCH else NearbyBranchStateEnum.UNKNOWN,
        exchangePointId = this.exchangePointId ?: ""
    )
}

/**
 * When updateDescription is null, both outdatedType and outdatedInfoModel are null. outdatedType
 * can also be null for an unrecognised payload value, so callers must handle it being null even
 * when outdated is true.
 */
fun GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload.toOutdatedCheckModel(): OutdatedCheckModel {
    return OutdatedCheckModel(
        outdated = this.isOutdated,
        outdatedType = this.updateDescription?.outdatedType?.toAppOutdateType(),
        outdatedInfoModel = this.updateDescription?.toOutdatedInfoModel()
    )
}

private fun GetPlatformVersionInfoQuery.UpdateDescription.toOutdatedInfoModel(): OutdatedInfoModel {
    return OutdatedInfoModel(
        title = this.title,
        description = this.description,
        featuresTitle = this.featuresTitle,
        featureList = this.features
    )
}

/**
 * Only Hard and Soft have app equivalents. Any other value, such as an unknown one from the
 * server, is logged as an error and mapped to null instead of throwing.
 */
private fun PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload.toAppOutdateType(): AppOutdateType? {
    return when (this) {
        PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload.Hard -> AppOutdateType.HARD
        PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload.Soft -> AppOutdateType.SOFT
        else -> {
            Timber.e("Unknown PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload: $this")
            null
        }
    }
}

/**
 * contentList stays null when pageContent is null, rather than becoming an empty list. Otherwise,
 * items are mapped one by one in their original order.
 */
fun PageData.toPageModel(): PageModel {
    return PageModel(
        id = this.id,
        title = this.pageTitle,
        imageUrl = this.pageImageUrl,
        contentList = this.pageContent?.map { it.toPageItemModel() }
    )
}

/**
 * Each nullable string is replaced with an empty string, so views never receive null fields from a
 * content item.
 */
private fun PageContentData.toPageItemModel(): PageItemModel {
    return PageItemModel(
        buttonType = this.buttonType.toButtonType(),
        caption = this.caption ?: "",
        imageUrl = this.imageUrl ?: "",
        sizeTitle = this.sizeTitle ?: "",
        sizeValue = this.sizeValue ?: "",
        text = this.text ?: "",
        type = this.type ?: "",
        url = this.url ?: "",
        weightTitle = this.weightTitle ?: "",
        weightValue = this.weightValue ?: ""
    )
}

// Unknown button types fall back to red.
private fun String?.toButtonType(): ButtonTypeEnum {
    // The match is an exact string comparison against colorName, so a null or differently-cased
    // value also yields RED.
    return when (this) {
        ButtonTypeEnum.RED.colorName -> ButtonTypeEnum.RED
        ButtonTypeEnum.GRAY.colorName -> ButtonTypeEnum.GRAY
        else -> ButtonTypeEnum.RED
    }
}

/**
 * A missing url becomes an empty string, while text is copied as it is.
 */
fun WarningMessageData.toWarningMessageModel(): WarningMessageModel {
    return WarningMessageModel(
        text = this.text,
        url = this.url ?: ""
    )
}
