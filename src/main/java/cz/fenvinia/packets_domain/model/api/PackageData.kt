/*
 * Holds one parcel record as decoded from the API's JSON by Moshi into an immutable value, with
 * nested recipient, rating, status, branch and box data carried as their own types.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.packets_domain.model.BranchData

@JsonClass(generateAdapter = true)
data class PackageData(
    @param:Json(name = "id")
    val id: Long,
    @param:Json(name = "packet_id")
    val packetId: Long,
    @param:Json(name = "direction")
    val direction: String,
    @param:Json(name = "store")
    val store: String?,
    @param:Json(name = "delivery_type")
    val deliveryType: String,
    @param:Json(name = "recipient")
    val recipient: RecipientData?,
    @param:Json(name = "rating")
    val rating: RatingData?,
    @param:Json(name = "can_be_rated")
    val canBeRated: Boolean,
    @param:Json(name = "pickup_point_use_ppa")
    val pickupPointUsePpa: Boolean,
    @param:Json(name = "cod")
    val cod: String?,
    @param:Json(name = "can_pay_cod")
    val canPayCod: Boolean,
    @param:Json(name = "cod_paid")
    val codPaid: Boolean,
    @param:Json(name = "branch")
    val branch: BranchData,
    @param:Json(name = "carrier")
    val carrier: String,
    @param:Json(name = "status")
    val status: StatusData?,
    @param:Json(name = "last_pickup_date")
    val lastPickupDate: String?,
    @param:Json(name = "is_extendable")
    val isExtendable: Boolean,
    @param:Json(name = "picked_up_on")
    val pickedUpOn: String?,
    @param:Json(name = "seen_change")
    val seenChange: Boolean?,
    @param:Json(name = "home_delivery_switch_enabled")
    val homeDeliverySwitchEnabled: Boolean,
    @param:Json(name = "delivery_password")
    val deliveryPassword: String?,
    @param:Json(name = "consign_password")
    val consignPassword: String?,
    @param:Json(name = "return_password")
    val returnPassword: String?,
    @param:Json(name = "delivery_token")
    val deliveryToken: String?,
    @param:Json(name = "metadata")
    val metadata: Any?,
    @param:Json(name = "url")
    val url: String?,
    @param:Json(name = "is_archived")
    val isArchived: Boolean?,
    @param:Json(name = "is_complaint_enabled")
    val isComplaintEnabled: Boolean?,
    @param:Json(name = "is_complaint_process")
    val isComplaintProcess: Boolean?,
    @param:Json(name = "is_shareable")
    val isShareable: Boolean?,
    @param:Json(name = "is_redirection_enabled")
    val isRedirectionEnabled: Boolean?,
    @param:Json(name = "is_redirected")
    val isRedirected: Boolean?,
    @param:Json(name = "zbox_flow_version")
    val zboxFlowVersion: Int?,
    @param:Json(name = "zbox")
    val zbox: ZboxPickupData?,
    @param:Json(name = "zbox_dropoff")
    val zboxDropOff: ZBoxDropOffData?,
    @param:Json(name = "is_payment_competition_enabled")
    val isPaymentCompetitionEnabled: Boolean?,
    @param:Json(name = "is_zbox_password_visible")
    val isZboxPasswordVisible: Boolean?,
    @param:Json(name = "zbox_password")
    val zboxPassword: String?,
    @param:Json(name = "weight")
    val weight: Double,
    @param:Json(name = "is_delete_enabled")
    val isDeleteEnabled: Boolean?,
)
