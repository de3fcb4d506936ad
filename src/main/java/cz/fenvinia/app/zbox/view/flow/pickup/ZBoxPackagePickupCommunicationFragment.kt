/*
 * Drives one screen of a package-box pickup flow: it reads the pickup data from its arguments,
 * starts the flow in a view model shared with the host activity, and redraws itself as flow states
 * arrive. The confirm and close buttons switch on the last stored state to request permissions,
 * enable Bluetooth, open the box, restart the flow, show a map, open an error report or leave the
 * flow. A PickupInProgress state leads to the slot interaction screen instead of being drawn here.
 * Arguments built by createArguments must be present before pickupDataModel is first read, or that
 * read throws.
 */
package cz.fenvinia.app.zbox.view.flow.pickup

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentZboxPackagePickupCommunicationBinding
import cz.fenvinia.app.map.PermissionHelper
import cz.fenvinia.app.packages.model.view.ZBoxPickupDataModel
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxPickupErrorReportDataModel
import cz.fenvinia.app.zbox.viewmodel.ZBoxPickupViewModel
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ZBoxPackagePickupCommunicationFragment :
    Hilt_ZBoxPackagePickupCommunicationFragment() {

    companion object {
        /**
         * One class name serves as both the log tag and the fragment tag.
         */
        private val CLASS_NAME = ZBoxPackagePickupCommunicationFragment::class.java.name
        val LOG_TAG: String = CLASS_NAME

        fun getTag() = CLASS_NAME

        /**
         * The pickup data key must match the key that pickupDataModel reads back.
         */
        fun createArguments(
            pickupDataModel: ZBoxPickupDataModel,
            startPickupFlow: Boolean,
        ): Bundle = bundleOf(
            "extra_zbox_pickup_data" to pickupDataModel,
            "extras_zbox_start_pickup_flow" to startPickupFlow,
        )

    }

    /**
     * Scoped to the host activity, so every fragment of that activity asking for this type gets
     * the same instance and its state.
     */
    override val viewModel: ZBoxPickupViewModel by activityViewModels()

    private fun setViewsForState(pickupState: ZBoxFlowStates) {
        // handleFlowState stores the new state before calling here, so a PickupEnd state is never
        // drawn, and nothing after it is either.
        if (flowState is ZBoxFlowStates.PickupEnd) return
        binding.setFlowStates(pickupState)
        binding.includedAppBar.toolbar.title = getString(pickupState.toolbarTitle)

        val hintView = binding.secondaryChoice

        if (pickupState is ZBoxFlowStates.ZBoxReadyForPickup) {
            val bold = getString(R.string.zbox_hint_bold1_1)
            val underlined = getString(R.string.zbox_hint_bold1_2)
            val regular = getString(R.string.zbox_hint_regular1)
            val senderLinkForAccess = "$bold $underlined"
            val senderHintSpan =
                SpannableStringBuilder("$senderLinkForAccess$regular").apply {
                    // The span skips the bold part and its space and ends after the underlined
                    // part. With a bold string of length 4 and an underlined one of length 6,
                    // start is 5 and end is 11. Only the second part gets underline and bold, and
                    // the regular text follows it with no space.
                    val start = bold.length + 1
                    val end = senderLinkForAccess.length
                    val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    setSpan(UnderlineSpan(), start, end, flags)
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        flags
                    )
                }
            hintView.text = senderHintSpan

            hintView.setOnClickListener {
                // Uses the fragment's own lifecycleScope rather than the view's. terms stays null
                // when no document has the general terms type and is passed on as null.
                lifecycleScope.launch {
                    val documents = viewModel.getDocuments(hintView.context)

                    val terms =
                        documents.firstOrNull { document -> document.documentType == ProfileDocument.DocumentType.GENERAL_TERMS_AND_CONDITIONS }

                    // If the fragment has lost its activity by the time the documents arrive, no
                    // navigation happens.
                    activity?.let { NavigationHelper.openProfileDocument(it, terms) }
                }
            }
        }
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A missing SDK error code becomes a null name, while the flow error code is always sent as
     * its raw value.
     */
    private fun openErrorReport(state: ZBoxFlowStates.PickupError) {
        NavigationHelper.openZBoxPickupErrorReport(
            ZBoxPickupErrorReportDataModel(
                pickupData = pickupDataModel,
                sdkErrorCode = state.sdkErrorCode?.name,
                flowErrorCode = state.flowErrorCode.rawValue,
                lockersFound = state.lockersFound,
            ),
            requireActivity(),
        )
    }

    /**
     * Read lazily on first use. requireNotNull throws if the arguments are missing or the value is
     * not a ZBoxPickupDataModel. API 33 and later use the typed lookup, and older versions use the
     * deprecated call with a safe cast.
     */
    private val pickupDataModel: ZBoxPickupDataModel by lazy {
        requireNotNull(
            arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable("extra_zbox_pickup_data", ZBoxPickupDataModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Parcelable>("extra_zbox_pickup_data") as? ZBoxPickupDataModel
                }
            },
        )
    }

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentZboxPackagePickupCommunicationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentZboxPackagePickupCommunicationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        binding.includedAppBar.toolbar.setNavigationIcon(R.drawable.ic_close)
        // The view model job is cancelled before leaving so the flow does not keep running after
        // exit.
        binding.includedAppBar.toolbar.setNavigationOnClickListener {
            viewModel.cancelJob()
            exitFlow()
        }
        binding.confirmButton.setOnClickListener {
            // Copying the property into a local lets the when branches smart-cast it, for example
            // when passing it to openErrorReport.
            val flowState = flowState
            when (flowState) {

                is ZBoxFlowStates.LocationServicesOff -> {
                    // Once the Bluetooth permission has been denied, the user is sent to settings
                    // instead of being asked again.
                    if (isBluetoothPermissionDenied) {
                        openPermissionSettings()
                    } else {
                        permissionsLauncher.launch(PermissionHelper.locationPermissions)
                    }
                }

                is ZBoxFlowStates.BluetoothOff -> {
                    btEnableLauncher.launch(Unit)
                }

                is ZBoxFlowStates.BluetoothMissing -> {
                    exitFlow()
                }

                is ZBoxFlowStates.BluetoothLocationOff -> {

                    if (isBluetoothPermissionDenied) {
                        openPermissionSettings()
                    } else {
                        permissionsLauncher.launch(PermissionHelper.locationPermissions)
                    }
                }

                is ZBoxFlowStates.ZBoxReadyForPickup -> {
                    // Tied to the view lifecycle, so the open call is cancelled if the view is
                    // destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.openZBox()
                    }
                }

                is ZBoxFlowStates.PickupNoZBoxNearby -> {
                    restartFlow()
                }

                is ZBoxFlowStates.PickupNoZBoxWithPacket -> {
                    // pair comes from the coordinates observer, and with no coordinates the click
                    // does nothing. Latitude 50.1 and longitude 14.4 give
                    // geo:50.1,14.4?q=50.1,14.4.
                    val (latitude, longitude) = pair ?: return@setOnClickListener
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"),
                        ),
                    )
                }

                is ZBoxFlowStates.PickupCommunicationError -> {
                    restartFlow()
                }

                is ZBoxFlowStates.PickupGenericError -> {
                    restartFlow()
                }

                is ZBoxFlowStates.PickupDataIncomplete -> {
                    openErrorReport(flowState)
                }

                is ZBoxFlowStates.PickupTokenExpired -> {
                    openErrorReport(flowState)
                }

                is ZBoxFlowStates.PickupOpenFailed -> {
                    restartFlow()
                }

                is ZBoxFlowStates.PickupZBoxTemporaryOutOfOrder -> {
                    openErrorReport(flowState)
                }

                else -> Unit
            }
        }
        // Error states offer a report here while the remaining listed states exit, and any state
        // not listed ignores the click.
        binding.close.setOnClickListener {
            val flowState = flowState

            when (flowState) {
                is ZBoxFlowStates.PickupNoZBoxNearby -> {
                    openErrorReport(flowState)
                }

                is ZBoxFlowStates.PickupNoZBoxWithPacket -> {
                    openErrorReport(flowState)
                }

                is ZBoxFlowStates.PickupCommunicationError -> {
                    openErrorReport(flowState)
                }

                is ZBoxFlowStates.ZBoxReadyForPickup -> {
                    exitFlow()
                }

                is ZBoxFlowStates.PickupGenericError -> {
                    openErrorReport(flowState)
                }

                is ZBoxFlowStates.PickupDataIncomplete -> {
                    exitFlow()
                }

                is ZBoxFlowStates.PickupOpenFailed -> {
                    openErrorReport(flowState)
                }

                is ZBoxFlowStates.PickupTokenExpired -> {
                    exitFlow()
                }

                else -> Unit
            }
        }
    }

    override fun startFlow() {
        // Launched in the view lifecycle scope, so leaving the view cancels the start call.
        viewLifecycleOwner.lifecycleScope.launch {
            Timber.i("Starting flow for package id: ${pickupDataModel.packageId}")
            viewModel.startFlow(pickupDataModel.packageId)
        }
    }

    override fun initObservers() {
        // Every observer is bound to the view lifecycle, so callbacks stop once the view is
        // destroyed.
        viewModel.flowState.observe(viewLifecycleOwner, ::handleFlowState)
        viewModel.pickupTitle.observe(viewLifecycleOwner, ::bindStatusText)
        viewModel.coordinates.observe(viewLifecycleOwner, ::handleLocationPair)
        viewModel.errorEvents.observe(
            viewLifecycleOwner,
            SingleEventObserver<String> { message -> message?.let(::showMessage) },
        )
    }

    private fun handleFlowState(state: ZBoxFlowStates) {
        // Ignore the waiting state while no flow state has been set yet
        if (flowState == null && state is ZBoxFlowStates.PickupInProgressWaitingForPickup) return
        // The state is stored even when it leads to navigation, so the button handlers see it
        // afterwards.
        flowState = state
        if (state is ZBoxFlowStates.PickupInProgress) {
            NavigationHelper.openZBoxPickupSlotInteraction(
                pickupDataModel,
                requireActivity(),
            )
        } else {
            setViewsForState(state)
        }
    }

    private fun bindStatusText(pickupTitle: String) {
        binding.subtitle = pickupTitle
    }

    private fun handleLocationPair(pair: Pair<Double, Double>?) {
        // Null is stored too, which makes the map button do nothing until coordinates arrive.
        this.pair = pair
    }
}
