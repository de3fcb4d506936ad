/*
 * Shows the user's active packages as a horizontal row of cards above a detail panel for the
 * selected one. A tap on a card selects it in packageListViewModel. PackageListStateObserver and
 * PackageListSelectedPackageObserver collect the view model's output. bind computes up to six
 * actions for the detail and stores them in the alternativeAction fields, and the button listeners
 * set in onViewCreated read those fields by index at click time. Flows are collected only while
 * the view is at least STARTED. LiveData messages from the view model appear as snackbars.
 */
package cz.fenvinia.app.packages.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentPackageListBinding
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.enums.MapFragmentResultType
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.packages.view.adapter.PackageListAdapter
import cz.fenvinia.app.packages.view.dialog.PacketRedirectDialog
import cz.fenvinia.app.packages.viewmodel.PacketRedirectionNavigationEvents
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The active packages: a row of package cards over the detail of the selected one, whose buttons run the package
 * actions of [PackageBaseFragment].
 */
@AndroidEntryPoint
class PackageListFragment : Hilt_PackageListFragment() {

    @Inject
    lateinit var eventBusController: EventBusController

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPackageListBinding
    /**
     * Created in onViewCreated with an empty list, so startAnimation must not run before then.
     */
    lateinit var adapter: PackageListAdapter

    /** The package the screen was opened for; null when none was given. */
    var packageIdArgument: Long? = null

    /** The supplied package until the selection reaches it and its card is highlighted once. */
    var packageId: Long? = null
    /**
     * Set to true by onPackageClicked; nothing in this class resets it.
     */
    var isPackageClicked = false

    // The actions the detail's buttons run, in button order.
    var alternativeAction1: PackageActionEnum? = null
    var alternativeAction2: PackageActionEnum? = null
    var alternativeAction3: PackageActionEnum? = null
    var alternativeAction4: PackageActionEnum? = null
    var alternativeAction5: PackageActionEnum? = null
    var alternativeAction6: PackageActionEnum? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentPackageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // createArguments stores 0 for "no package", and getLong also returns 0 for a missing key,
        // so both cases map back to null.
        packageIdArgument = arguments?.getLong(ARGUMENT_PACKAGE_ID)?.takeIf { it != 0L }
        adapter = PackageListAdapter(requireContext(), emptyList()) { onPackageClicked(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Both swipe containers run the same reload, whichever one is on screen.
        binding.swipeRefreshContainer.setOnRefreshListener { loadPackages() }
        binding.swipeRefreshEmpty.setOnRefreshListener { loadPackages() }
        // Each listener looks up its action through actionAt only when clicked, so bind can change
        // the actions without registering listeners again; a slot holding null does nothing.
        actionViews().forEachIndexed { index, button ->
            button.setOnClickListener { actionAt(index)?.let { onPackageActionTypeSelected(it) } }
        }
        binding.fabAdd.setOnClickListener { NavigationHelper.openSharedPackage(requireActivity()) }
        binding.fabScan.setOnClickListener { NavigationHelper.openPackageReturn(requireActivity()) }
        binding.fabShare.setOnClickListener { onPackageActionTypeSelected(PackageActionEnum.SHARE_PICKUP_DATA) }
        binding.fabEdit.setOnClickListener { runIfCanSendPackage { NavigationHelper.openSendStart(requireActivity()) } }
        // Views, adapter and listeners exist before the base implementation runs, and the first
        // load is requested after it.
        super.onViewCreated(view, savedInstanceState)
        loadPackages()
    }

    override fun initObservers() {
        super.initObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels all six collectors when the view drops below STARTED and
            // relaunches them when it returns, so nothing is collected in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector runs in its own child coroutine so that one which suspends cannot
                // hold up the next.
                launch { PackageListStateObserver(this@PackageListFragment).observe() }
                launch { PackageListSelectedPackageObserver(this@PackageListFragment).observe() }
                launch { collectErrorMessages() }
                launch { collectRefreshing() }
                launch { collectLoading() }
                launch { collectRedirectionEvents() }
            }
        }
        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        packageListViewModel.getSnackbarLiveData().observe(viewLifecycleOwner, SingleEventObserver { showMessage(it.asString(requireContext())) })
        packageListViewModel.getDeleteErrorLiveData().observe(viewLifecycleOwner, SingleEventObserver { showMessage(it.asString(requireContext())) })
        // A null message is dropped here, and showMessage also drops blank ones.
        packageListViewModel.getErrorMessageLiveData().observe(viewLifecycleOwner, SingleEventObserver { it?.let(::showMessage) })
    }

    fun loadPackages() {
        packageListViewModel.refreshPackages()
    }

    private fun onPackageClicked(packageModel: PackageModel) {
        // The flag is set before the selection changes.
        isPackageClicked = true
        packageListViewModel.selectPackageById(packageModel.packageId)
        // Only a package with an unseen change is reported, so repeated taps on an already seen
        // package make no call.
        if (!packageModel.seenChange) packageListViewModel.markPackagesAsSeen(packageModel)
    }

    /** Highlights the card of the selected package. */
    fun startAnimation() {
        // With no selection there is nothing to highlight.
        val selected = packageListViewModel.selectedPackage ?: return
        adapter.setHighlightedPosition(adapter.findPositionByPackageId(selected.packageId))
    }

    /** Shows the selected package in the detail card with the actions it allows. */
    fun bind(packageModel: PackageModel) {
        val detail = binding.detailLayout
        // Incoming packages are titled by store, outgoing ones by recipient name.
        detail.title.text = if (packageModel.isIncoming) packageModel.store else packageModel.recipient.name
        detail.label1.text = packageModel.status.note
        detail.value1.text = packageModel.packetId.toString()
        detail.value2.text = packageModel.branchAddress
        // The days-at-pickup text appears when either the flag or the status type says the package
        // waits at the pickup point. Otherwise the line is cleared, so a previous package's text
        // does not remain.
        detail.value3.text = if (packageModel.isWaitingAtPickupPoint || packageModel.status.type == "waiting_at_pickup") {
            packageModel.getDaysSinceLastPickupText(requireContext())
        } else ""
        // The list can hold up to eight entries, for example an incoming waiting package with
        // password, COD, prolong, redirect, share, tracking, claim and archive. getOrNull keeps
        // the first six and fills empty slots with null.
        val actions = actionsOf(packageModel)
        alternativeAction1 = actions.getOrNull(0)
        alternativeAction2 = actions.getOrNull(1)
        alternativeAction3 = actions.getOrNull(2)
        alternativeAction4 = actions.getOrNull(3)
        alternativeAction5 = actions.getOrNull(4)
        alternativeAction6 = actions.getOrNull(5)
        // Buttons past the end of the list are hidden, and visible ones get the label of their
        // action.
        actionViews().forEachIndexed { index, button ->
            val action = actionAt(index)
            button.isVisible = action != null
            if (action != null) button.setText(action.textResourceId)
        }
        // The share button follows isShareable alone, whereas the SHARE_PICKUP_DATA action also
        // requires the waiting status.
        binding.fabShare.isVisible = packageModel.isShareable
    }

    /**
     * The order matches alternativeAction1 to 6 (four buttons, then two labels), so index i here
     * and in actionAt refers to the same slot.
     */
    private fun actionViews(): List<TextView> = with(binding.detailLayout) {
        listOf(button1, button2, button3, button4, label6, label7)
    }

    /**
     * Builds a new list on each call so it reads the current fields. The index must be 0 to 5, or
     * the lookup throws IndexOutOfBoundsException.
     */
    private fun actionAt(index: Int) = listOf(
        alternativeAction1, alternativeAction2, alternativeAction3, alternativeAction4, alternativeAction5, alternativeAction6,
    )[index]

    /**
     * The order of the adds sets the button order. Example: an outgoing package with canDropOff
     * and isDeleteEnabled, no complaint, and a status whose isNotDelivered is false gives
     * DROP_OFF_SHOW_TYPES, CANCELLATION_SHIPMENT, PACKAGE_TRACKING, ARCHIVE_PACKAGE before
     * isActionAllowed filters them.
     */
    private fun actionsOf(p: PackageModel): List<PackageActionEnum> = buildList {
        if (p.hasZboxActions) { // a Z-BOX was opened for it and its time runs: confirm, reopen or report
            add(if (p.isIncoming) PackageActionEnum.CONFIRM_PICKUP else PackageActionEnum.CONFIRM_DROPOFF)
            add(if (p.isIncoming) PackageActionEnum.PICKUP_REOPEN_ZBOX_BLUETOOTH else PackageActionEnum.DROP_OFF_REOPEN_ZBOX_BLUETOOTH)
            add(PackageActionEnum.REPORT_PROBLEM)
            // Ends the list early, so tracking, claim and archive are not offered in this case;
            // the filter after buildList still applies.
            return@buildList
        }
        // Here waiting comes only from the status type, unlike bind, which also accepts
        // isWaitingAtPickupPoint.
        val waiting = p.status.type == "waiting_at_pickup"
        if (p.isIncoming) {
            // A Z-BOX delivery offers the pickup types instead of the password.
            if (waiting) add(if (p.deliveryType == "zbox") PackageActionEnum.PICKUP_SHOW_TYPES else PackageActionEnum.SHOW_PICK_UP_PASSWORD)
            if (p.canPayCod && !p.codPaid) add(PackageActionEnum.PAYMENT_COD)
            if (p.isExtendable) add(PackageActionEnum.PROLONG)
            if (p.isRedirectionEnabled) add(PackageActionEnum.REDIRECT_PACKAGE)
            if (p.isShareable && waiting) add(PackageActionEnum.SHARE_PICKUP_DATA)
        } else {
            // Drop-off types take precedence; the password action appears only without them and
            // only for a non-blank password.
            if (p.canDropOff) add(PackageActionEnum.DROP_OFF_SHOW_TYPES)
            else if (p.activePassword.isNotBlank()) add(PackageActionEnum.DROP_OFF_SHOW_PASSWORD)
            if (p.isDeleteEnabled) add(PackageActionEnum.CANCELLATION_SHIPMENT)
        }
        add(PackageActionEnum.PACKAGE_TRACKING)
        if (p.isComplaintEnabled) add(PackageActionEnum.CLAIM_FORM)
        // Archive is offered only when the status is not flagged as not delivered.
        if (!p.status.isNotDelivered) add(PackageActionEnum.ARCHIVE_PACKAGE)
    }.filter { p.isActionAllowed(it) }

    fun onPacketRedirectNavigationEventReceived(event: PacketRedirectionNavigationEvents) {
        // Events that arrive after the fragment is detached are ignored.
        val activity = activity ?: return
        // For the map, only parameters named "Country" become filter values, collected into a set
        // so duplicates collapse.
        when (event) {
            PacketRedirectionNavigationEvents.PointSelectionBottomSheet ->
                PacketRedirectDialog.newInstance().show(childFragmentManager, PacketRedirectDialog.TAG)
            is PacketRedirectionNavigationEvents.PointSelectionMap -> NavigationHelper.openMapWithFilters(
                activity, HolidayContext.PICKUP, MapFragmentResultType.PacketRedirection,
                event.redirectParametersModel.parameters.filter { it.parameterName == "Country" }
                    .map { it.valueAsString }.toSet(),
            )
            is PacketRedirectionNavigationEvents.RedirectPacketScreen ->
                NavigationHelper.openRedirectPacket(activity, event.selectedBranchId)
        }
    }

    private fun showMessage(message: String) {
        // Blank messages produce no snackbar.
        if (message.isNotBlank()) Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private const val ARGUMENT_PACKAGE_ID = "argument_package_id"

        /**
         * A null id is stored as 0, which onViewCreated turns back into null, so a real id of 0
         * cannot be passed.
         */
        fun createArguments(packageId: Long? = null): Bundle = bundleOf(ARGUMENT_PACKAGE_ID to (packageId ?: 0L))

        /**
         * The tag is the class's fully qualified name.
         */
        fun fragmentTag(): String = PackageListFragment::class.java.name
    }
}
