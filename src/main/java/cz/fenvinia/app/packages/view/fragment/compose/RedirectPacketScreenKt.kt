/*
 * Draws the packet redirection screen and turns button, back and branch-card taps into view-model
 * events or navigation. RedirectPacketScreen gets the activity-scoped RedirectPacketViewModel,
 * sends it the chosen branch id, and collects its screen state, loading flag and error messages.
 * Errors go through RedirectPacketMessageCollector into a snackbar. The current
 * RedirectPacketScreenState (Initial, Failure or Success) decides what RedirectPacketScreenContent
 * shows, through staticScreenConfig and the branch card, and what onPrimaryAction and
 * onSecondaryAction do. Navigation runs through NavigationHelper and only when an activity can be
 * found from the Context.
 */
package cz.fenvinia.app.packages.view.fragment.compose

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.packages.viewmodel.PacketRedirectionUiEvents
import cz.fenvinia.app.packages.viewmodel.RedirectPacketScreenState
import cz.fenvinia.app.packages.viewmodel.RedirectPacketViewModel
import cz.fenvinia.core.util.findAppCompatActivity
import cz.fenvinia.core_ui.legacy_components.legacyPrimaryButton
import cz.fenvinia.core_ui.legacy_components.legacySecondaryButton
import cz.fenvinia.core_ui.legacy_components.SyralinLegacyLoadingOverlay
import cz.fenvinia.core_ui.theme.LegacyTheme
import cz.fenvinia.core_ui.theme.component_color.legacySyralinColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.util.findActivity

/**
 * Must be hosted in an AppCompatActivity, because the view model is scoped to that activity and
 * the lookup below fails otherwise.
 */
@Composable
fun RedirectPacketScreen(selectedBranchId: String) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val context = LocalContext.current
    // checkNotNull throws IllegalStateException when no AppCompatActivity wraps the Context, so
    // the screen cannot be shown from any other host.
    val activity = checkNotNull(LocalContext.current.findAppCompatActivity())
    // With the activity as store owner, every screen in that activity gets the same
    // RedirectPacketViewModel instance, so its state and selectedPacket outlive this composable.
    val viewModel: RedirectPacketViewModel = viewModel(
        viewModelStoreOwner = activity,
        extras = activity.defaultViewModelCreationExtras
    )

    // This call sits in the composable body, not in an effect, so the event with selectedBranchId
    // is sent again on each run of this body; how repeated InitializeScreen events are treated is
    // up to the view model.
    viewModel.onUiEvent(PacketRedirectionUiEvents.PacketRedirectScreen.InitializeScreen(selectedBranchId))

    // Remembered so the same host, and any snackbar it is showing, survives recomposition; the
    // error collector and SnackbarHost share it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Both flows are collected only while the lifecycle is at least STARTED, and the returned
    // State objects trigger recomposition when their values change.
    val screenState = viewModel.screenFlow.collectAsStateWithLifecycle()
    val isPageLoading = viewModel.loadingFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, the collection starts once when the screen enters composition and is
    // cancelled when it leaves. flowWithLifecycle pauses it while the lifecycle is below STARTED,
    // so errors are not shown in the background. Because showSnackbar suspends until the snackbar
    // is dismissed, a second error waits until the first snackbar is gone.
    LaunchedEffect(Unit) {
        viewModel.errorFlow.flowWithLifecycle(lifecycle).collect(
            RedirectPacketMessageCollector(
                snackbarHostState,
                context
            )
        )
    }

    LegacyTheme {
        // The handler is enabled only outside Initial. In Initial a back press falls through to
        // default handling, while after Failure or Success it opens the package list, the same as
        // the Success primary button.
        BackHandler(screenState.value !is RedirectPacketScreenState.Initial) {
            openPacketDetail(context, viewModel)
        }

        RedirectPacketScreenContent(
            screenState = screenState.value,
            isLoading = isPageLoading.value,
            snackbarHostState = snackbarHostState,
            onPrimaryAction = { onPrimaryAction(viewModel, context, screenState) },
            onSecondaryAction = {
                onSecondaryAction(
                    context,
                    screenState
                )
            },
            onBranchSelected = { branchId -> onBranchSelected(context, branchId) }
        )
    }
}

/**
 * Opens the package list for the view model's selected packet, passing a null packageId when no
 * packet is selected; does nothing when the Context yields no activity.
 */
private fun openPacketDetail(
    context: Context,
    model: RedirectPacketViewModel,
) {
    context.findActivity()?.let { activity ->
        NavigationHelper.openPackageList(activity, model.selectedPacket?.packageId)
    }
}

/**
 * Initial confirms the redirection through the view model, Failure navigates up, and Success opens
 * the package list for the selected packet.
 */
private fun onPrimaryAction(
    model: RedirectPacketViewModel,
    context: Context,
    screenState: State<RedirectPacketScreenState>
) {
    when (screenState.value) {
        is RedirectPacketScreenState.Failure -> context.findActivity()?.let { activity ->
            NavigationHelper.navigateUp(activity)
        }
        is RedirectPacketScreenState.Initial -> model.onUiEvent(PacketRedirectionUiEvents.PacketRedirectScreen.RedirectConfirmButtonClicked)
        is RedirectPacketScreenState.Success -> context.findActivity()?.let { activity ->
            NavigationHelper.openPackageList(activity, model.selectedPacket?.packageId)
        }
    }
}

/**
 * Initial navigates up and Success does nothing; the button that triggers this exists only when
 * the state's config supplies secondaryButtonText.
 */
private fun onSecondaryAction(
    context: Context,
    screenState: State<RedirectPacketScreenState>
) {
    when (screenState.value) {
        is RedirectPacketScreenState.Failure -> context.findActivity()
        is RedirectPacketScreenState.Initial -> context.findActivity()?.let { activity ->
            NavigationHelper.navigateUp(activity)
        }
        is RedirectPacketScreenState.Success -> Unit
    }
}

/**
 * Opens the detail of the tapped branch in the pickup-order holiday context; the id is the point
 * value the card was built with.
 */
private fun onBranchSelected(context: Context, branchId: String) {
    context.findActivity()?.let { activity ->
        NavigationHelper.openBranchDetailById(
            activity,
            branchId,
            HolidayContext.PICKUP_ORDER
        )
    }
}

/**
 * Stacks the icon, title, description, branch card, snackbar host and buttons in one scrolling
 * column, with the loading overlay after it. All texts that depend on the state, and the icon,
 * come from screenState.staticScreenConfig.
 */
@Suppress("LongParameterList")
@Composable
private fun RedirectPacketScreenContent(
    modifier: Modifier = Modifier,
    screenState: RedirectPacketScreenState,
    isLoading: Boolean,
    snackbarHostState: SnackbarHostState,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onBranchSelected: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.legacySyralinColors.background)
            .padding(vertical = MaterialTheme.spacing.medium)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
        MainIcon(screenState)
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
        Title(screenState)
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        Description(screenState)
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.xLarge))

        SelectedBranchSection(
            screenState = screenState,
            onBranchSelected = onBranchSelected
        )
        Spacer(modifier = Modifier.weight(1f))

        // The snackbar host sits above the buttons inside the scrolling column, so error messages
        // appear at that spot in the layout.
        SnackbarHost(hostState = snackbarHostState)

        PrimaryButton(screenState, onPrimaryAction)
        SecondaryButton(screenState, onSecondaryAction)
    }

    // Emitted after the column in the same parent and controlled only by isLoading.
    SyralinLegacyLoadingOverlay(isLoading)
}

@Composable
private fun SecondaryButton(screenState: RedirectPacketScreenState, onSecondaryAction: () -> Unit) {
    // The secondary button appears only when the state's config gives a text resource; when it is
    // null nothing is composed and onSecondaryAction cannot fire.
    screenState.staticScreenConfig.secondaryButtonText?.let { res ->
        legacySecondaryButton(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
            onClick = onSecondaryAction,
            text = stringResource(id = res)
        )
    }
}

/**
 * Shows the header and branch card for Initial with pointInfo or for Success, and nothing for any
 * other case.
 */
@Composable
private fun SelectedBranchSection(
    screenState: RedirectPacketScreenState,
    onBranchSelected: (String) -> Unit
) {
    var id: String
    var firstName: String
    var streetName: String
    var cityName: String

    var showBranchCard = true
    // Initial takes the name and address from pointInfo, and Success takes them from the redirect
    // response. Initial with a null pointInfo, or any Failure, falls to the else branch and hides
    // the card.
    if (screenState is RedirectPacketScreenState.Initial && screenState.pointInfo != null) {
        id = screenState.selectedBranchId
        firstName = screenState.pointInfo.pointName
        streetName = screenState.pointInfo.address.street
        cityName = screenState.pointInfo.address.city
    } else if (screenState is RedirectPacketScreenState.Success) {
        id = screenState.selectedBranchId
        firstName = screenState.packetRedirectResponse.redirectPointInfo.pointName
        streetName = screenState.packetRedirectResponse.redirectPointInfo.address.street
        cityName = screenState.packetRedirectResponse.redirectPointInfo.address.city
    } else {
        // The empty strings only satisfy definite assignment of the vars; they are never displayed
        // because showBranchCard is false.
        showBranchCard = false
        id = ""
        firstName = ""
        streetName = ""
        cityName = ""
    }

    if (showBranchCard) {
        // uppercase() converts the header without regard to the device locale.
        val yourHeaderTitle =
            stringResource(
                id = R.string.redirect_packet_your_branch_header_text_label
            ).uppercase()

        Text(
            text = yourHeaderTitle,
            style = TextStyle(
                color = MaterialTheme.legacySyralinColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        LegacySyralinBranchCardWithNearestOpening(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
            point = id,
            storeName = firstName,
            streetName = streetName,
            cityName = cityName,
            onBranchClick = onBranchSelected
        )
    }
}

@Composable
private fun Title(screenState: RedirectPacketScreenState) {
    Text(
        text = stringResource(id = screenState.staticScreenConfig.title),
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
        style = TextStyle(
            color = MaterialTheme.legacySyralinColors.textPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
    )
}

@Composable
private fun Description(screenState: RedirectPacketScreenState) {
    Text(
        text = stringResource(id = screenState.staticScreenConfig.description),
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = MaterialTheme.legacySyralinColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    )
}

/**
 * Card whose whole surface is clickable and reports the point id; the name, street and city lines
 * each end in an ellipsis when they overflow.
 */
@Composable
private fun LegacySyralinBranchCardWithNearestOpening(
    modifier: Modifier = Modifier,
    point: String,
    storeName: String,
    streetName: String,
    cityName: String,
    onBranchClick: (String) -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable { onBranchClick(point) },
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.medium)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_map),
                contentDescription = "",
                modifier = Modifier.padding(end = 10.dp),
                tint = MaterialTheme.legacySyralinColors.icon
            )
            // weight(1f) gives the text column the width left after both icons, keeping the more
            // icon at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = storeName,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = MaterialTheme.legacySyralinColors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.xSmall))
                Text(
                    text = streetName,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = MaterialTheme.legacySyralinColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.xxSmall))
                Text(
                    text = cityName,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = MaterialTheme.legacySyralinColors.textHint,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_more),
                    contentDescription = "",
                    tint = MaterialTheme.legacySyralinColors.textSecondary
                )
            }
        }
    }
}

/**
 * The icon resource comes from the state config. Initial is tinted with the theme icon colour,
 * while Color.Unspecified for the other states applies no tint, so the drawable keeps its own
 * colours.
 */
@Composable
private fun MainIcon(screenState: RedirectPacketScreenState) {
    Icon(
        painter = painterResource(id = screenState.staticScreenConfig.icon),
        contentDescription = "",
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.medium)
            .size(38.dp),
        tint = when (screenState) {
            is RedirectPacketScreenState.Initial -> MaterialTheme.legacySyralinColors.icon
            else -> Color.Unspecified
        }
    )
}

/**
 * Always composed, unlike the secondary button, with its label taken from the state's
 * primaryButtonText.
 */
@Composable
private fun PrimaryButton(
    screenState: RedirectPacketScreenState,
    onPrimaryAction: () -> Unit
) {
    legacyPrimaryButton(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
        onClick = onPrimaryAction,
        text = stringResource(id = screenState.staticScreenConfig.primaryButtonText)
    )
}
