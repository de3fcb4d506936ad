/*
 * Defines the closed set of actions the ZBox screen can emit. Each action carries a string
 * resource id for its button label and whether that button is enabled. Subclasses add only the
 * data a handler needs, such as a token, a locker, shipment and locker ids or coordinates. Actions
 * without data are singleton objects, and some actions share one label resource.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import cz.fenvinia.zbox_presentation.R

/**
 * isEnabled defaults to true, so an event whose subclass passes no flag always renders an enabled
 * button.
 */
sealed class ZboxUiEvent(
    val buttonTitle: Int,
    val isEnabled: Boolean = true
) : ZboxEvent {
    /**
     * This passes 0 as buttonTitle rather than a resource id, so anything that resolves the title
     * must allow for 0.
     */
    class SlotSizeSelected(
        val locker: ZBoxGenericDescriptionModel,
        val slotSize: ZBoxSlotSizeCapacity
    ) : ZboxUiEvent(0)

    class ChangeSize(
        val token: String,
        isEnabled: Boolean
    ) : ZboxUiEvent(R.string.f, isEnabled)

    class BoxSelected(
        val zboxWithCapacity: ZBoxGenericDescriptionModel
    ) : ZboxUiEvent(R.string.N)

    class PackageDropOffCancelPackagePickedUp(enabled: Boolean) :
        ZboxUiEvent(R.string.m0, enabled)

    /**
     * The label defaults to R.string.j0 but can be overridden, and ReportPickupProblem follows the
     * same pattern.
     */
    class ReportDropOffProblem(buttonTitle: Int = R.string.j0) :
        ZboxUiEvent(buttonTitle)

    class EndFlow(buttonTitle: Int = 0) :
        ZboxUiEvent(buttonTitle)

    class MaybeLater(buttonTitle: Int) :
        ZboxUiEvent(buttonTitle)

    /**
     * Four of these five objects share R.string.T as their label, so they can only be told apart
     * by type.
     */
    object OpenPermissionsSettings : ZboxUiEvent(R.string.T)
    object ChangeNetworkSettings : ZboxUiEvent(R.string.T)
    object OpenLocationServiceSettings : ZboxUiEvent(R.string.T)
    object TurnOnBluetooth : ZboxUiEvent(R.string.c)
    object TurnOnLocationAndBluetooth : ZboxUiEvent(R.string.T)

    class NavigateToZBox(val zboxCoordinates: Pair<Double, Double>) : ZboxUiEvent(R.string.Y)

    class ReportPickupProblem(buttonTitle: Int = R.string.j0) :
        ZboxUiEvent(buttonTitle)

    class PackageDropOffChangeSizePackagePickedUp(
        isEnabled: Boolean,
        val friendlyName: String,
        val token: String
    ) : ZboxUiEvent(R.string.m0, isEnabled)

    class ConfirmPackageDroppedOff(isEnabled: Boolean) :
        ZboxUiEvent(R.string.i, isEnabled)

    /**
     * Both ids are carried so the handler can identify the shipment and the locker it was taken
     * from.
     */
    class PacketPickedUp(isEnabled: Boolean, val shipmentId: Long, val lockerId: Long) :
        ZboxUiEvent(R.string.e0, isEnabled)

    class Reopen(val token: String, isEnabled: Boolean) :
        ZboxUiEvent(R.string.b0, isEnabled)

    class Cancel(val token: String, enabled: Boolean) :
        ZboxUiEvent(R.string.t0, enabled)

    object OpenPackataBranchMap : ZboxUiEvent(R.string.K)
    object RestartFlow : ZboxUiEvent(R.string.H)
    object ReportPackageProblem : ZboxUiEvent(R.string.j0)
}
