/*
 * Models the screen states of a locker pickup flow and a locker drop-off flow as immutable values.
 * Each state fixes a toolbar title, an icon, a title and subtitle resource id and up to two button
 * actions for a view to render. States hang off the sealed base through abstract groups:
 * ModalDialog for dialogs, Error for failures carrying SDK and diagnostic data, and DropOffError
 * and PickupError, which add a flow error code of two different enum types. Loading, Precondition
 * and PickupInProgress group further kinds. ZBoxFlowType supplies the toolbar title wherever a
 * state is built from a flow type, and ZBoxFlowAction names each offered button together with its
 * label.
 */
package cz.fenvinia.app.zbox.model.view

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syralin.zetbox.sdk.message.StatusCode
import cz.fenvinia.app.R
import cz.fenvinia.app.map.PermissionHelper
import cz.fenvinia.graphql.gwd.type.ErrorCodes
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import kotlinx.parcelize.Parcelize

/**
 * Root of every state; all display fields are resource ids or null, so rendering needs a Context
 * to resolve them. title and isDoorOpen are open, and the door-state data classes below override
 * isDoorOpen, so a read through this base type returns the subclass value rather than the false
 * default stored here.
 */
sealed class ZBoxFlowStates(
   @StringRes val toolbarTitle: Int,
   @DrawableRes val iconRes: Int?,
   @StringRes open val title: Int?,
   @StringRes val subtitle: Int? = null,
   val actionPrimary: ZBoxFlowAction? = null,
   val actionSecondary: ZBoxFlowAction? = null,
   val debugMessage: String? = null,
   open val isDoorOpen: Boolean = false
) {

   /**
    * Single shared instance asking to open the door at the start of drop-off; the secondary button
    * defers with the plain maybe-later label.
    */
   object ZBoxReadyForDropOff :
      ModalDialog(
         toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
         iconRes = R.drawable.ic_open_door,
         title = R.string.carationer_sdk_open_door_title,
         actionPrimary = ZBoxFlowAction.OpenZBox,
         actionSecondary = ZBoxFlowAction.MaybeLater(R.string.carationer_sdk_maybe_later)
      )

   /**
    * Chosen after the door is opened for drop-off. When isDoorOpen is true the title is the
    * numeric resource id; when false it is the confirm drop-off prompt. Being a data class, two
    * instances with the same flag are equal, while the superclass isDoorOpen argument keeps its
    * default and the override supplies the value.
    */
   data class ZBoxWaitingForPacketInsertionDropOff(override val isDoorOpen: Boolean) : ModalDialog(
      toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
      iconRes = null,
      title = if (isDoorOpen) 2131951675 else R.string.carationer_and_ats_carationer_sdk_confirm_drop_off_prompt_title,
      subtitle = R.string.carationer_and_ats_carationer_sdk_confirm_drop_off_prompt_body,
      actionPrimary = ZBoxFlowAction.ConfirmPackageDroppedOff,
      actionSecondary = ZBoxFlowAction.ReportDropOffProblem()
   )

   /**
    * Same layout as the cancel variant below except for the primary action, so a handler tells the
    * size-change path from the cancel path by type or by action. The title switches between the
    * two pick-up prompt strings on isDoorOpen.
    */
   data class ZBoxPacketDropOffSizeChangePickup(override val isDoorOpen: Boolean) :
      ModalDialog(
         toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
         iconRes = null,
         title = if (isDoorOpen) R.string.carationer_sdk_confirm_pick_up_prompt_title else R.string.carationer_and_ats_carationer_sdk_confirm_pick_up_prompt_title,
         actionPrimary = ZBoxFlowAction.PackageDropOffChangeSizePackagePickedUp,
         actionSecondary = ZBoxFlowAction.ReportDropOffProblem()
      )

   /**
    * Differs from ZBoxPacketDropOffSizeChangePickup only in its primary action; as separate data
    * classes, instances of the two types never compare equal even with the same flag.
    */
   data class ZBoxPacketDropOffCancelPickup(override val isDoorOpen: Boolean) :
      ModalDialog(
         toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
         iconRes = null,
         title = if (isDoorOpen) R.string.carationer_sdk_confirm_pick_up_prompt_title else R.string.carationer_and_ats_carationer_sdk_confirm_pick_up_prompt_title,
         actionPrimary = ZBoxFlowAction.PackageDropOffCancelPackagePickedUp,
         actionSecondary = ZBoxFlowAction.ReportDropOffProblem()
      )

   /**
    * Success state after drop-off; it reuses the pick-up success subtitle and still offers a
    * problem report as the secondary button.
    */
   object ZBoxPackageDroppedOff :
      ModalDialog(
         toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
         iconRes = null,
         title = R.string.carationer_and_ats_carationer_sdk_confirm_drop_off_prompt_title,
         subtitle = R.string.pick_up_success_subtitle,
         actionPrimary = ZBoxFlowAction.EndFlow(2131951676),
         actionSecondary = ZBoxFlowAction.ReportDropOffProblem(),
      )

   /**
    * Like ZBoxPackageDroppedOff but with a null title and no subtitle, so a view must handle a
    * missing title.
    */
   object DropOffEnd :
      ModalDialog(
         toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
         iconRes = null,
         title = null,
         actionPrimary = ZBoxFlowAction.EndFlow(2131951676),
         actionSecondary = ZBoxFlowAction.ReportDropOffProblem()
      )

   /**
    * Extends the base directly, not ModalDialog, so an is ModalDialog check does not match it; it
    * has no actions.
    */
   object DropOffExit :
      ZBoxFlowStates(
         toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
         iconRes = null,
         title = null
      )

   /**
    * Built when no locker was found; lockersFound passes through to Error so it can be reported,
    * and the flow error code is fixed to DropOffZBoxNotFound.
    */
   class DropOffNoZBoxNearby(lockersFound: List<String>?) :
      DropOffError(
         iconRes = R.drawable.ic_error,
         title = R.string.carationer_sdk_cannot_load_zboxes_title,
         subtitle = R.string.carationer_sdk_cannot_load_zboxes_body,
         actionPrimary = ZBoxFlowAction.RestartFlow,
         actionSecondary = ZBoxFlowAction.ReportDropOffProblem(),
         flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffZBoxNotFound,
         lockersFound = lockersFound,
         sdkErrorCode = null,
         token = null,
      )

   // no error code is supplied, so construction fails with a NullPointerException
   class DropOffOpenFailed protected constructor() :
      DropOffError(null, null, null, null, null, null, null!!, null, null)

   // no error code is supplied, so construction fails with a NullPointerException
   class DropOffGenericError protected constructor() :
      DropOffError(null, null, null, null, null, null, null!!, null, null)

   /**
    * Caller chooses the drop-off error code; sdkErrorCode defaults to null, so a failure without
    * an SDK status can still be shown. The report button gets an explicit label instead of the
    * default.
    */
   class DropOffCommunicationError(
      sdkErrorCode: StatusCode? = null,
      flowErrorCode: ZBoxDropOffErrorCodesV1Input,
      lockersFound: List<String>?,
      token: String?,
   ) : DropOffError(
      iconRes = 2131165668,
      title = R.string.carationer_sdk_error_message_title,
      subtitle = R.string.carationer_sdk_problem_notification_message,
      actionPrimary = ZBoxFlowAction.RestartFlow,
      actionSecondary = ZBoxFlowAction.ReportDropOffProblem(R.string.carationer_sdk_problem_notification_button),
      sdkErrorCode = sdkErrorCode,
      flowErrorCode = flowErrorCode,
      lockersFound = lockersFound,
      token = token
   )

   /**
    * Same texts and actions as DropOffTokenExpired and the same DropOffSlotOpenFailed code, so
    * only the class type separates an invalid token from an expired one. Unlike that class,
    * sdkErrorCode has no default and must be passed.
    */
   class DropOffTokenInvalid(
      sdkErrorCode: StatusCode?,
      token: String?,
   ) : DropOffError(
      iconRes = R.drawable.ic_error_exclamation,
      title = R.string.carationer_sdk_token_expired_title,
      subtitle = R.string.carationer_sdk_token_expired_body,
      actionPrimary = ZBoxFlowAction.RestartFlow,
      actionSecondary = ZBoxFlowAction.ReportDropOffProblem(),
      sdkErrorCode = sdkErrorCode,
      flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffSlotOpenFailed,
      lockersFound = null,
      token = token
   )

   /**
    * sdkErrorCode defaults to null, so DropOffTokenExpired(token = t) is valid. lockersFound is
    * fixed to null.
    */
   class DropOffTokenExpired(
      sdkErrorCode: StatusCode? = null,
      token: String?,
   ) : DropOffError(
      iconRes = R.drawable.ic_error_exclamation,
      title = R.string.carationer_sdk_token_expired_title,
      subtitle = R.string.carationer_sdk_token_expired_body,
      actionPrimary = ZBoxFlowAction.RestartFlow,
      actionSecondary = ZBoxFlowAction.ReportDropOffProblem(),
      sdkErrorCode = sdkErrorCode,
      flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffSlotOpenFailed,
      lockersFound = null,
      token = token
   )

   /**
    * Carries the chosen locker description and a flag that a view can use to warn about the last
    * reservation attempt; the flag is not used by this class itself.
    */
   class DropOffSelectSlotSize(
      val zboxWithCapacity: ZBoxGenericDescriptionModel,
      val showLastReservationAttemptWarning: Boolean
   ) : ModalDialog(
      toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
      iconRes = null,
      title = R.string.carationer_sdk_package_size,
      actionPrimary = ZBoxFlowAction.SelectLockerSlotSize,
   )

   /**
    * The icon is the back drawable here, unlike the other dialogs, and the title is the package
    * size string.
    */
   class DropOffDiscoveredOneZBox(
      val zboxWithCapacity: ZBoxGenericDescriptionModel,
      @StringRes zboxAdressTitle: Int = R.string.carationer_sdk_zbox_address,
   ) : ModalDialog(
      toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
      iconRes = R.drawable.back,
      title = R.string.carationer_sdk_package_size,
      actionPrimary = ZBoxFlowAction.SelectLockerSlotSize,
   )

   /**
    * Each element is a ZBoxGenericDescriptionModel; the constructor does no check, so an empty
    * list is accepted. The toolbar title is a fixed numeric resource id instead of the drop-off
    * flow title.
    */
   class DropOffDiscoveredMultipleZBoxes(
      /**
       * pairs of [Model.ZBoxCompatibilityModel] and
       * [ZBoxGenericDescriptionModel] objects
       */
      val zboxesWithCapacity: List<ZBoxGenericDescriptionModel>,
   ) : ModalDialog(
      toolbarTitle = 2131951661,
      iconRes = null,
      title = R.string.carationer_sdk_package_size,
      actionPrimary = ZBoxFlowAction.SelectLockerSlotSize,
   )

   /**
    * Offers only the branch map button with no secondary action, and records
    * DropOffCreateReservationFailed.
    */
   class DropOffNoReservationAttemptsLeft(lockersFound: List<String>?) :
      DropOffError(
         iconRes = R.drawable.ic_error_exclamation,
         title = R.string.carationer_sdk_change_size_title,
         subtitle = R.string.carationer_sdk_change_size_body,
         actionPrimary = ZBoxFlowAction.OpenPackataBranchMap,
         lockersFound = lockersFound,
         flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffCreateReservationFailed,
         sdkErrorCode = null,
         token = null
      )

   /**
    * Title is a numeric resource id; as with DropOffNoReservationAttemptsLeft, the branch map is
    * the single action.
    */
   class ZBoxIsFull(lockersFound: List<String>?) :
      DropOffError(
         iconRes = R.drawable.ic_error_exclamation,
         title = 2131951710,
         subtitle = R.string.carationer_sdk_zbox_not_available_body,
         actionPrimary = ZBoxFlowAction.OpenPackataBranchMap,
         flowErrorCode = ZBoxDropOffErrorCodesV1Input.DropOffZBoxFull,
         sdkErrorCode = null,
         lockersFound = lockersFound,
         token = null,
      )

   /**
    * The primary button reports the problem and there is no secondary button, so restarting is not
    * offered from this state.
    */
   class DropOffZBoxTemporaryOutOfOrder(
      sdkErrorCode: StatusCode?,
      flowErrorCode: ZBoxDropOffErrorCodesV1Input,
      lockersFound: List<String>?,
      token: String?
   ) : DropOffError(
      iconRes = R.drawable.ic_error_exclamation,
      title = R.string.carationer_sdk_zbox_out_of_order_title,
      subtitle = R.string.carationer_sdk_zbox_out_of_order_body,
      actionPrimary = ZBoxFlowAction.ReportDropOffProblem(),
      sdkErrorCode = sdkErrorCode,
      flowErrorCode = flowErrorCode,
      lockersFound = lockersFound,
      token = token
   )

   /**
    * Pickup success; isReopenButtonEnabled is carried for the view and, as a data class field,
    * takes part in equality.
    */
   data class PackagePickedUp(
      val isReopenButtonEnabled: Boolean
   ) : ModalDialog(
      toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
      iconRes = null,
      title = R.string.carationer_and_ats_carationer_sdk_confirm_pick_up_prompt_title,
      subtitle = R.string.pick_up_success_subtitle,
      actionPrimary = ZBoxFlowAction.EndFlow(R.string.carationer_sdk_button_close),
      actionSecondary = ZBoxFlowAction.ReportPackageProblem
   )

   /**
    * Pickup counterpart of ZBoxReadyForDropOff; the maybe-later label is a numeric resource id,
    * not the drop-off string.
    */
   object ZBoxReadyForPickup :
      ModalDialog(
         toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
         iconRes = R.drawable.ic_open_door,
         title = R.string.carationer_sdk_open_door_to_remove_box_title,
         actionPrimary = ZBoxFlowAction.OpenZBox,
         actionSecondary = ZBoxFlowAction.MaybeLater(2131951748)
      )

   /**
    * Both fields are data class properties, so a change in either produces a non-equal state. The
    * title switches on isDoorOpen the same way as the drop-off pick-up prompts, and no actions are
    * set.
    */
   data class PickupInProgressWaitingForPickup(
      val isReopenButtonEnabled: Boolean,
      override val isDoorOpen: Boolean
   ) : PickupInProgress(
      iconRes = R.drawable.ic_close_door,
      title = if (isDoorOpen) R.string.carationer_sdk_confirm_pick_up_prompt_title else R.string.carationer_and_ats_carationer_sdk_confirm_pick_up_prompt_title,
   )

   /** parent for pickup states in progress; always shows the pickup toolbar title */
   abstract class PickupInProgress(
      @StringRes toolbarTitle: Int = ZBoxFlowType.Pickup.toolbarTitle,
      @DrawableRes iconRes: Int?,
      @StringRes title: Int?,
      @StringRes subtitle: Int? = null,
      actionPrimary: ZBoxFlowAction? = null,
      actionSecondary: ZBoxFlowAction? = null,
      @StringRes toolbarTitleAlt: Int? = null
   ) : ZBoxFlowStates(
      toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
      iconRes = iconRes,
      title = title,
      subtitle = subtitle,
      actionPrimary = actionPrimary,
      actionSecondary = actionSecondary,
   )

   /**
    * Direct base subclass with no actions, sharing its title with PickupExit; the two singletons
    * differ only by identity.
    */
   object PickupEnd : ZBoxFlowStates(
      toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
      iconRes = null,
      title = R.string.carationer_and_ats_carationer_sdk_confirm_pick_up_prompt_title,
   )

   /**
    * Identical fields to PickupEnd; code must compare against this object to tell an exit from an
    * end.
    */
   object PickupExit : ZBoxFlowStates(
      toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
      iconRes = null,
      title = R.string.carationer_and_ats_carationer_sdk_confirm_pick_up_prompt_title,
   )

   /**
    * Singleton error for missing pickup data, recorded as PickupGetTokenFailed. It offers a
    * problem report first and closing second.
    */
   object PickupDataIncomplete :
      PickupError(
         iconRes = R.drawable.ic_error_exclamation,
         title = R.string.carationer_sdk_package_isnt_here_title,
         subtitle = R.string.carationer_sdk_data_missing_body,
         actionPrimary = ZBoxFlowAction.ReportProblem(),
         actionSecondary = ZBoxFlowAction.MaybeLater(R.string.carationer_sdk_button_close),
         flowErrorCode = ErrorCodes.PickupGetTokenFailed,
         sdkErrorCode = null,
         lockersFound = null,
         token = null
      )

   /** abstract class for Pickup error states */
   abstract class PickupError(
      @DrawableRes iconRes: Int?,
      @StringRes title: Int?,
      @StringRes subtitle: Int? = null,
      actionPrimary: ZBoxFlowAction? = null,
      actionSecondary: ZBoxFlowAction? = null,
      sdkErrorCode: StatusCode?,
      val flowErrorCode: ErrorCodes,
      lockersFound: List<String>?,
      token: String?,
   ) : Error(
      flowType = ZBoxFlowType.Pickup,
      iconRes = iconRes,
      title = title,
      subtitle = subtitle,
      actionPrimary = actionPrimary,
      actionSecondary = actionSecondary,
      sdkErrorCode = sdkErrorCode,
      lockersFound = lockersFound,
      token = token
   )

   /**
    * Not an object, so each instance is distinct under equality even though all fields are fixed;
    * the code is PickupZBoxNotFound.
    */
   class PickupNoZBoxNearby : PickupError(
      iconRes = R.drawable.ic_error,
      title = R.string.carationer_sdk_cannot_load_zboxes_title,
      subtitle = R.string.carationer_sdk_cannot_load_zboxes_body,
      actionPrimary = ZBoxFlowAction.RestartFlow,
      actionSecondary = ZBoxFlowAction.ReportProblem(),
      sdkErrorCode = null,
      flowErrorCode = ErrorCodes.PickupZBoxNotFound,
      lockersFound = null,
      token = null
   )

   /**
    * zboxCoordinates goes to NavigateToZBox, which takes nullable doubles; a Pair<Double, Double>
    * is accepted because Kotlin Pair is covariant. token is passed positionally after named
    * arguments, which is valid since it sits in its own parameter slot.
    */
   class PickupNoZBoxWithPacket(
      lockersFound: List<String>?,
      token: String?,
      zboxCoordinates: Pair<Double, Double>
   ) : PickupError(
      iconRes = 2131165679,
      title = R.string.carationer_sdk_open_correct_zbox_title,
      subtitle = R.string.carationer_sdk_open_correct_zbox_body,
      actionPrimary = ZBoxFlowAction.NavigateToZBox(zboxCoordinates),
      actionSecondary = ZBoxFlowAction.ReportProblem(),
      sdkErrorCode = null,
      flowErrorCode = ErrorCodes.PickupWrongZBox,
      lockersFound = lockersFound,
      token
   )

   /**
    * Both codes have defaults, so PickupTokenExpired(token = t) records
    * ErrorCodes.PickupTokenExpired with a null SDK status. Passing another flowErrorCode keeps the
    * same texts.
    */
   class PickupTokenExpired(
      flowErrorCode: ErrorCodes = ErrorCodes.PickupTokenExpired,
      sdkErrorCode: StatusCode? = null,
      token: String?,
   ) : PickupError(
      iconRes = R.drawable.ic_error_exclamation,
      title = R.string.carationer_sdk_package_isnt_here_title,
      subtitle = R.string.carationer_sdk_package_isnt_here_body,
      actionPrimary = ZBoxFlowAction.ReportProblem(),
      actionSecondary = ZBoxFlowAction.MaybeLater(R.string.carationer_sdk_button_close),
      sdkErrorCode = sdkErrorCode,
      flowErrorCode = flowErrorCode,
      lockersFound = null,
      token = token
   )

   /**
    * Fully caller-driven error: every diagnostic field comes from the arguments, while texts and
    * actions stay fixed.
    */
   class PickupGenericError(
      sdkErrorCode: StatusCode?,
      flowErrorCode: ErrorCodes,
      lockersFound: List<String>?,
      token: String?,
   ) : PickupError(
      iconRes = R.drawable.ic_error_exclamation,
      title = R.string.carationer_sdk_error_message_title,
      subtitle = R.string.carationer_sdk_error_message_body,
      actionPrimary = ZBoxFlowAction.RestartFlow,
      actionSecondary = ZBoxFlowAction.ReportProblem(R.string.carationer_sdk_problem_notification_button),
      sdkErrorCode = sdkErrorCode,
      flowErrorCode = flowErrorCode,
      lockersFound = lockersFound,
      token = token
   )

   /**
    * Shares its icon id and texts with DropOffCommunicationError, but records a pickup error code
    * and uses ReportProblem instead of ReportDropOffProblem.
    */
   class PickupCommunicationError(
      sdkErrorCode: StatusCode? = null,
      flowErrorCode: ErrorCodes,
      lockersFound: List<String>?,
      token: String?,
   ) : PickupError(
      iconRes = 2131165668,
      title = R.string.carationer_sdk_error_message_title,
      subtitle = R.string.carationer_sdk_problem_notification_message,
      actionPrimary = ZBoxFlowAction.RestartFlow,
      actionSecondary = ZBoxFlowAction.ReportProblem(R.string.carationer_sdk_problem_notification_button),
      sdkErrorCode = sdkErrorCode,
      flowErrorCode = flowErrorCode,
      lockersFound = lockersFound,
      token = token
   )

   /**
    * Shows the invalid code texts even though the type is named for an opening failure; restart is
    * the primary action.
    */
   class PickupOpenFailed(
      sdkErrorCode: StatusCode? = null,
      flowErrorCode: ErrorCodes,
      lockersFound: List<String>?,
      token: String?,
   ) : PickupError(
      iconRes = R.drawable.ic_error_exclamation,
      title = R.string.carationer_sdk_invalid_code_title,
      subtitle = R.string.carationer_sdk_invalid_code_body,
      actionPrimary = ZBoxFlowAction.RestartFlow,
      actionSecondary = ZBoxFlowAction.ReportProblem(R.string.carationer_sdk_problem_notification_button),
      sdkErrorCode = sdkErrorCode,
      flowErrorCode = flowErrorCode,
      lockersFound = lockersFound,
      token = token
   )

   /**
    * secondary action is explicitly null, so only the report button is offered.
    */
   class PickupZBoxTemporaryOutOfOrder(
      sdkErrorCode: StatusCode?,
      flowErrorCode: ErrorCodes,
      lockersFound: List<String>?,
      token: String?,
   ) : PickupError(
      iconRes = R.drawable.ic_error_exclamation,
      title = R.string.carationer_sdk_zbox_out_of_order_title,
      subtitle = R.string.carationer_sdk_zbox_out_of_order_body,
      actionPrimary = ZBoxFlowAction.ReportProblem(),
      actionSecondary = null,
      sdkErrorCode = sdkErrorCode,
      flowErrorCode = flowErrorCode,
      lockersFound = lockersFound,
      token = token
   )

   /**
    * The four loading states differ only in title; the toolbar comes from the given flow type, so
    * LoadingZBoxState(ZBoxFlowType.Pickup) shows the pickup toolbar title.
    */
   class LoadingZBoxState(flowType: ZBoxFlowType, debugMessage: String? = null) : Loading(
      flowType = flowType,
      title = R.string.carationer_sdk_loading_zbox_message,
      debugMessage = debugMessage
   )

   class SearchingZBox(flowType: ZBoxFlowType, debugMessage: String? = null) : Loading(
      flowType = flowType,
      title = R.string.carationer_sdk_searching_for_zbox_message,
      debugMessage = debugMessage
   )

   class ConnectingToZBox(flowType: ZBoxFlowType, debugMessage: String? = null) : Loading(
      flowType = flowType,
      title = R.string.carationer_sdk_connecting_to_zbox_message,
      debugMessage = debugMessage
   )

   class OpeningZBox(flowType: ZBoxFlowType, debugMessage: String? = null) : Loading(
      flowType = flowType,
      title = R.string.carationer_sdk_opening_zbox,
      debugMessage = debugMessage
   )

   /** Various kinds of loadings
    * that require showing loading progress */
   abstract class Loading(
      flowType: ZBoxFlowType,
      @StringRes title: Int?,
      debugMessage: String?
   ) : ZBoxFlowStates(
      toolbarTitle = flowType.toolbarTitle,
      iconRes = null,
      title = title,
      debugMessage = debugMessage
   )

   /**
    * Groups states for unmet device conditions; flowType sets the toolbar title, and the default
    * null title and subtitle let subclasses omit them.
    */
   abstract class Precondition(
      @DrawableRes iconRes: Int?,
      @StringRes title: Int? = null,
      @StringRes subtitle: Int? = null,
      flowType: ZBoxFlowType,
      actionPrimary: ZBoxFlowAction? = null,
      actionSecondary: ZBoxFlowAction? = null
   ) : ModalDialog(
      toolbarTitle = flowType.toolbarTitle,
      iconRes = iconRes,
      title = title,
      subtitle = subtitle,
      actionPrimary = actionPrimary,
      actionSecondary = actionSecondary
   )

   /**
    * The subtitle is chosen when the instance is built, reading
    * PermissionHelper.isAndroid12OrNewer at that moment: true selects the android 12 body, false
    * the android 11 body.
    */
   class LocationPermissionNotGranted(flowType: ZBoxFlowType) : Precondition(
      iconRes = 2131165664,
      title = R.string.carationer_sdk_location_turned_off_title,
      subtitle = if (PermissionHelper.isAndroid12OrNewer) R.string.carationer_sdk_turn_on_location_service_android_12_body else R.string.carationer_sdk_turn_on_location_service_android_11_body,
      actionPrimary = ZBoxFlowAction.OpenPermissionsSettings,
      flowType = flowType
   )

   /**
    * Same texts as LocationPermissionNotGranted; only the primary action differs, so handlers must
    * branch on the action or the type.
    */
   class LocationServicesOff(flowType: ZBoxFlowType) : Precondition(
      iconRes = 2131165664,
      title = R.string.carationer_sdk_location_turned_off_title,
      subtitle = if (PermissionHelper.isAndroid12OrNewer) R.string.carationer_sdk_turn_on_location_service_android_12_body else R.string.carationer_sdk_turn_on_location_service_android_11_body,
      actionPrimary = ZBoxFlowAction.OpenLocationServiceSettings,
      flowType = flowType
   )

   /**
    * No subtitle; the icon id is shared with BluetoothMissing.
    */
   class BluetoothOff(flowType: ZBoxFlowType) : Precondition(
      iconRes = 2131165656,
      title = R.string.carationer_sdk_turn_bluetooth_on_message,
      actionPrimary = ZBoxFlowAction.TurnOnBluetooth,
      flowType = flowType,
   )

   /**
    * Fixed to the drop-off flow type, so its toolbar shows the drop-off title even when used
    * during pickup.
    */
   object NetworkNotWorking : Precondition(
      iconRes = 2131165665,
      title = R.string.carationer_sdk_network_not_working_title,
      actionPrimary = ZBoxFlowAction.ChangeNetworkSettings,
      flowType = ZBoxFlowType.DropOff
   )

   /**
    * The maybe-later label depends on the flow: Pickup gets the same numeric id used by
    * ZBoxReadyForPickup, while any other flow type gets the maybe-later string resource.
    */
   class BluetoothMissing(flowType: ZBoxFlowType) : Precondition(
      iconRes = 2131165656,
      title = R.string.carationer_sdk_bluetooth_missing_title,
      subtitle = R.string.carationer_sdk_bluetooth_missing_body,
      actionPrimary = ZBoxFlowAction.MaybeLater(
         if (flowType == ZBoxFlowType.Pickup) {
            2131951748
         } else {
            R.string.carationer_sdk_maybe_later
         }
      ),
      flowType = flowType,
   )

   /**
    * Same android-version switch for the subtitle as the location states, with a single combined
    * settings action.
    */
   class BluetoothLocationOff(flowType: ZBoxFlowType) : Precondition(
      iconRes = 2131165655,
      title = R.string.carationer_sdk_bluetooth_and_location_turned_off_title,
      subtitle = if (PermissionHelper.isAndroid12OrNewer) R.string.carationer_sdk_turn_on_location_service_android_12_body else R.string.carationer_sdk_turn_on_location_service_android_11_body,
      actionPrimary = ZBoxFlowAction.TurnOnLocationAndBluetooth,
      flowType = flowType,
   )

   /**
    * Base for dialog states; it forwards isDoorOpen to the root, but subclasses shown here leave
    * it at false and override the property instead.
    */
   abstract class ModalDialog(
      @StringRes toolbarTitle: Int,
      @DrawableRes iconRes: Int?,
      @StringRes title: Int?,
      @StringRes subtitle: Int? = null,
      actionPrimary: ZBoxFlowAction? = null,
      actionSecondary: ZBoxFlowAction? = null,
      isDoorOpen: Boolean = false
   ) : ZBoxFlowStates(
      toolbarTitle = toolbarTitle,
      iconRes = iconRes,
      title = title,
      subtitle = subtitle,
      actionPrimary = actionPrimary,
      actionSecondary = actionSecondary,
      isDoorOpen = isDoorOpen
   )

   /**
    * flowErrorCode is typed with the drop-off input enum, unlike the ErrorCodes used by
    * PickupError, so code reading it must know which branch it holds.
    */
   abstract class DropOffError(
      @DrawableRes iconRes: Int?,
      @StringRes title: Int?,
      @StringRes subtitle: Int? = null,
      actionPrimary: ZBoxFlowAction? = null,
      actionSecondary: ZBoxFlowAction? = null,
      sdkErrorCode: StatusCode?,
      val flowErrorCode: ZBoxDropOffErrorCodesV1Input,
      lockersFound: List<String>?,
      token: String?,
   ) : Error(
      flowType = ZBoxFlowType.DropOff,
      iconRes = iconRes,
      title = title,
      subtitle = subtitle,
      actionPrimary = actionPrimary,
      actionSecondary = actionSecondary,
      sdkErrorCode = sdkErrorCode,
      lockersFound = lockersFound,
      token = token,
   )

   /**
    * Holds the diagnostic data shared by both flows; any of the three values may be null. The
    * toolbar title comes from flowType, so every DropOffError and PickupError shows the title of
    * its own flow.
    */
   abstract class Error(
      flowType: ZBoxFlowType,
      @DrawableRes iconRes: Int?,
      @StringRes title: Int?,
      @StringRes subtitle: Int?,
      actionPrimary: ZBoxFlowAction?,
      actionSecondary: ZBoxFlowAction?,
      val sdkErrorCode: StatusCode?,
      val lockersFound: List<String>?,
      val token: String?
   ) : ModalDialog(
      toolbarTitle = flowType.toolbarTitle,
      iconRes = iconRes,
      title = title,
      subtitle = subtitle,
      actionPrimary = actionPrimary,
      actionSecondary = actionSecondary
   )

   /**
    * Each action carries the label for the button it fills. Several actions share one string, so a
    * handler must dispatch on the type rather than the label.
    */
   sealed class ZBoxFlowAction(
      @StringRes val buttonTitle: Int
   ) {
      object ConfirmPickup : ZBoxFlowAction(R.string.carationer_and_ats_carationer_sdk_confirm_pick_up_prompt_title)
      object PackageDropOffCancelPackagePickedUp : ZBoxFlowAction(R.string.carationer_sdk_confirm_cancel_pick_up_prompt_button)
      object PackageDropOffChangeSizePackagePickedUp : ZBoxFlowAction(R.string.carationer_sdk_confirm_cancel_pick_up_prompt_button)
      object ConfirmPackageDroppedOff : ZBoxFlowAction(R.string.carationer_and_ats_carationer_sdk_confirm_drop_off_prompt_title)
      // Label is chosen per use, for example the close string in PackagePickedUp.
      class EndFlow(@StringRes buttonTitle: Int) : ZBoxFlowAction(buttonTitle)
      object ReportPackageProblem : ZBoxFlowAction(2131951750)
      // The default label is a numeric resource id; DropOffCommunicationError passes an explicit
      // label instead.
      class ReportDropOffProblem(@StringRes buttonTitle: Int = 2131951750) : ZBoxFlowAction(buttonTitle)
      class ReportProblem(@StringRes buttonTitle: Int = 2131951750) : ZBoxFlowAction(buttonTitle)
      // The coordinates may hold nulls, so a handler must check them before use.
      class NavigateToZBox(val zboxCoordinates: Pair<Double?, Double?>) : ZBoxFlowAction(R.string.carationer_sdk_navigate_to_zbox_button)
      object TurnOnBluetooth : ZBoxFlowAction(R.string.carationer_sdk_turn_bluetooth_on)
      object OpenPermissionsSettings : ZBoxFlowAction(R.string.carationer_sdk_permission_settings_open_settings_button)
      object OpenLocationServiceSettings : ZBoxFlowAction(R.string.carationer_sdk_permission_settings_open_settings_button)
      class MaybeLater(@StringRes buttonTitle: Int) : ZBoxFlowAction(buttonTitle)
      object OpenZBox : ZBoxFlowAction(R.string.carationer_sdk_maybe_open)
      object RestartFlow : ZBoxFlowAction(R.string.carationer_sdk_restart_flow_button_title)
      object OpenPackataBranchMap : ZBoxFlowAction(R.string.carationer_sdk_open_branch_map_button)
      object TurnOnLocationAndBluetooth : ZBoxFlowAction(R.string.carationer_sdk_permission_settings_open_settings_button)
      object SelectLockerSlotSize : ZBoxFlowAction(R.string.carationer_sdk_slot_size_selection)
      // Shares its label with OpenPackataBranchMap, so the two can only be told apart by type.
      object ChangeLockerSlotSize : ZBoxFlowAction(R.string.carationer_sdk_open_branch_map_button)
      object ChangeNetworkSettings : ZBoxFlowAction(R.string.carationer_sdk_permission_settings_open_settings_button)
   }

   /** Workflow type parameter
    * needed across the flows */
   @Parcelize
   sealed class ZBoxFlowType(
      @StringRes val toolbarTitle: Int
   ) : Parcelable {
      /**
       * Parcelable through Parcelize so a flow type can be put in a Bundle. The objects keep their
       * toolbar title for Loading, Precondition and Error states.
       */
      object Pickup : ZBoxFlowType(R.string.carationer_sdk_flow_title_vyzvednuti)

      object DropOff : ZBoxFlowType(R.string.carationer_sdk_send)
   }
}
