/*
 * Base fragment for the ZBox flow screens. It handles the activity back button and the debug
 * badge, and it turns UI events into permission requests, system settings screens, a map intent or
 * view model calls. A permission result leads to checkLocationAndBluetooth, which may open the
 * location settings screen; coming back from that screen runs checkBluetoothEnabled, and either
 * path can ask the system to turn Bluetooth on. Subclasses supply the view model, usage context
 * and observers. zboxEventBusController must be assigned before any event or back press reaches
 * this class.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cz.fenvinia.core.common.PermissionHelper
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.utils.ZBoxDebugFlowBadge
import cz.fenvinia.zbox_presentation.zbox.view.flow.pickup.ZBoxFlowErrorReportFragment
import cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxViewModel

import javax.inject.Inject
import kotlinx.coroutines.launch

import timber.log.Timber

abstract class ZBoxFlowBaseFragment : Fragment() {
    abstract val viewModel: ZBoxViewModel
    abstract val usageContext: FragmentUsageContext
    protected abstract fun initObservers()

    /**
     * Assigned from outside the fragment; navigation, settings and back handling all read it, so
     * using them first throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var zboxEventBusController: ZboxEventBusController

    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Its result is ignored: whatever the user did in the settings screen, returning from it
     * always runs checkBluetoothEnabled.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { this.checkBluetoothEnabled() })

    /**
     * Once set it stays true for this fragment instance, so later permission events open the app
     * settings instead of the system dialog.
     */
    private var bluetoothPermissionDenied = false

    private val permissionsLauncher = this.registerForActivityResult<Array<String>, Map<String, Boolean>>(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultCallback<Map<String, Boolean>> { permissions ->
            if (permissions.isNotEmpty()) {
                // One false entry is enough to count as a denial and stop, e.g. {fine: true,
                // coarse: false} skips all checks. An empty result map skips this loop entirely.
                for (entry in permissions.entries) {
                    if (!entry.value) {
                        onBluetoothPermissionsDenied()
                        return@ActivityResultCallback
                    }
                }
            }
            // Reached when every permission was granted or the result map was empty.
            checkLocationAndBluetooth()
        })

    /**
     * The contract has no output and the callback is empty, so nothing here reacts to the user's
     * answer to the Bluetooth prompt.
     */
    private val btEnableLauncher = this.registerForActivityResult<Unit, Unit>(
        object : ActivityResultContract<Unit, Unit>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                return Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            }

            override fun parseResult(resultCode: Int, intent: Intent?) {
            }
        },
        ActivityResultCallback<Unit> { })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher only uses it while
        // the fragment is started and drops it when the fragment is destroyed.
        backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Enable the callback when the fragment is created
        setBackPressedCallbackEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        ZBoxDebugFlowBadge.clearDebugBadges(this)
    }

    override fun onResume() {
        super.onResume()
        ZBoxDebugFlowBadge.showDebugBadge(this, "ZBOX V3")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    /**
     * Calling this before onCreate throws, because backPressedCallback is lateinit.
     */
    fun setBackPressedCallbackEnabled(enabled: Boolean) {
        backPressedCallback.isEnabled = enabled
    }

    protected fun onBluetoothPermissionsDenied() {
        Timber.d("Bluetooth permissions not granted after request.")
        bluetoothPermissionDenied = true
    }

    open fun navigateBack() {
        zboxEventBusController.endFlow(usageContext)
            .runIn(lifecycleScope)
    }

    /**
     * Events not handled by a branch here go to the view model.
     */
    open fun handleUiEvent(event: ZboxUiEvent) {
        when (event) {
            ZboxUiEvent.OpenPermissionsSettings -> {
                if (bluetoothPermissionDenied) {
                    zboxEventBusController.openAppSettings(activity)
                } else {
                    permissionsLauncher.launch(PermissionHelper.bluetoothOrLocationPermissions)
                }
            }

            ZboxUiEvent.TurnOnLocationAndBluetooth -> {
                if (bluetoothPermissionDenied) {
                    zboxEventBusController.openAppSettings(activity)
                } else {
                    permissionsLauncher.launch(PermissionHelper.bluetoothOrLocationPermissions)
                }
            }

            ZboxUiEvent.ChangeNetworkSettings -> {
                zboxEventBusController.openWirelessSettings(activity)
            }
            ZboxUiEvent.OpenLocationServiceSettings -> {
                zboxEventBusController.openLocationSettings(activity)
            }
            ZboxUiEvent.TurnOnBluetooth -> {
                btEnableLauncher.launch(Unit)
            }
            is ZboxUiEvent.NavigateToZBox -> {
                // The coordinates are destructured into two values. For latitude 50.1 and
                // longitude 14.4 the URI is "geo:50.1,14.4?q=50.1,14.4".
                val (latitude, longitude) = event.zboxCoordinates
                val gmmIntentUri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            }

            ZboxUiEvent.OpenPackataBranchMap -> {
                // Both flows run in separate coroutines in lifecycleScope, so this code does not
                // make the map wait for the pop.
                zboxEventBusController.popBackstack().runIn(lifecycleScope)
                zboxEventBusController.showMapFragment().runIn(lifecycleScope)
            }

            else -> {
                viewModel.onEvent(event)
            }
        }
    }

    /**
     * Does nothing while the fragment has no context. Location settings are opened only below
     * Android 12 (S). It returns after that launch because the settings result runs the Bluetooth
     * check.
     */
    protected fun checkLocationAndBluetooth() {
        val context = context
        context?.let {
            if (!context.isLocationEnabled() &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            ) {
                startActivityLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                return
            }
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val bluetoothAdapter = bluetoothManager?.adapter
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                btEnableLauncher.launch(Unit)
            }
        }
    }

    /**
     * Asks for Bluetooth only if location is now on. If the user left location off, or the device
     * has no Bluetooth adapter, nothing happens.
     */
    protected fun checkBluetoothEnabled() {
        val context = context
        if (context != null && context.isLocationEnabled()) {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            val bluetoothAdapter = bluetoothManager?.adapter
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                btEnableLauncher.launch(Unit)
            }
        }
    }

    /**
     * Uses viewLifecycleOwner, so calling this when the fragment has no view throws.
     */
    protected fun restartFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            Timber.d("Restarting flow")
            viewModel.onEvent(ZboxUiEvent.RestartFlow)
        }
    }

    // Shows the progress view while the block runs and hides it afterwards
    protected fun doWithProgressBar(
        progressView: View,
        block: suspend () -> Unit
    ) {
        // Runs in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            progressView.visibility = View.VISIBLE
            block()
            progressView.visibility = View.GONE
        }
    }

    fun Context.isLocationEnabled(): Boolean {
        // Uses LocationManagerCompat so the same check works on every API level.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    open fun onBackPressed() {
        // The report-problem screens only pop one back stack entry. Every other screen ends the
        // whole flow through navigateBack.
        val isReportProblemFragment = this is ZBoxReportPackageProblemFragment || this is ZBoxFlowErrorReportFragment
        if (isReportProblemFragment) {
            if (activity != null) {
                zboxEventBusController.popBackstack()
                    .runIn(lifecycleScope)
            }
        } else {
            navigateBack()
        }
    }

    enum class FragmentUsageContext(val value: String) {
        DropOff("dropoff"), Pickup("pickup"), ReportPackageProblem("report_package_problem");

        companion object {
            /**
             * Any unknown string maps to DropOff: "pickup" gives Pickup, but "x" gives DropOff.
             */
            fun fromValue(context: String): FragmentUsageContext {
                return when (context) {
                    Pickup.value -> Pickup
                    ReportPackageProblem.value -> ReportPackageProblem
                    else -> DropOff
                }
            }
        }
    }
}
