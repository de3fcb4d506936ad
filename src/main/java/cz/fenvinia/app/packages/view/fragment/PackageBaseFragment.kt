/*
 * Shared base for package screens that turns a chosen package action into a dialog, a navigation
 * step or a view-model call. onPackageActionTypeSelected is the single dispatcher, and the action
 * list, check-label and password dialogs it opens send the user's next choice back into it, so one
 * choice can lead to another. The isDialogShown flag is raised when some dialogs open and cleared
 * by their dismiss listeners, which stops a second action or payment dialog from stacking on the
 * first. postPickup is fed by the observer started in initObservers and decides where
 * navigateAfterPickup returns to. runIfCanSendPackage gates COD payment behind a user-data check
 * unless skipPackageCheck is set.
 */
package cz.fenvinia.app.packages.view.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.view.fragment.BaseBottomSheetDialogFragment
import cz.fenvinia.app.common.view.fragment.BaseFragment
import cz.fenvinia.app.packages.model.PasswordDialogConfig
import cz.fenvinia.app.packages.model.api.PaymentProvider
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.packages.view.dialog.ClaimFormDialog
import cz.fenvinia.app.packages.view.dialog.PackageActionsDialog
import cz.fenvinia.app.packages.view.dialog.PackageCheckLabelDialog
import cz.fenvinia.app.packages.view.dialog.PackagePasswordDialog
import cz.fenvinia.app.packages.view.dialog.ProlongTermDialog
import cz.fenvinia.app.packages.viewmodel.PackageListEvent
import cz.fenvinia.app.packages.viewmodel.PackageListViewModel
import cz.fenvinia.app.packages.viewmodel.PacketRedirectionUiEvents
import cz.fenvinia.app.packages.viewmodel.RedirectPacketViewModel
import cz.fenvinia.app.user.payu.CodPaymentMethodsViewModel
import cz.fenvinia.app.user.payu.PaymentActionsDialog
import cz.fenvinia.app.zbox.model.view.ZBoxErrorReportMetadataModel
import cz.fenvinia.app.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class PackageBaseFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so each subclass instance has its own list state, including the
     * selectedPackage that actions fall back to.
     */
    val packageListViewModel: PackageListViewModel
        by viewModels()

    /**
     * Scoped to the host activity, so every fragment of that activity that obtains it with
     * activityViewModels gets the same instance.
     */
    val codPaymentMethodsViewModel: CodPaymentMethodsViewModel
        by activityViewModels()

    val redirectPacketViewModel: RedirectPacketViewModel
        by activityViewModels()

    /**
     * Holds the most recent check-label, password or prolong bottom sheet. Because it is lateinit,
     * reading it before any of those dialogs has been shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetDialogFragment: BaseBottomSheetDialogFragment
    /**
     * When true, runIfCanSendPackage calls its lambda at once and skips the suspend user-data
     * check.
     */
    var skipPackageCheck: Boolean = false

    // Dialog state management to prevent double dialog display
    private var isDialogShown = false
    /**
     * Logging wrapper around isDialogShown. The action-list and payment dialogs check and set the
     * flag through this property.
     */
    var isDialogShownValue: Boolean
        get() {
            Timber.v("isDialogShown get: $isDialogShown")
            return isDialogShown
        }
        set(value) {
            Timber.v("isDialogShown set: $value")
            isDialogShown = value
        }

    /**
     * Last value collected from secondaryFeatureFlow while the view is resumed; it stays false
     * until the first emission.
     */
    private var postPickup = false

    /**
     * Navigates back to the start or to the send start depending on the post pickup flag
     */
    fun navigateAfterPickup() {
        // If the flow last emitted true, the insurance promo is marked as shown before popping
        // back to start. Otherwise the back stack pops to the send start and the promo is left
        // untouched.
        if (postPickup) {
            packageListViewModel.markInsurancePromoAsShown()
            NavigationHelper.popBackToStart(requireActivity())
        } else {
            NavigationHelper.popBackToSendStart(requireActivity())
        }
    }

    fun startDropOff(activePackage: PackageModel) {
        Timber.d("onDropOffStart activePackage: $activePackage")
        NavigationHelper.openZBoxDropOffCommunication(
            activity = requireActivity(),
            packageId = activePackage.packageId,
            flowStart = true
        )
    }

    /**
     * The package argument defaults to selectedPackage as it is at call time, so dialog callbacks
     * that omit it act on whatever is selected when the user taps. A null package is logged as an
     * error and nothing else happens.
     */
    fun onPackageActionTypeSelected(actionType: PackageActionEnum, packageModel: PackageModel? = packageListViewModel.selectedPackage) {
        Timber.d("onPackageActionTypeSelected: ${actionType.name}")
        if (packageModel == null) {
            Timber.e(IllegalStateException("Package model is null!"))
            return
        }
        when (actionType) {
            // Opens a second menu whose two entries come back through the callback into this
            // method, landing in the point or Z-BOX label branch below.
            PackageActionEnum.DROP_OFF_SHOW_TYPES -> {
                showPackageActionsDialog(
                    listOf(
                        PackageActionEnum.SHOW_DROP_OFF_PASSWORD_TYPE_POINT,
                        PackageActionEnum.SHOW_DROP_OFF_PASSWORD_TYPE_ZBOX
                    )
                )
            }

            PackageActionEnum.SHOW_DROP_OFF_PASSWORD_TYPE_POINT -> {
                // Uses the same label dialog as the Z-BOX branch, but the last argument marks a
                // drop-off at a point. A blank active password stops the dialog from being shown.
                showPackageCheckLabelDialog(packageModel.recipient.name, packageModel.activePassword, false)
            }

            PackageActionEnum.SHOW_DROP_OFF_PASSWORD_TYPE_ZBOX -> {
                showPackageCheckLabelDialog(packageModel.recipient.name, packageModel.activePassword, true)
            }

            PackageActionEnum.PICKUP_TYPE_BLUETOOTH -> {
                reopenZboxPickup(packageModel)
            }

            PackageActionEnum.SHOW_PICKUP_TYPE_PINPAD_CODE -> {
                // The action itself is passed on, so PasswordDialogConfig.create can shape the
                // dialog for a pinpad pickup code.
                showPasswordDialog(packageModel, actionType, )
            }

            PackageActionEnum.PICKUP_SHOW_TYPES -> {
                showPackageActionsDialog(
                    listOf(
                        PackageActionEnum.PICKUP_TYPE_BLUETOOTH,
                        PackageActionEnum.SHOW_PICKUP_TYPE_PINPAD_CODE
                    )
                )
            }

            // Offers the same two choices as PICKUP_SHOW_TYPES.
            PackageActionEnum.PICKUP_SHOW_TYPES_REOPEN -> {
                showPackageActionsDialog(
                    listOf(
                        PackageActionEnum.PICKUP_TYPE_BLUETOOTH,
                        PackageActionEnum.SHOW_PICKUP_TYPE_PINPAD_CODE
                    )
                )
            }

            PackageActionEnum.REPORT_PROBLEM -> {
                // Returns without doing anything if the fragment is not attached to an activity.
                val activity = activity ?: return
                // Incoming packages open the pickup report built from their pickup data. Outgoing
                // ones need both drop-off data and a reservation; if either is missing, nothing
                // opens.
                if (packageModel.isIncoming) {
                    // Pick up error report
                    NavigationHelper.openPackageProblemReport(
                        errorReportDataModel = ZBoxPickupErrorReportDataModel(
                            packageModel.zboxPickupData, null, "", null
                        ),
                        activity = activity
                    )
                } else {
                    // Droppof error report
                    val dropOffPacketData = packageModel.zboxDropOffData ?: return
                    val reservation = dropOffPacketData.reservation ?: return
                    NavigationHelper.openZBoxDropOffReportProblem(
                        activity = activity, zBoxErrorReportMetadataModel = ZBoxErrorReportMetadataModel(
                            packageBarcode = reservation.packageId,
                            packagePacketId = reservation.packetId,
                            lockersFound = null,
                            zboxSdkStatusCode = null,
                            token = reservation.token,
                            lockerId = reservation.lockerId,
                            shipmentId = reservation.shipmentId,
                            location = null
                        )
                    )
                }
            }

            PackageActionEnum.PACKAGE_TRACKING -> {
                val activity = activity ?: return
                // The numeric packet id is sent as text, and the non-delivery flag comes from the
                // package status.
                NavigationHelper.openPacketTracking(
                    activity = activity,
                    packetId = packageModel.packetId.toString(),
                    isNonDeliveryType = packageModel.status.isNotDelivered
                )
            }

            PackageActionEnum.CONFIRM_DROPOFF -> {
                packageListViewModel.confirmPackageDropoff(packageModel)
            }

            PackageActionEnum.CONFIRM_PICKUP -> {
                packageListViewModel.confirmPackagePickup(packageModel)
            }

            // Handed to the view model as an event keyed by the packet id as a string, rather than
            // through a direct method call.
            PackageActionEnum.CANCELLATION_SHIPMENT -> {
                packageListViewModel.onEvent(
                    PackageListEvent.CancelingShipment(packageModel.packetId.toString())
                )
            }

            // The reopen action and the first drop-off action both start the same drop-off
            // communication with flowStart set to true.
            PackageActionEnum.DROP_OFF_REOPEN_ZBOX_BLUETOOTH -> {
                startDropOff(packageModel)
            }

            PackageActionEnum.DROP_OFF_ZBOX_BLUETOOTH -> {
                startDropOff(packageModel)
            }

            PackageActionEnum.PAYMENT_COD -> {
                startCodPayment(packageModel)
            }

            PackageActionEnum.PROLONG -> {
                showProlongTermDialog(packageModel)
            }

            PackageActionEnum.EMPTY, PackageActionEnum.PAYMENT_CARD -> {
                // No action
            }

            // Pickup and drop-off passwords share one path; the action decides the dialog content
            // when the config is built.
            PackageActionEnum.SHOW_PICK_UP_PASSWORD,
            PackageActionEnum.DROP_OFF_SHOW_PASSWORD -> {
                showPasswordDialog(packageModel, actionType)
            }

            PackageActionEnum.ARCHIVE_PACKAGE -> {
                packageListViewModel.archivePackage(packageModel)
            }

            PackageActionEnum.CLAIM_FORM -> {
                showClaimFormDialog(packageModel)
            }

            PackageActionEnum.SHARE_PICKUP_DATA -> {
                sharePickupData(packageModel)
            }

            // Redirection is driven by the activity-scoped view model, so whatever observes that
            // model reacts, not this fragment.
            PackageActionEnum.REDIRECT_PACKAGE -> {
                redirectPacketViewModel.onUiEvent(
                    PacketRedirectionUiEvents
                        .PacketListScreen
                        .PacketRedirectCtaButtonClicked(packageModel)
                )
            }

            // All three Bluetooth pickup actions go through reopenZboxPickup.
            PackageActionEnum.PICKUP_REOPEN_ZBOX_BLUETOOTH -> {
                reopenZboxPickup(packageModel)
            }

            PackageActionEnum.PICKUP_OPEN_ZBOX_BLUETOOTH -> {
                reopenZboxPickup(packageModel)
            }
        }
    }

    /**
     * Runs inside runIfCanSendPackage, so a failed user-data check shows the missing-data dialog
     * instead. If the package cannot pay COD, nothing happens. Loading is shown before the fetch
     * and hidden in the callback even when the response is null, and in that case no dialog opens.
     * A provider equal to the PAYU value opens the payment actions dialog; any other provider goes
     * straight to card payment.
     */
    private fun startCodPayment(packageModel: PackageModel) {
        runIfCanSendPackage(
            navigate = {
                if (packageModel.canPayCod) {
                    packageListViewModel.showLoading()
                    codPaymentMethodsViewModel.fetchPaymentMethods(packageModel.packageId) { _, response ->
                        packageListViewModel.hideLoading()
                        if (response == null) {
                            return@fetchPaymentMethods
                        }
                        if (response.provider == PaymentProvider.PAYU.value) {
                            showPaymentActionsDialog(packageModel)
                        } else {
                            startCsobCardPayment(packageModel)
                        }
                    }
                }
            }
        )
    }

    /**
     * Does nothing when the package is null or the fragment is detached.
     */
    private fun startCsobCardPayment(packageModel: PackageModel?) {
        if (packageModel != null) {
            activity?.let { activity ->
                codPaymentMethodsViewModel.onPackageCodCsobCardPaymentClicked(activity, packageModel)
            }
        }
    }

    private fun showPasswordDialog(packageModel: PackageModel?, packageAction: PackageActionEnum) {
        if (packageModel == null) {
            Timber.e(IllegalStateException("Show password: Active package is null!"))
            return
        }

        // Tracking runs before the config is built, so it is recorded even when the config is null
        // and no dialog appears.
        packageListViewModel.trackPasswordDisplayed(packageModel)

        // A null config ends the flow with only the warning below logged.
        val dialogConfig = PasswordDialogConfig.create(packageModel, packageAction)
        if (dialogConfig != null) {
            showPickupPasswordDialog(dialogConfig)
        } else {
            Timber.w("Failed to create password dialog config - password is blank")
        }
    }

    /**
     * While an earlier guarded dialog is still open, the flag makes this call return without
     * showing anything.
     */
    private fun showPackageActionsDialog(actions: List<PackageActionEnum>) {
        // Prevent double dialog display
        if (isDialogShownValue) {
            return
        }

        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                val dialog = PackageActionsDialog.newInstance(actions).apply {
                    // The callback passes no package, so the chosen action runs on selectedPackage
                    // as it is at the moment of the tap.
                    callback = { action -> onPackageActionTypeSelected(action) }
                }
                // The flag is raised only after show, and it is lowered solely by the custom
                // dismiss listener registered just after.
                dialog.show(childFragmentManager, PackageActionsDialog.TAG)

                // Mark dialog as shown
                isDialogShownValue = true

                // Set custom dismiss listener to reset state
                dialog.setCustomOnDismissListener {
                    isDialogShownValue = false
                }
            }
        }
    }

    /**
     * Unlike the action-list and payment dialogs, this one opens without checking the flag, then
     * raises it until dismissed.
     */
    private fun showClaimFormDialog(packageModel: PackageModel?) {
        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                val dialog = ClaimFormDialog.newInstance(packageModel?.packageId.toString())
                dialog.show(childFragmentManager, ClaimFormDialog.TAG)

                // Mark dialog as shown
                isDialogShownValue = true

                // Set custom dismiss listener to reset state
                dialog.setCustomOnDismissListener {
                    isDialogShownValue = false
                }
            }
        }
    }

    private fun showPaymentActionsDialog(packageModel: PackageModel) {
        // Prevent double dialog display
        if (isDialogShownValue) {
            return
        }

        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                // Returns when the child fragment manager has already saved its state, because
                // showing a dialog commits a fragment transaction, and the fragment library
                // rejects such commits after state is saved.
                if (childFragmentManager.isStateSaved) {
                    return
                }
                val dialog = PaymentActionsDialog.newInstance(packageModel)
                // Here the dismiss listener is registered before show, whereas the action-list
                // dialog registers it afterwards.
                dialog.setCustomOnDismissListener {
                    isDialogShownValue = false
                }
                dialog.show(childFragmentManager, PaymentActionsDialog.TAG)

                // Mark dialog as shown
                isDialogShownValue = true
            }
        }
    }

    private fun showPackageCheckLabelDialog(
        receiver: String,
        password: String,
        isZBoxDropOff: Boolean
    ) {
        // A blank password stops the dialog before the activity checks run; only a warning is
        // logged.
        if (password.isBlank()) {
            Timber.w("showPackageCheckLabelDialog password is NULL")
            return
        }
        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                val dialog =
                    PackageCheckLabelDialog.newInstance(
                        name = receiver,
                        password = password,
                        zboxDropoff = isZBoxDropOff
                    ).apply {
                        // Each action picked in the label dialog is dispatched against
                        // selectedPackage as it is at the moment of the tap.
                        callback = { action ->
                            onPackageActionTypeSelected(
                                actionType = action,
                                packageModel = packageListViewModel.selectedPackage
                            )
                        }
                    }
                // Replaces any earlier bottom sheet kept in this field; the earlier dialog itself
                // is not dismissed here.
                bottomSheetDialogFragment = dialog
                bottomSheetDialogFragment.show(childFragmentManager, "PackageCheckLabelDialog")
            }
        }
    }

    private fun showPickupPasswordDialog(dialogConfig: PasswordDialogConfig) {
        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                val dialog = PackagePasswordDialog.newInstance(dialogConfig).apply {
                    // Actions chosen in the password dialog return to the dispatcher with the
                    // current selectedPackage.
                    actionCallback = { action ->
                        onPackageActionTypeSelected(
                            actionType = action,
                            packageModel = packageListViewModel.selectedPackage
                        )
                    }
                }
                bottomSheetDialogFragment = dialog
                bottomSheetDialogFragment.show(childFragmentManager, "PickupPasswordDialog")
            }
        }
    }

    private fun showProlongTermDialog(packageModel: PackageModel) {
        // do not construct fragment passed in activity save state
        activity?.let {
            // Besides the activity checks the other dialogs use, this dialog also requires the
            // fragment to be resumed and not being removed.
            if (!it.isDestroyed && !it.isFinishing && isResumed && !isRemoving) {
                bottomSheetDialogFragment = ProlongTermDialog.newInstance(
                    packageId = packageModel.packageId,
                    deliveryType = packageModel.deliveryType
                )
                bottomSheetDialogFragment.show(childFragmentManager, "ProlongTermDialog")
            }
        }
    }

    private fun reopenZboxPickup(packageModel: PackageModel) {
        Timber.i("Open clicked for package id: ${packageModel.packageId}, flow version: ${packageModel.zboxFlowVersion}")

        // Version 2 and every other value open the same pickup communication with the reopen flag
        // set to true. Values other than 2 also log a warning.
        when (packageModel.zboxFlowVersion) {
            2 -> activity?.let {
                NavigationHelper.openZBoxPickupCommunication(packageModel.zboxPickupData, true, it)
            }

            else -> {
                activity?.let {
                    NavigationHelper.openZBoxPickupCommunication(packageModel.zboxPickupData, true, it)
                }
                Timber.w("Unknown ZBOX pickup flow verison: ${packageModel.zboxFlowVersion}")
            }
        }
        // Tracking runs even if the fragment was detached and nothing opened.
        packageListViewModel.trackZBoxOpenClicked()
    }

    private fun sharePickupData(packageModel: PackageModel?) {
        // A null package returns before requireActivity is reached.
        packageModel ?: return
        NavigationHelper.sharePackageText(requireActivity(), packageModel)
    }

    /**
     * Run navigate lambda if packageListViewModel.canUserSendPackagesSync() returns true
     * Otherwise show dialog with missing userData indication
     * @param navigate lambda scheduled for call
     */
    fun runIfCanSendPackage(navigate: () -> Unit) {
        if (skipPackageCheck) {
            navigate()
        } else {
            // The check is a suspend call, so navigate runs later, once it returns. The coroutine
            // lives in the fragment's lifecycleScope, not the view's, and is cancelled when the
            // fragment is destroyed, in which case neither branch runs.
            lifecycleScope.launch {
                if (packageListViewModel.canUserSendPackagesSync()) {
                    navigate()
                } else {
                    showMissingUserDataDialog()
                }
            }
        }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below, so postPickup changes only while resumed and keeps its last value otherwise.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                packageListViewModel.secondaryFeatureFlow.collect {
                    postPickup = it
                }
            }
        }
    }
}
