/*
 * Builds the activity's whole Compose UI around the fragment navigation host. A Scaffold takes its
 * top bar, content insets and system-bar icon style from MainScreenViewModel state, and its bottom
 * bar holds four items that navigate through NavigationHelper. A LaunchedEffect collects the view
 * model's event flow to show snackbars and open a modal bottom sheet, whose type and visibility
 * are kept in local state. The sheet's dismiss and submit callbacks call InstantReviewViewModel. A
 * DisposableEffect fetches the activity's NavController, reports each destination change to
 * MainScreenViewModel, publishes the controller to the bottom bar and hands it to
 * onNavControllerReady.
 */
package cz.fenvinia.app.dashboard.view

import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewType
import cz.fenvinia.app.dashboard.presentation.instant_review.InstantReviewScreen
import cz.fenvinia.app.dashboard.presentation.instant_review.InstantReviewViewModel
import cz.fenvinia.app.dashboard.viewmodel.main.MainScreenState
import cz.fenvinia.app.dashboard.viewmodel.main.MainScreenViewModel
import cz.fenvinia.app.dashboard.viewmodel.main.TopBarState
import cz.fenvinia.app.databinding.ActivityMainContentBinding
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.notifications.SyralinFirebaseMessagingService
import cz.fenvinia.core_ui.components.SyralinTopAppBar
import cz.fenvinia.core_ui.components.SyralinBottomBar
import cz.fenvinia.core_ui.components.SyralinBottomBarItem
import cz.fenvinia.core_ui.components.SetSystemBarIcons
import cz.fenvinia.core_ui.eventBus.BottomSheetType
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.core_ui.extension.toDp
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.TopBarTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Declared as an extension on MainActivity so the body can call findNavController, setupNavHost
 * and requestAppReview on the activity through this@MainScreen; onNavControllerReady is called
 * from the DisposableEffect below, and only if a controller was found.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainActivity.MainScreen(
    savedInstanceState: Bundle?,
    onNavControllerReady: (NavController) -> Unit
) {
    // Kept as state so the bottom bar recomposes once the DisposableEffect sets the controller; it
    // stays null until then.
    var navController by remember { mutableStateOf<NavController?>(null) }

    val mainScreenViewModel: MainScreenViewModel = hiltViewModel()
    // The same instance serves the show-event reset, the sheet's reject-on-dismiss and
    // InstantReviewScreen, so all three work on one review state.
    val instantReviewViewModel: InstantReviewViewModel = hiltViewModel()

    val snackbarHostState = remember { SnackbarHostState() }
    // Starts at 24, the same default that validBottomPadding falls back to; each snackbar event
    // overwrites it before the snackbar shows.
    var bottomPadding by remember { mutableIntStateOf(24) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Decides whether the ModalBottomSheet is composed at all; being saveable, it survives
    // configuration changes.
    var sheetVisible by rememberSaveable { mutableStateOf(false) }
    // Set when a show event arrives and read by both the sheet content and its dismiss handler.
    var showBottomSheetType by remember {
        mutableStateOf<BottomSheetType>(BottomSheetType.Unknown)
    }
    val mainScreenState: MainScreenState by mainScreenViewModel.state.collectAsStateWithLifecycle()
    val isDarkTheme = isSystemInDarkTheme()
    val iconsState = mainScreenState.topBarState.iconsState

    // Under AUTO the first argument follows the system theme (true in a light theme); the FORCE
    // modes ignore the theme, while the second argument always follows it.
    SetSystemBarIcons(
        when (iconsState) {
            TopBarState.IconsState.AUTO -> !isDarkTheme
            TopBarState.IconsState.FORCE_DARK -> true
            TopBarState.IconsState.FORCE_LIGHT -> false
        },
        !isDarkTheme
    )

    // Keyed on Unit, so collection starts once while this composable stays in composition;
    // collectLatest cancels the handling of an earlier event when a new one arrives, such as a
    // snackbar still suspended until it is dismissed.
    LaunchedEffect(Unit) {
        mainScreenViewModel.eventFlow.collectLatest { event ->
            when (event) {
                is EventToMainScreen.StatelessEvents.ShowSnackBarCompose -> {
                    val message = event.messageType
                    val bottomPaddingValue = event.bottomPadding
                    // The snackbar text is built as "<type name>: <message text>", with the
                    // message resolved against the current context.
                    val messageType = message.messageType?.name
                    // Set before showing so the snackbar host is already padded for this event,
                    // e.g. a value of 0 becomes 24.
                    bottomPadding = validBottomPadding(bottomPaddingValue)
                    snackbarHostState.showSnackbar(messageType + ": " + message.message?.asString(context))
                }

                is EventToMainScreen.StatelessEvents.ShowBottomSheet -> {
                    // Clears the review view model before a new InstantReview sheet opens, so
                    // state from an earlier review is not shown.
                    when (event.bottomSheetType) {
                        is BottomSheetType.InstantReview -> instantReviewViewModel.resetState()
                        BottomSheetType.Unknown -> {}
                    }
                    // Reports the sheet's analytics name through the same view model call as the
                    // navigation listener, with an empty class name because a sheet is not a
                    // fragment destination.
                    mainScreenViewModel.setDestinationName(event.bottomSheetType.analyticsName.asString(context), "")
                    showBottomSheetType = event.bottomSheetType
                    // sheetVisible must be true first so the ModalBottomSheet is in composition;
                    // show() then animates it open.
                    sheetVisible = true
                    sheetState.show()
                }

                else -> {}
            }
        }
    }

    AppTheme {
        Scaffold(
            topBar = {
                val topBarState = mainScreenState.topBarState
                val toolbarTitle = topBarState.title?.asString(context) ?: ""
                val isLoading = topBarState.isLoading
                val isToolbarVisible = topBarState.visible
                val listOfIcons = topBarState.actions
                val navigationButtonType = topBarState.navigationButtonType

                TopBarTheme {
                    // Back navigation looks up the controller from the activity at click time
                    // instead of reading the navController state.
                    SyralinTopAppBar(
                        title = toolbarTitle,
                        titleVisible = true,
                        visible = isToolbarVisible,
                        onBackClick = {
                            val navControllerHere = this@MainScreen.findNavController()
                            navControllerHere?.navigateUp()
                        },
                        actions = listOfIcons,
                        navigationButtonType = navigationButtonType
                    )
                }
            },
            bottomBar = {
                SyralinBottomBar(
                    selected = mainScreenState.bottomBarState.visible,
                    navController = navController,
                    items = listOf(
                        SyralinBottomBarItem(
                            destinationId = R.id.bottom_nav_packets,
                            icon = cz.fenvinia.core_ui.R.drawable.ic_all_packages,
                            text = cz.fenvinia.core_ui.R.string.menu_packets,
                            onClick = {
                                NavigationHelper.navigateToPackets(
                                    activity = this@MainScreen,
                                    startDestination = true
                                )
                            }
                        ),
                        SyralinBottomBarItem(
                            destinationId = R.id.bottom_nav_carrier,
                            icon = cz.fenvinia.core_ui.R.drawable.ic_courier,
                            text = cz.fenvinia.core_ui.R.string.menu_carrier,
                            onClick = {
                                NavigationHelper.navigateToCarrier(
                                    activity = this@MainScreen,
                                    arguments = null,
                                    startDestination = true
                                )
                            }
                        ),
                        SyralinBottomBarItem(
                            destinationId = R.id.bottom_nav_map,
                            icon = cz.fenvinia.core_ui.R.drawable.ic_map,
                            text = cz.fenvinia.core_ui.R.string.menu_map,
                            onClick = {
                                NavigationHelper.navigateToMap(
                                    activity = this@MainScreen,
                                    holidayContext = HolidayContext.PICKUP,
                                    returnResult = true,
                                    startDestination = true
                                )
                            }
                        ),
                        SyralinBottomBarItem(
                            destinationId = R.id.bottom_nav_profile,
                            icon = cz.fenvinia.core_ui.R.drawable.ic_profile,
                            text = cz.fenvinia.core_ui.R.string.menu_account,
                            onClick = {
                                NavigationHelper.navigateToProfile(
                                    activity = this@MainScreen,
                                    startDestination = true
                                )
                            }
                        )
                    )
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.padding(bottom = bottomPadding.toDp()),
                    snackbar = { snackbarData ->
                        Snackbar(snackbarData = snackbarData)
                    }
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets.systemBars
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(
                        if (!mainScreenState.contentState.applyInsetsPadding)
                            PaddingValues(0.dp)
                        else
                            innerPadding
                    )
                    .animateContentSize()
            ) {
                // Keyed on the activity, so it runs again only for a new activity instance; if
                // findNavController returns null here, the effect does not retry for that same
                // instance.
                DisposableEffect(this@MainScreen) {
                    Timber.d("NavController disposable effect")
                    val controller = this@MainScreen.findNavController()
                    // The listener passes the label and, for fragment destinations, the fragment
                    // class name; other destination kinds send an empty string.
                    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                        val destinationName = if (destination is FragmentNavigator.Destination) {
                            destination.className
                        } else {
                            ""
                        }
                        mainScreenViewModel.setDestinationName(destination.label.toString(), destinationName)
                        // A destination counts as top level when it is its parent graph's start
                        // destination; a destination with no parent gives false.
                        mainScreenViewModel.isTopLevelDestination = destination.parent?.startDestinationId == destination.id
                    }
                    controller?.addOnDestinationChangedListener(listener)
                    // Assigned even when null, so the bottom bar then gets no controller.
                    navController = controller

                    if (controller != null) {
                        Timber.d("NavController is ready, invoking onNavControllerReady")
                        onNavControllerReady.invoke(controller)
                    } else {
                        Timber.w("NavController is not ready yet.")
                    }

                    // Removes the listener when the effect leaves, so a disposed activity's
                    // controller stops reporting to the view model.
                    onDispose {
                        controller?.removeOnDestinationChangedListener(listener)
                    }
                }

                // The factory inflates the content layout; the update block hands that binding to
                // the activity's setupNavHost.
                AndroidViewBinding(
                    factory = { factoryLayoutInflater, parent, attachToParent ->
                        ActivityMainContentBinding.inflate(factoryLayoutInflater, parent, attachToParent)
                    }
                ) {
                    this@MainScreen.setupNavHost(this)
                }

                // While sheetVisible is false the sheet is not composed at all, so it is dropped
                // from composition rather than kept hidden.
                if (sheetVisible) {
                    // A dismiss by the user first runs the hide animation; only when that job
                    // completes does the sheet leave composition and the dismissal get handled.
                    ModalBottomSheet(
                        onDismissRequest = {
                            scope.launch { sheetState.hide() }
                                .invokeOnCompletion {
                                    sheetVisible = false
                                    // Copying the state into a local val allows the smart cast to
                                    // InstantReview.
                                    when (val bottomSheetType = showBottomSheetType) {
                                        is BottomSheetType.InstantReview -> {
                                            // A dismissal without submitting is reported as
                                            // rejecting the rating for this rateId.
                                            instantReviewViewModel.rejectRating(bottomSheetType.rateId)
                                            // The notification is cancelled only when the sheet
                                            // was opened with a notification id.
                                            bottomSheetType.notificationCenterId?.let {
                                                SyralinFirebaseMessagingService.cancelNotification(context, it)
                                            }
                                        }

                                        BottomSheetType.Unknown -> {}
                                    }
                                }
                        },
                        sheetState = sheetState,
                        shape = RoundedCornerShape(0.dp),
                        properties = ModalBottomSheetDefaults.properties
                    ) {
                        // Reads the same sheet type as the dismiss handler, so the content and its
                        // dismissal always match.
                        when (val bottomSheetType = showBottomSheetType) {
                            is BottomSheetType.InstantReview -> {
                                // Submission differs from dismissal: it does not call
                                // rejectRating, it cancels the notification, and it may ask for a
                                // store review.
                                InstantReviewScreen(
                                    onReviewSubmitted = { type ->
                                        scope.launch { sheetState.hide() }
                                            .invokeOnCompletion {
                                                sheetVisible = false
                                                bottomSheetType.notificationCenterId?.let {
                                                    SyralinFirebaseMessagingService.cancelNotification(context, it)
                                                }
                                                // The store review is requested only when this sheet
                                                // allows it and the submitted type is Perfect; any
                                                // other type just closes the sheet.
                                                if (bottomSheetType.rateOnStoreEnabled && type == InstantReviewType.Perfect) {
                                                    this@MainScreen.requestAppReview()
                                                }
                                            }
                                    },
                                    viewModel = instantReviewViewModel,
                                    rateId = bottomSheetType.rateId,
                                    rateType = bottomSheetType.rateType
                                )
                            }

                            is BottomSheetType.Unknown -> {
                                // Unknown renders an empty sheet body.
                                Box {
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Falls back to the default snackbar padding when no positive value is given.
private fun validBottomPadding(bottomPaddingValue: Int): Int {
    // Only positive values are kept, e.g. 40 stays 40 while 0 or -5 become 24.
    if (bottomPaddingValue > 0) {
        return bottomPaddingValue
    }
    return 24
}
