/*
 * Shows a package's tracking history. The screen gets its view model through Hilt, collects its
 * state with lifecycle awareness, and on first composition sends an event carrying the package id
 * and the non-delivery flag. The content then picks one of three views from that state: a centered
 * spinner while loading, a placeholder with a button when there are no tracking sections, or a
 * pull-to-refresh list of sections. User actions go back only as events through one onEvent
 * lambda. The placeholder button and pull-to-refresh both send GetPackageTracking and differ only
 * in the isRefresh flag.
 */
package cz.fenvinia.app.packages.presentation.package_tracking.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.app.R
import cz.fenvinia.app.packages.domain.package_tracking.model.TrackingSection
import cz.fenvinia.app.packages.presentation.package_tracking.PackageTrackingEvent
import cz.fenvinia.app.packages.presentation.package_tracking.PackageTrackingState
import cz.fenvinia.app.packages.presentation.package_tracking.PackageTrackingViewModel
import cz.fenvinia.app.packages.presentation.package_tracking.compose.component.PackageTrackingSection
import cz.fenvinia.app.packages.presentation.package_tracking.compose.component.SyralinTrackingPlaceholder
import cz.fenvinia.core_ui.components.PullToRefreshLazyColumn
import cz.fenvinia.core_ui.theme.LegacyTheme
import cz.fenvinia.core_ui.theme.spacing
import timber.log.Timber

@Composable
fun PackageTrackingScreen(
    syralinId: String,
    isNonDeliveryType: Boolean,
) {
    val viewModel: PackageTrackingViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // remember keyed on viewModel keeps one function reference across recompositions, so children
    // are not handed a new lambda object each time.
    val onEvent = remember(viewModel) { viewModel::onEvent }

    // Runs once when the screen enters composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so a later change to syralinId or isNonDeliveryType does not send this
        // event again while the screen stays composed.
        onEvent(
            PackageTrackingEvent.SaveSyralinIdAndGetTracking(
                packageId = syralinId,
                isNonDeliveryType = isNonDeliveryType,
            )
        )
    }

    LegacyTheme {
        PackageTrackingContent(
            state = state,
            onEvent = onEvent,
        )
    }
}

@Composable
private fun PackageTrackingContent(
    state: PackageTrackingState,
    onEvent: (PackageTrackingEvent) -> Unit,
) {
    // Loading is checked first, so the spinner wins even when the list is empty. The list branch
    // is reached only when not loading and at least one section exists.
    if (state.isLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    } else if (state.packageTracking.isEmpty()) {
        // Tapping the button here asks for tracking as a normal load, not as a refresh.
        SyralinTrackingPlaceholder(
            titleRes = R.string.packet_tracking_inactive,
            buttonTextRes = R.string.packet_tracking_inactive_long,
            onButtonClick = { requestPackageTracking(onEvent) },
        )
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // The pull indicator follows state.isRefresh, which is separate from isLoading. Only
            // isLoading picks the full-screen spinner branch above.
            PullToRefreshLazyColumn(
                items = state.packageTracking,
                content = { item, isLast ->
                    PackageTrackingSectionItem(
                        state = state,
                        section = item,
                        isLast = isLast,
                    )
                },
                refreshing = state.isRefresh,
                onRefresh = { refreshPackageTracking(onEvent) },
                modifier = Modifier.padding(top = MaterialTheme.spacing.top),
            )
        }
    }
}

@Composable
private fun PackageTrackingSectionItem(
    state: PackageTrackingState,
    section: TrackingSection,
    isLast: Boolean,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = MaterialTheme.spacing.horizontal,
        ),
    ) {
        // isActive comes from the screen-wide isNonDeliveryType flag, so every section gets the
        // same value. isLast is supplied per item by the list.
        PackageTrackingSection(
            section = section,
            isActive = state.isNonDeliveryType,
            isLast = isLast,
        )
    }
}

/**
 * Sends isRefresh = false, the same request path the refresh uses, but flagged as a plain load.
 */
private fun requestPackageTracking(onEvent: (PackageTrackingEvent) -> Unit) {
    onEvent(PackageTrackingEvent.GetPackageTracking(isRefresh = false))
}

/**
 * Logs the pull gesture, then sends the request with isRefresh = true, so the state can tell a
 * refresh apart from a first load.
 */
private fun refreshPackageTracking(onEvent: (PackageTrackingEvent) -> Unit) {
    Timber.d("Refresh packet tracking")
    onEvent(PackageTrackingEvent.GetPackageTracking(isRefresh = true))
}
