/*
 * Base screen for the ZBox flow. It reads the device's last known location into the view model,
 * guides the user through permissions, location services and Bluetooth, and then restarts the
 * flow. It also maps each ZBoxFlowAction to navigation, a settings screen or a view-model call.
 * The activity-result launchers feed into each other: a granted permission result runs
 * checkLocationAndBluetooth, which may open location settings or the Bluetooth enable request, and
 * the Bluetooth result restarts the flow. A denied-permission flag, a door-state mutex and a
 * polling job tied to the view lifecycle make up the state shared across these steps.
 */
package cz.fenvinia.app.zbox.view.flow

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import cz.fenvinia.app.common.extensions.isLocationEnabled
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.view.fragment.BaseFragment
import cz.fenvinia.app.map.PermissionHelper
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.ZBoxFlowAction
import cz.fenvinia.app.zbox.view.flow.pickup.ZBoxPackagePickupCommunicationFragment
import cz.fenvinia.app.zbox.viewmodel.ZBoxViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

abstract class ZBoxFlowBaseFragment : BaseFragment() {

    abstract val viewModel: ZBoxViewModel

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private var bluetoothPermissionDenied = false
    /**
     * The shown code only ever sets the flag to true, so after one denial it stays set for the
     * life of this fragment instance.
     */
    protected val isBluetoothPermissionDenied get() = bluetoothPermissionDenied

    /**
     * Protected so subclasses can lock it and wait until the door poll started by
     * startDoorStatePeriodicalCheck finishes.
     */
    protected val doorStateMutex: Mutex = Mutex()
    private var doorStateCheckJob: Job? = null

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the fragment is started. The settings screen's result is
     * ignored, and the state is re-checked on return.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLocationSettingsReturned()
        }

    protected val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.any { !it.value }) {
                onBluetoothPermissionDenied()
            } else {
                checkLocationAndBluetooth()
            }
        }

    protected val btEnableLauncher =
        registerForActivityResult(object : ActivityResultContract<Unit, Unit>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                return Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            }

            override fun parseResult(resultCode: Int, intent: Intent?) {}
        }) {
            restartFlow()
        }

    /**
     * Needs an attached activity; it is called from onViewCreated.
     */
    private fun initLocationClient() {
        val activity = requireActivity()

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        fetchLocationIfGranted(PermissionHelper.hasAnyLocationPermission(activity))
    }

    /**
     * The lint check is suppressed because the caller passes in whether any location permission is
     * held.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLocationIfGranted(permissionGranted: Boolean) {
        Timber.d("permissionGranted: $permissionGranted")
        if (permissionGranted) {
            // lastLocation can deliver null, and that null is passed to the view model unchanged.
            fusedLocationProviderClient
                .lastLocation
                .addOnSuccessListener { location: Location? ->
                    Timber.d("location: $location")
                    viewModel.setLocation(location)
                }
        } else {
            Timber.d("location not available")
        }
    }

    protected fun onBluetoothPermissionDenied() {
        Timber.d("Bluetooth permissions not granted after request.")
        bluetoothPermissionDenied = true
    }

    /**
     * Returns silently when detached. Location services must be on only below Android 12 (API S).
     * On a device with no Bluetooth adapter, the check only logs, and neither a launcher nor a
     * restart follows.
     */
    protected fun checkLocationAndBluetooth() {
        val context = this.context ?: return

        if (!context.isLocationEnabled() && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }

        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        bluetoothAdapter?.let {
            if (!it.isEnabled) {
                // Bluetooth is not enabled.
                Timber.tag(ZBoxPackagePickupCommunicationFragment.LOG_TAG).d("Bluetooth is not enabled yet")
                btEnableLauncher.launch(Unit)
            } else {
                restartFlow()
            }
        } ?: Timber.tag(ZBoxPackagePickupCommunicationFragment.LOG_TAG).d("Bluetooth is not available")
    }

    /**
     * Returns at once. The action runs in the view lifecycle scope, so it is cancelled when the
     * view is destroyed.
     */
    fun doWithProgressBar(view: View, action: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            view.visibility = View.VISIBLE
            action()
            view.visibility = View.GONE
        }
    }

    /**
     * The repository is cleared before navigating up, so the next entry into the flow starts with
     * empty data.
     */
    open fun exitFlow() {
        viewModel.clearRepository()
        activity?.let { NavigationHelper.navigateUp(it) }
    }

    /**
     * Unlike checkLocationAndBluetooth, this does not restart the flow when Bluetooth is already
     * enabled. A restart here comes only through the btEnableLauncher callback.
     */
    protected fun onLocationSettingsReturned() {
        val context = this.context ?: return

        if (context.isLocationEnabled()) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothAdapter?.let {
                if (!it.isEnabled) {
                    Timber.tag(ZBoxPackagePickupCommunicationFragment.LOG_TAG).d("Bluetooth is not enabled yet")
                    btEnableLauncher.launch(Unit)
                }
            } ?: Timber.tag(ZBoxPackagePickupCommunicationFragment.LOG_TAG).d("Bluetooth is not available")
        } else {
            Timber.tag(ZBoxPackagePickupCommunicationFragment.LOG_TAG).d("Location still not enabled even after user returned from settings dialogue.")
        }
    }

    /**
     * Open so subclasses can handle more actions. Any action not matched below is only logged.
     */
    open fun onZBoxAction(action: ZBoxFlowAction) {
        when (action) {
            is ZBoxFlowAction.MaybeLater -> exitFlow()
            ZBoxFlowAction.OpenZBox -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.openZBox()
                }
            }
            is ZBoxFlowAction.NavigateToZBox -> {
                val zboxLatLng = action.zboxCoordinates
                val latitude = zboxLatLng.first
                val longitude = zboxLatLng.second
                // For coordinates (50.08, 14.42) this builds "geo:50.08,14.42?q=50.08,14.42";
                // first is latitude, second longitude.
                val intentUri = "geo:$latitude,$longitude?q=$latitude,$longitude"

                val navigationIntent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUri))
                startActivity(navigationIntent)
            }
            ZBoxFlowAction.ConfirmPackageDroppedOff -> {
            }

            ZBoxFlowAction.RestartFlow -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    Timber.d("Restarting flow")
                    viewModel.restartFlow()
                }
            }

            ZBoxFlowAction.ChangeNetworkSettings -> {
                openNetworkSettings(openNetworkSettingsRequest)
            }

            ZBoxFlowAction.OpenLocationServiceSettings -> {
                openLocationSettings(openLocationServiceSettingsRequest)
            }

            // Leaves the flow first, then opens the drop-off map with popToDashboard set.
            ZBoxFlowAction.OpenPackataBranchMap -> {
                NavigationHelper.navigateUp(requireActivity())
                NavigationHelper.openMapScreen(requireActivity(), HolidayContext.DROP_OFF, allowedCountries = null, popToDashboard = true)
            }

            ZBoxFlowAction.OpenPermissionsSettings -> {
                // Once a denial has been recorded, the action opens the app's permission settings
                // instead of requesting the location permissions again.
                if (bluetoothPermissionDenied) {
                    openPermissionSettings()
                } else {
                    permissionsLauncher.launch(PermissionHelper.locationPermissions)
                }
            }

            ZBoxFlowAction.TurnOnBluetooth -> btEnableLauncher.launch(Unit)

            is ZBoxFlowAction.ReportProblem -> Unit
            ZBoxFlowAction.TurnOnLocationAndBluetooth -> {
                if (bluetoothPermissionDenied) {
                    openPermissionSettings()
                } else {
                    permissionsLauncher.launch(PermissionHelper.locationPermissions)
                }
            }
            else -> Timber.d("Unhandled action: $action")
        }
    }

    /**
     * Has the same effect as the RestartFlow action, for use by the launcher callbacks.
     */
    protected fun restartFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            Timber.d("Restarting flow")
            viewModel.restartFlow()
        }
    }

    /**
     * The previous job is cancelled so only one poll runs. The mutex is held for the whole loop,
     * so others locking doorStateMutex wait until checkIsDoorStillOpen() turns false, checked every
     * 300 ms.
     */
    fun startDoorStatePeriodicalCheck() {
        doorStateCheckJob?.cancel()
        // Cancelling this job while it waits in delay also releases doorStateMutex, because
        // withLock unlocks when its block ends through cancellation.
        doorStateCheckJob = viewLifecycleOwner.lifecycleScope.launch {
            doorStateMutex.withLock {
                while (viewModel.checkIsDoorStillOpen()) {
                    delay(300)
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The problem-report and error-report screens navigate up without clearing the repository.
        // Every other screen exits the whole flow and clears it.
        if (this is ZBoxReportPackageProblemFragment || this is ZBoxFlowErrorReportFragment) {
            activity?.let { NavigationHelper.navigateUp(it) }
        } else {
            exitFlow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressedCallbackEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the door poll with the view, which also frees the mutex for any waiting coroutine.
        doorStateCheckJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLocationClient()
    }

    companion object {
        /**
         * Request codes passed to the openNetworkSettings and openLocationSettings helpers.
         */
        const val openLocationServiceSettingsRequest = 998
        const val openNetworkSettingsRequest = 999
    }
}
