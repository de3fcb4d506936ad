/*
 * Hosts the whole app: a splash screen stays up while the splash view model reports loading, and a
 * ComposeView holds MainScreen, which passes its NavController back through onNavControllerReady.
 * While the activity is at least STARTED it listens to three sources: splash view model events,
 * shared view model LiveData and the app event bus. It turns what they send into navigation,
 * screen launches and snackbars. A dashboard navigation asked for before the controller exists is
 * queued and replayed once the controller arrives. When the splash's blocking calls finish, it
 * routes to dashboard or onboarding and then to any pending deeplink. Bottom bar visibility is
 * never set directly: it is requested by emitting BottomBarState events on the event bus.
 */
package cz.fenvinia.app.dashboard.view

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import cz.fenvinia.app.R
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.api.Status
import cz.fenvinia.app.common.extensions.isOnline
import cz.fenvinia.app.common.helper.DeeplinkHelper
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.helper.hasDeeplinkExtra
import cz.fenvinia.app.common.receiver.LogoutReceiver
import cz.fenvinia.app.common.view.MainActivityListener
import cz.fenvinia.app.common.viewmodel.SharedViewModel
import cz.fenvinia.app.dashboard.model.view.OutdatedCheckModel
import cz.fenvinia.app.dashboard.presentation.splash.SplashViewModel
import cz.fenvinia.app.databinding.ActivityMainContentBinding
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.enums.MapFragmentResultType
import cz.fenvinia.app.notifications.SyralinFirebaseMessagingService
import cz.fenvinia.app.packages.view.fragment.PackageListFragment
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.util.restartApp
import cz.fenvinia.core_ui.eventBus.DebugNotificationType
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventBusController.AppEvent
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.core_ui.util.AppIntents
import cz.fenvinia.core_ui.util.LifecycleEventLogger
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.ProfileFavoritePlacesType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.util.findActivity
import cz.fenvinia.core_ui.util.navigateWithDeepLink
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_presentation.debug.util.ShakeDetector
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Main activity hosting the Compose UI.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainActivityListener {

    /**
     * Used both ways: collectAppEvents consumes its app events, and onNavigationUp/onRetry emit
     * bottom bar state through it.
     */
    @Inject
    lateinit var eventBusController: EventBusController
    
    /**
     * Only used on logout, to record the sign-out before the app restarts.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Assigned in onCreate; onNavigationUp checks isInitialized so that a call arriving earlier is
     * a no-op.
     */
    private lateinit var composeView: ComposeView

    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * loadingStateFlow keeps the splash up and makes onNewIntent defer intents; loginState picks
     * dashboard or onboarding and decides whether user tracking runs.
     */
    val splashViewModel: SplashViewModel by viewModels()

    /**
     * Wrapped in Lazy so the ReviewManager is only built when requestAppReview calls get().
     */
    @Inject
    lateinit var reviewManager: Lazy<ReviewManager>

    /**
     * Set by setupNavHost. Until then every snackbar path here skips showing anything.
     */
    var coordinatorLayout: CoordinatorLayout? = null

    /**
     * Non-null means the activity was recreated, and then post-splash navigation is skipped unless
     * the intent carries a deeplink.
     */
    private var lastSavedInstanceState: Bundle? = null
    /**
     * Written only through setBottomNavHidden. When true, applyWindowInsets toggles the bar
     * according to keyboard visibility.
     */
    private var bottomNavHidden = false
    /**
     * Null until MainScreen reports its controller. Most navigation below uses safe calls, so
     * requests made before then are silently dropped; only the dashboard route is queued.
     */
    private var navController: NavController? = null
    /**
     * Holds at most one action: queuing again replaces the earlier one. It runs once and is
     * cleared in onNavControllerReady.
     */
    private var pendingNavigation: (() -> Unit)? = null

    private lateinit var sensorManager: SensorManager
    private lateinit var shakeDetector: ShakeDetector
    /**
     * getDefaultSensor returns null when the device has no accelerometer, and onResume then
     * registers nothing.
     */
    private var sensor: Sensor? = null
    private val logoutReceiver = LogoutReceiver()
    /**
     * Stays true until trackUser has sent user data once, so later phone number emissions in this
     * activity instance are ignored.
     */
    private var trackingPending = true

    /**
     * Popping up to nav_main_graph inclusively clears every earlier entry such as splash or
     * onboarding, so Back from the dashboard leaves the graph. Single-top avoids stacking a second
     * dashboard.
     */
    private fun navigateToDashboard() {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_main_graph, true)
            .setLaunchSingleTop(true)
            .build()

        // Check if navController is already available
        if (navController != null) {
            Timber.d("NavController ready, navigating to dashboard immediately.")
            navigateToDashboardNow(navOptions)
        } else {
            Timber.d("NavController not ready, queuing navigation to dashboard.")
            pendingNavigation = { navigateToDashboardNow(navOptions) }
        }
    }

    /**
     * Reads the field again because the queued lambda runs later. By then onNavControllerReady has
     * assigned the controller, so the else branch only logs.
     */
    private fun navigateToDashboardNow(navOptions: NavOptions) {
        val currentNavController = navController
        if (currentNavController != null) {
            currentNavController.navigate(R.id.nav_dashboard, null, navOptions)
        } else {
            Timber.w("Attempted to navigate to dashboard, but controller was null even after ready.")
        }
    }

    /**
     * Turns each NavigationType into one NavController call. Every branch does nothing while
     * navController is null, except NavigateRequest, which passes the nullable controller on to
     * the extension.
     */
    private fun handleNavigation(event: UiEvent.Navigation) {
        when (val navType = event.type) {
            is NavigationType.NavigateDirection -> {
                navController?.navigate(navType.navDirections)
            }

            is NavigationType.NavigateRequest -> {
                navType.navigateWithDeepLink(navController)
            }

            is NavigationType.NavigateUp -> {
                navController?.navigateUp()
            }

            is NavigationType.NavigateToDestination -> navController?.let { nav ->
                // A destination that starts a nested graph (a Z-BOX v3 flow) is entered through its graph.
                val reachable = (nav.currentDestination?.parent ?: nav.graph).findNode(navType.id) != null
                // If the id is not a sibling of the current destination, a nested graph starting
                // at that id is used instead. Example: id 42 is missing from the current parent,
                // and nested graph G has start destination 42, so the code navigates to G.id. If
                // no graph matches, the raw id is passed on unchanged.
                val target = if (reachable) navType.id else nav.graph.graphStartingAt(navType.id)?.id ?: navType.id
                nav.navigate(target, navType.args, navType.navOptions)
            }

            is NavigationType.PopBackTo -> {
                navController?.popBackStack(navType.id, navType.inclusive)
            }

            else -> {
                Timber.w("Navigation type $event not supported")
            }
        }
    }

    /**
     * Depth-first over direct child graphs in iteration order: each child is matched on its start
     * destination before its own nested graphs are searched. Returns null when no graph starts at
     * id.
     */
    private fun NavGraph.graphStartingAt(id: Int): NavGraph? = filterIsInstance<NavGraph>()
        .firstNotNullOfOrNull { if (it.startDestinationId == id) it else it.graphStartingAt(id) }

    /**
     * Polled by the splash screen's keep-on-screen condition; the splash stays up while this
     * returns true.
     */
    private fun isSplashBlocking(): Boolean {
        return splashViewModel.loadingStateFlow.value
    }

    /**
     * Runs on every insets dispatch to the decor root, and acts only while bottomNavHidden is
     * true. A visible IME hides the bar and a hidden IME requests it shown again. Delegating to
     * ViewCompat.onApplyWindowInsets lets the insets keep flowing to the view.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

        if (this@MainActivity.bottomNavHidden) {
            if (isKeyboardVisible) {
                this@MainActivity.onNavigationUp()
            } else {
                this@MainActivity.onRetry()
            }
        }
        return ViewCompat.onApplyWindowInsets(v, insets)
    }

    /**
     * MainScreen gets the saved state and reports its NavController through the lambda. The Timber
     * line runs on each composition of this function.
     */
    @Composable
    private fun setupContent(savedInstanceState: Bundle?) {
        MainScreen(
            savedInstanceState = savedInstanceState
        ) { controller ->
            onNavControllerReady(controller)
        }
        Timber.d("MainScreen content set")
    }

    /**
     * Gives the content's NavHostFragment the main graph (once; a recreated host restores its own
     * state from it) and keeps the content's coordinator for the snackbars.
     */
    fun setupNavHost(binding: ActivityMainContentBinding) {
        coordinatorLayout = binding.coordinatorLayout
        // If no NavHostFragment sits at that id, it returns with the coordinator already stored
        // and no graph set.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment ?: return
        if (navHost.navController.currentBackStackEntry == null) {
            navHost.navController.setGraph(R.xml.nav_main_graph)
        }
    }

    /**
     * The field is assigned before the pending action runs, because that action reads
     * navController through navigateToDashboardNow. A later call with another controller replays
     * nothing, since the queue was cleared.
     */
    private fun onNavControllerReady(controller: NavController) {
        Timber.d("NavController is now ready.")
        this.navController = controller

        // Execute any pending navigation
        pendingNavigation?.invoke()
        pendingNavigation = null
    }

    private fun registerLogoutReceiver() {
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action. Because registration
        // is on the application context, the receiver outlives the activity unless onDestroy
        // removes it.
        val intentFilter = IntentFilter("cz.fenvinia.LOGOUT")
        
        ContextCompat.registerReceiver(
            applicationContext,
            logoutReceiver, intentFilter,

            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Callback of requestAppReview. On success the ReviewInfo from the task starts the Play review
     * flow on this activity; on failure only the exception is logged.
     */
    private fun onReviewTaskComplete(manager: ReviewManager, activity: MainActivity, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            manager.launchReviewFlow(activity, reviewInfo)
        } else {
            Timber.e(task.exception)
        }
    }

    /**
     * Collection is cancelled when the activity drops below STARTED and restarts when it returns.
     * collectLatest cancels an unfinished handler when the next event arrives.
     */
    private fun collectAppEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventBusController.appEventFlow.collectLatest { event ->
                    Timber.i("App event was received: $event")
                    when (event) {
                        // Show terms screen
                        is AppEvent.ShowTermsScreen -> {
                            // After opening the terms screen, the bottom bar is asked to hide.
                            NavigationHelper.openOnboardingTerms(
                                this@MainActivity,
                                event.launchContext
                            )
                            onNavigationUp()
                        }

                        is AppEvent.ShowProfileWithResultFromContactFrom -> {
                            NavigationHelper.openProfileMainScreen(
                                this@MainActivity,
                                event.contactFormResultType
                            )
                        }
                        // Goes through the queueing path, so it still works if the NavController
                        // has not arrived yet.
                        AppEvent.NavigateToDashboard -> navigateToDashboard()
                        is AppEvent.SetBottomNavVisibility -> if (event.visible) onRetry() else onNavigationUp()
                        // A Z-BOX that doesn't speak the v3 protocol: its flow starts again on v2.
                        is AppEvent.StartZBoxDropOffSdkV2 ->
                            NavigationHelper.openZBoxDropOffCommunication(this@MainActivity, event.packetId, true)

                        is AppEvent.StartZBoxPickupSdkV2 -> Timber.w("Z-BOX pickup ${event.packetId}: v2 needs the package's pickup data")

                        // Opens the map in the PICKUP context with no filters, unlike the
                        // OpenMapSetting branch below.
                        AppEvent.ShowMapFragment -> NavigationHelper.openMapScreen(this@MainActivity, HolidayContext.PICKUP)

                        // findActivity resolves this same activity; the archive opens with newTask
                        // set.
                        AppEvent.NavigateToArchive -> {
                            this@MainActivity.findActivity()?.run {
                                NavigationHelper.openArchive(this, newTask = true)
                            }
                        }

                        // Opens home with a fade, passing false as the helper's flag.
                        AppEvent.NavigateToProfile -> NavigationHelper.openHomeWithFade(
                            this@MainActivity,
                            false
                        )

                        is AppEvent.ShowDebugNotification -> {
                            // Only InstantReview is handled. It posts a local notification whose
                            // deeplink is the app's deeplink prefix followed by fixed test query
                            // parameters.
                            when (event.type) {
                                DebugNotificationType.InstantReview -> {
                                    SyralinFirebaseMessagingService.showNotification(
                                        this@MainActivity,
                                        "Rate app",
                                        "Tell us what you like/dislike",
                                        "${DeeplinkHelper.buildDeeplinkPrefix(this@MainActivity)}?id=123_test&rateOnStoreEnabled=true&rateType=test_rate_type",
                                        "feedback:4311:5654202"
                                    )
                                }
                            }
                        }

                        is AppEvent.SendUiEvent -> {
                            when (val uiEvent = event.type) {
                                is UiEvent.OpenMapSetting -> {
                                    // Maps each favorite-places kind to the map result type it
                                    // should return. Because the when is used as an expression
                                    // without else, adding a new ProfileFavoritePlacesType stops
                                    // compilation here until it is mapped.
                                    val type = when (uiEvent.type) {
                                        ProfileFavoritePlacesType.PickUpPoint -> MapFragmentResultType.FavoritePlacesPickupPoint
                                        ProfileFavoritePlacesType.Zbox -> MapFragmentResultType.FavoritePlacesZbox
                                        ProfileFavoritePlacesType.None -> MapFragmentResultType.Setting
                                    }
                                    NavigationHelper.openMapWithFilters(
                                        this@MainActivity,
                                        HolidayContext.PICKUP,
                                        type,
                                        uiEvent.allowedMaps
                                    )
                                }

                                is UiEvent.Navigation -> handleNavigation(uiEvent)
                                is UiEvent.ShowSnackbar -> {
                                    // The message text is resolved against this activity. No
                                    // snackbar appears while coordinatorLayout is null.
                                    coordinatorLayout?.let { layout ->
                                        Snackbar.make(
                                            layout,
                                            uiEvent.message.asString(this@MainActivity),
                                            Snackbar.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                                is UiEvent.OpenUrlInExternalBrowser -> {
                                    AppIntents.openUrlInExternalBrowser(this@MainActivity, uiEvent.url)
                                }
                                is UiEvent.NavigateToAddPaymentCardScreen -> {
                                    // The merchant id from the event is handed on to the payment
                                    // method screen.
                                    this@MainActivity.findActivity()?.let { activity ->
                                        NavigationHelper.openPaymentMethod(activity, uiEvent.merchantId)
                                    }
                                }
                                else -> Timber.i("Unhandled uiEvent: ${event.type}")
                            }
                        }

                        is AppEvent.LogoutEvent -> {
                            // Track user sign out event
                            analyticsHelper.trackEvent(TrackedEventEnum.USER_SIGNED_OUT)
                            
                            // Restart the application
                            restartApp(event.context)
                        }
                    }
                }
            }
        }
    }

    /**
     * Being offline always wins and shows the no-internet text, whatever message came in. When
     * online, a null message shows nothing, a blank one such as "  " shows the generic error, and
     * anything else is shown verbatim.
     */
    private fun showErrorSnackbar(errorMessage: String?) {
        if (!isOnline()) {
            coordinatorLayout?.let { layout ->
                Snackbar.make(
                    layout,
                    getString(R.string.error_message_no_internet), Snackbar.LENGTH_LONG
                ).show()
            }
        } else if (errorMessage != null) {
            Timber.w("errorMessage: $errorMessage")
            if (errorMessage.isBlank()) {
                coordinatorLayout?.let { layout ->
                    Snackbar.make(
                        layout,
                        getString(R.string.error_something_went_wrong), Snackbar.LENGTH_LONG
                    ).show()
                }
            } else {
                coordinatorLayout?.let { layout ->
                    Snackbar.make(layout, errorMessage, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * When nothing has focus, a new View supplies the token, so the call is still made. Runs from
     * onPause.
     */
    private fun hideKeyboard() {
        Timber.d("hideKeyboard")
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow((this.currentFocus ?: View(this)).windowToken, 0)
    }

    /**
     * Each phone number emission goes to trackUser while STARTED; trackUser itself ensures that at
     * most one is acted on.
     */
    private fun observeFacebookTracking() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.phoneNumberFlow.collect { number ->
                    trackUser(number)
                }
            }
        }
    }

    /**
     * All three conditions must hold: logged in, not yet tracked and a non-null model. Only email
     * and phone go to AppEventsLogger; every other user data field is null.
     */
    private fun trackUser(model: ProfilePhoneNumberModel?) {
        if (splashViewModel.loginState.value && trackingPending && model != null) {
            Timber.v("tracking user sing == true")

            AppEventsLogger.setUserData(
                model.email, null,
                null, model.phone, null, null,
                null, null, null, null
            )
            trackingPending = false
        }
    }

    /**
     * Splash events are collected only while STARTED. Error and status LiveData go through
     * SingleEventObserver, while the combined resource reaches onResourceStatus on every emission.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashViewModel.eventFlow.collect { handleUiEvent(it) }
            }
        }

        sharedViewModel.getErrorMessageLiveData().observe(
            this,
            SingleEventObserver { showErrorMessageSnackbar(it) }
        )

        sharedViewModel.getStatusLiveData().observe(
            this,
            SingleEventObserver { showMessageSnackbar(it) }
        )

        sharedViewModel.getCombinedLiveData().observe(this) { onResourceStatus(it) }
    }

    /**
     * Any NavigateTo event is treated as an update prompt: its data must be an OutdatedCheckModel
     * or the cast throws. Event types not listed are ignored.
     */
    private fun handleUiEvent(uiEvent: UiEvent) {
        Timber.i("uiEvent: $uiEvent")
        when (uiEvent) {
            is UiEvent.NavigateTo<*> -> {
                NavigationHelper.openUpdateScreen(this, uiEvent.data as OutdatedCheckModel)
            }

            is UiEvent.SplashBlockingCallsCompleted -> {
                // Navigate unless the activity was recreated, or when a deeplink is pending
                if (lastSavedInstanceState == null || intent.hasDeeplinkExtra()) {
                    Timber.i("SplashBlockingCallsCompleted and intent is deeplink, and lastSavedInstanceState is null")
                    // navigateAfterSplash also handles the deeplink in the current intent after
                    // the base route.
                    navigateAfterSplash(this@MainActivity, splashViewModel.loginState.value)
                }

                // Clearing loading 50 ms later releases the splash keep condition and makes
                // onNewIntent handle deeplinks directly from then on.
                composeView.postDelayed({ resetSplashState() }, 50)

                if (splashViewModel.loginState.value) {
                    Timber.d("User is logged in in SplashBlockingCallsCompleted")

                    // Handle case where app starts from OnboardingWelcomeScreen
                    try {
                        // A logged-in user still on the onboarding welcome screen is logged as an
                        // error and redirected to the dashboard. Any exception from that redirect
                        // is swallowed with a warning.
                        if (navController?.currentDestination?.id == R.id.nav_onboarding_welcome) {
                            val error =
                                IllegalStateException("User is logged in but destination in navController is OnboardingWelcomeFragment")
                            Timber.e(error)
                            navigateToDashboard()
                        }
                    } catch (e: Exception) {
                        Timber.w("User is logged in, destination was OnboardingWelcomeFragment and navigation to DashboardFragment has failed.")
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * After this, isSplashBlocking returns false and new intents are no longer deferred.
     */
    private fun resetSplashState() {
        splashViewModel.setLoading(false)
    }

    private fun showErrorMessageSnackbar(message: String?) {
        showErrorSnackbar(message)
    }

    /**
     * Fired for each status event: it tells the shared view model to emit the archive, then
     * confirms with an added-to-archive snackbar.
     */
    private fun showMessageSnackbar(message: Long) {
        sharedViewModel.emitArchive()
        coordinatorLayout?.let { layout ->
            Snackbar.make(layout, getString(R.string.message_added_to_archive), Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Only SUCCESS shows the message-sent snackbar; every other status is ignored.
     */
    private fun onResourceStatus(resource: BadlyNamedResource<*>) {
        when (resource.status) {
            Status.SUCCESS -> coordinatorLayout?.let { layout ->
                Snackbar.make(layout, getString(R.string.text_message_sent), Snackbar.LENGTH_SHORT)
                    .show()
            }

            else -> {}
        }
    }

    private fun initShakeDetector() {
        // sensorManager must be assigned here, because onPause unregisters through it
        // unconditionally.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        shakeDetector = ShakeDetector()
        // The listener is attached, but shakes trigger nothing; the detector only receives events
        // between onResume and onPause.
        shakeDetector.setOnShakeListener(object : ShakeDetector.OnShakeListener {
            override fun onShake(count: Int) {
                // No action on shake
            }
        })
    }

    /**
     * Hides the bar by emitting BottomBarState(false). The emit runs in a coroutine, so it happens
     * after this method returns.
     */
    override fun onNavigationUp() {
        Timber.i("hideBottomNavigationView")
        if (::composeView.isInitialized) {
            lifecycleScope.launch {
                eventBusController.emitMainScreenEvent(
                    EventToMainScreen.StatefulEvents.BottomBarState(
                        false
                    )
                )
            }
        }
    }

    /**
     * Unlike onNavigationUp, this emits without checking that composeView is initialized.
     */
    override fun onRetry() {
        Timber.i("showBottomNavigationView")
        lifecycleScope.launch {
            eventBusController.emitMainScreenEvent(EventToMainScreen.StatefulEvents.BottomBarState(true))
        }
    }

    /**
     * Asynchronous: the review request completes later in onReviewTaskComplete.
     */
    fun requestAppReview() {
        Timber.i("Requested in app play store review")
        val manager = reviewManager.get()
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { r -> onReviewTaskComplete(manager, this, r) }
    }

    /**
     * Only records the flag; it takes effect on the next insets dispatch through
     * applyWindowInsets.
     */
    override fun setBottomNavHidden(isHidden: Boolean) {
        bottomNavHidden = isHidden
    }

    /****************************************
     * *** Life Cycle ***
     **************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored first, because handleUiEvent later reads it to decide whether to navigate after
        // the splash.
        this.lastSavedInstanceState = savedInstanceState
        // installSplashScreen has to run before super.onCreate. The keep condition is then checked
        // repeatedly until isSplashBlocking returns false.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition { isSplashBlocking() }

        val lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
        // Transparent scrims for both light and dark mode, so content draws behind the status bar.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT),
        )

        super.onCreate(savedInstanceState)
        
        // Disable navigation bar contrast enforcement on API 29+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        lifecycle.addObserver(LifecycleEventLogger())

        this.composeView = ComposeView(this)
        // The ComposeView is the whole content view. The insets listener sits on the decor root so
        // that keyboard changes reach applyWindowInsets.
        setContentView(composeView)
        // Keyboard visibility
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView.rootView, ::applyWindowInsets)

        // Compose content
        composeView.consumeWindowInsets = false
        this@MainActivity.composeView.setContent {
            setupContent(savedInstanceState)
        }

        // Sensor setup must come before onResume registers the listener.
        initShakeDetector()
        registerLogoutReceiver()
        observeFacebookTracking()

        // Requests the profile whose phone number feeds the tracking collector started just above.
        sharedViewModel.loadUserProfile()

        // Both of these only start collecting once the activity reaches STARTED.
        initObservers()
        this.collectAppEvents()
    }

    override fun onDestroy() {
        // The IllegalArgumentException thrown when the receiver is not registered is caught and
        // ignored.
        super.onDestroy()
        try {
            applicationContext.unregisterReceiver(logoutReceiver)
        } catch (e: IllegalArgumentException) {
            // If receiver is not registered, ignore
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // While the splash is loading, the new intent replaces getIntent, so navigateAfterSplash
        // reads it later. Otherwise getIntent keeps its old value and only a deeplink extra is
        // acted on.
        if (splashViewModel.loadingStateFlow.value ){
            // Splash is still blocking, the intent is handled once it completes
            setIntent(newIntent)
            Timber.i("Deffering intent handling after SplashBlockingCallsCompleted recieved")
        }else{
            Timber.i("Handling new intent in onNewIntent")
            if (newIntent.hasDeeplinkExtra()) {
                this.navigateToDeeplink(newIntent, this, splashViewModel.loginState.value)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; the keyboard is also hidden when leaving.
        sensorManager.unregisterListener(shakeDetector)
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // With no accelerometer, sensor is null and nothing is registered.
        sensor?.let { sensorManager.registerListener(shakeDetector, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // refresh packages list
        val packageListFragment =
            this.supportFragmentManager.findFragmentByTag(PackageListFragment.fragmentTag()) as? PackageListFragment
        // Reloads packages only if a PackageListFragment with that tag is currently in the
        // fragment manager.
        packageListFragment?.loadPackages()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // This is the PersistableBundle overload; the one-argument onSaveInstanceState is not
        // overridden.
        super.onSaveInstanceState(outState, outPersistentState)
        Timber.i("MainActivity.onSaveInstanceState")
    }

    /**
     * Logged-in users go through navigateToDashboard, which queues when needed. The onboarding
     * route uses a safe call and is dropped if navController is null. A deeplink in the current
     * intent is handled after the base route.
     */
    fun navigateAfterSplash(fragmentActivity: FragmentActivity, userLoggedIn: Boolean){
        // Navigate to dashboard (if logged in) or onboarding (if not logged in)
        if (userLoggedIn) {
            Timber.d("Navigating to dashboard")
            navigateToDashboard()
        } else {
            Timber.d("Navigating to onboarding")
            navController?.navigate(R.id.nav_onboarding)
        }

        // also, if a deeplink is with us, handle it
        if (this@MainActivity.intent.hasDeeplinkExtra()) {
            navigateToDeeplink(
                intent = this@MainActivity.intent,
                activity = fragmentActivity,
                userLoggedIn = userLoggedIn
            )
        }
    }

    /**
     * Logged-in deeplinks go to DeeplinkHelper.handleIntent with the activity. Logged-out ones are
     * resolved against the possibly null NavController, and only that path catches and logs
     * exceptions.
     */
    private fun navigateToDeeplink(intent: Intent, activity: FragmentActivity, userLoggedIn: Boolean){
        Timber.i("Navigating by deeplink | userLoggedIn: $userLoggedIn")
        if (userLoggedIn) {
            DeeplinkHelper.handleIntent(activity, intent)
        } else {
            try {
                DeeplinkHelper.handleLoggedOutDeeplink(intent, this.navController)
            } catch (e: Exception) {
                Timber.e(e, "Error handling deep link")
            }
        }
    }
}
