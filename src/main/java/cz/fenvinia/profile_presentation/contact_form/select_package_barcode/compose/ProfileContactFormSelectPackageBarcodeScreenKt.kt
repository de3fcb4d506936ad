/*
 * Shows the user's packets so that one can be picked for a contact form, merging a fixed list of
 * active packets from the view model state with further packets from a paged stream. The entry
 * composable collects both sources and hands them to a content composable that chooses between a
 * shimmer loading screen, an empty message and the packet list. Each card's select button first
 * passes the packet id to onButtonClick and then sends NavigateUp to the view model. The list ends
 * with a footer that follows the paging load state: a spinner while loading, or the error message
 * with a retry action.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import cz.fenvinia.core_ui.animation.DynamicShimmerPlaceholder
import cz.fenvinia.core_ui.components.ButtonSize
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.SyralinTextWithIcon
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.rowWeightSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.paletteColor15
import cz.fenvinia.core_ui.theme.paletteColor39
import cz.fenvinia.core_ui.theme.paletteColor41
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.packets_domain.model.ContactFormPacketData
import cz.fenvinia.packets_domain.model.ContactFormPacketState
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.contact_form.select_package_barcode.ProfileContactFormSelectPackageBarcodeEvent
import cz.fenvinia.profile_presentation.contact_form.select_package_barcode.ProfileContactFormSelectPackageBarcodeState
import cz.fenvinia.profile_presentation.contact_form.select_package_barcode.ProfileContactFormSelectPackageBarcodeViewModel

import unnamed.SyralinHorizontalDivider

@Composable
internal fun ProfileContactFormSelectPackageBarcodeScreen(
    onButtonClick: (String?) -> Unit
) {
    // hiltViewModel returns the view model from the nearest ViewModelStoreOwner, so the same
    // instance and its paging stream survive recomposition and configuration changes.
    val viewModel: ProfileContactFormSelectPackageBarcodeViewModel = hiltViewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates are not gathered while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    SyralinTheme {
        // collectAsLazyPagingItems remembers its collector, so calling it inline on each
        // recomposition keeps the same LazyPagingItems instead of restarting the paging load.
        ProfileContactFormSelectPackageBarcodeContent(
            state = state,
            pagingItems = viewModel.pagingData.collectAsLazyPagingItems(),
            onButtonClick = onButtonClick,
            onEvent = viewModel::onEvent
        )
    }
}

@Composable
private fun ProfileContactFormSelectPackageBarcodeContent(
    state: ProfileContactFormSelectPackageBarcodeState,
    pagingItems: LazyPagingItems<ContactFormPacketData>,
    onButtonClick: (String?) -> Unit,
    onEvent: (ProfileContactFormSelectPackageBarcodeEvent) -> Unit
) {
    // The order of the branches matters: loading is tested first, so a first load that has no
    // items yet shows the shimmer rather than the empty message. For example, with no active
    // packets, refresh in Loading and itemCount 0, the first branch wins.
    when {
        state.isLoadingActivePackets || pagingItems.loadState.refresh is LoadState.Loading -> {
            LoadingScreen()
        }

        // Both sources must be empty. A refresh that ends in an error with zero paged items and no
        // active packets also lands here, because the error footer exists only inside the list.
        state.activePackets.isEmpty() && pagingItems.itemCount == 0 -> {
            NoPacketsContent()
        }

        else -> {
            // Reached only when at least one source has items and neither load is still running.
            PacketsLoadedContent(
                state = state,
                pagingItems = pagingItems,
                onButtonClick = onButtonClick,
                onEvent = onEvent
            )
        }
    }
}

@Composable
private fun PacketsLoadedContent(
    state: ProfileContactFormSelectPackageBarcodeState,
    pagingItems: LazyPagingItems<ContactFormPacketData>,
    onButtonClick: (String?) -> Unit,
    onEvent: (ProfileContactFormSelectPackageBarcodeEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentPadding),
        contentPadding = PaddingValues(vertical = MaterialTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.itemSpacing)
    ) {
        // Active packets come first and paged packets follow them. No keys are given, so items are
        // tracked by their position.
        items(state.activePackets) { packet ->
            PacketCard(packet, onButtonClick, onEvent)
        }

        // Indexing pagingItems also tells Paging which position is on screen, which is what
        // triggers loading the next page. A null entry, such as a placeholder, draws nothing.
        items(pagingItems.itemCount) { index ->
            pagingItems[index]?.let { packet ->
                PacketCard(packet, onButtonClick, onEvent)
            }
        }

        // Footer item reflecting the paging load state
        when {
            // The when statement adds at most one footer, and the branch order sets priority:
            // loading beats error, and refresh beats append. For example, refresh Error with
            // append Loading shows the spinner. Refresh Loading is normally already handled by the
            // loading screen in the content composable.
            pagingItems.loadState.refresh is LoadState.Loading -> {
                item {
                    LoadingAppendView()
                }
            }

            pagingItems.loadState.append is LoadState.Loading -> item {
                LoadingAppendView()
            }

            pagingItems.loadState.refresh is LoadState.Error -> {
                // An explicit cast is needed because loadState.refresh is a property of another
                // module's class, so Kotlin cannot smart-cast it after the is check.
                val error = pagingItems.loadState.refresh as LoadState.Error
                item {
                    // The LazyPagingItems is passed along so that the retry action can re-run the
                    // failed load.
                    ErrorView(error.error, pagingItems)
                }
            }

            pagingItems.loadState.append is LoadState.Error -> {
                val error = pagingItems.loadState.append as LoadState.Error
                item {
                    ErrorView(error.error, pagingItems)
                }
            }
        }
    }
}

@Composable
private fun LoadingScreen() {
    // Scrolling is disabled, but verticalScroll still lets the ten placeholders measure past the
    // screen height instead of being squeezed into it.
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.contentPadding)
            .padding(top = MaterialTheme.spacing.contentPadding)
            .verticalScroll(rememberScrollState(), enabled = false)
    ) {
        // A fixed count of ten placeholder cards, each followed by an 8 dp gap.
        repeat(10) {
            // Clipping to the medium shape keeps the shimmer inside rounded corners like the
            // cards'.
            val modifier: Modifier = Modifier.clip(MaterialTheme.shapes.medium)
            DynamicShimmerPlaceholder(
                true,
                contentAfterLoading = {
                    PacketCardPlaceholder(modifier = Modifier)
                },
                modifier = modifier
            )
            verticalSpacer(8.dp)
        }
    }
}

// An empty card the size of a packet card, shown under the shimmer while the packets load
@Composable
private fun PacketCardPlaceholder(modifier: Modifier = Modifier) {
    // The fixed 225 dp height gives every placeholder the same size, no matter how much text a
    // real card would have.
    SyralinElevatedCard(modifier.height(225.dp).fillMaxWidth()) {
    }
}

@Composable
private fun NoPacketsContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative, so screen readers skip
        // it and read only the text below.
        Image(
            painter = painterResource(id = R.drawable.no_packets),
            contentDescription = null
        )
        verticalSpacer(MaterialTheme.spacing.imageSpacing)
        Text(
            text = stringResource(id = R.string.contact_form_no_packets),
            color = MaterialTheme.syralinColors.textSecondary,
            style = MaterialTheme.syralinTypography.body
        )
    }
}

@Composable
private fun PacketCard(
    data: ContactFormPacketData,
    onButtonClick: (String?) -> Unit,
    onEvent: (ProfileContactFormSelectPackageBarcodeEvent) -> Unit
) {
    // The card is stacked as header (label, status, select button), divider, then the code and
    // address block.
    SyralinElevatedCard {
        ProfileContactFormSelectPackageBarcodeCardHeader(data, onButtonClick, onEvent)
        SyralinHorizontalDivider()
        verticalSpacer(MaterialTheme.spacing.contentPadding)
        ProfileContactFormSelectPackageBarcodeCardContent(data)
    }
}


@Composable
private fun ProfileContactFormSelectPackageBarcodeCardContent(
    data: ContactFormPacketData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = MaterialTheme.spacing.contentPadding)
            .padding(bottom = MaterialTheme.spacing.contentPadding)
    ) {
        // uppercase() is applied to the resolved string and uses the default locale.
        Text(
            stringResource(R.string.contact_form_package_code_label).uppercase(),
            color = MaterialTheme.syralinColors.textSecondary,
            style = MaterialTheme.syralinTypography.label,
            textAlign = TextAlign.Center
        )
        verticalSpacer(MaterialTheme.spacing.textSpacing)
        Text(
            data.getPackageCode(),
            color = MaterialTheme.syralinColors.textPrimary,
            style = MaterialTheme.syralinTypography.body,
            textAlign = TextAlign.Center
        )
        verticalSpacer(MaterialTheme.spacing.contentPadding)
        Text(
            stringResource(R.string.contact_form_address_label).uppercase(),
            color = MaterialTheme.syralinColors.textSecondary,
            style = MaterialTheme.syralinTypography.label,
            textAlign = TextAlign.Center
        )
        verticalSpacer(MaterialTheme.spacing.textSpacing)
        // The branch name is optional. When it is null, both the text and its spacer are left out,
        // so the address follows the label without an extra gap.
        data.getBranchName()?.let {
            Text(
                it,
                color = MaterialTheme.syralinColors.textPrimary,
                style = MaterialTheme.syralinTypography.body,
                textAlign = TextAlign.Center
            )
            verticalSpacer(MaterialTheme.spacing.textSpacing)
        }
        Text(
            data.getAddress(),
            color = MaterialTheme.syralinColors.textPrimary,
            style = MaterialTheme.syralinTypography.bodySmall,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ProfileContactFormSelectPackageBarcodeCardHeader(
    data: ContactFormPacketData,
    onButtonClick: (String?) -> Unit,
    onEvent: (ProfileContactFormSelectPackageBarcodeEvent) -> Unit
) {
    Row(
        modifier = Modifier.padding(
            horizontal = MaterialTheme.spacing.contentPadding,
            vertical = MaterialTheme.spacing.contentPadding
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                data.contactLabel,
                color = MaterialTheme.syralinColors.textPrimary,
                style = MaterialTheme.syralinTypography.body,
                textAlign = TextAlign.Center
            )
            verticalSpacer(MaterialTheme.spacing.textSpacing)
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text and the colour both come from getPacketState, so each state has one
                // matching label and colour.
                Text(
                    text = statusText(data.getPacketState()),
                    color = statusColor(data.getPacketState()),
                    style = MaterialTheme.syralinTypography.caption,
                    textAlign = TextAlign.Center
                )
                // The dot separator and the date appear only when a formatted pickup date exists:
                // 6 dp of space, a 2 dp round dot, 6 dp, then the date.
                data.getFormattedPickupDate()?.let {
                    horizontalSpacer(6.dp)
                    Box(
                        Modifier
                            .size(2.dp)
                            .background(
                                color = MaterialTheme.syralinColors.textSecondary,
                                shape = CircleShape
                            )

                    )
                    horizontalSpacer(6.dp)
                    Text(
                        text = it,
                        color = MaterialTheme.syralinColors.textSecondary,
                        style = MaterialTheme.syralinTypography.caption,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // The weighted spacer takes up all the free width, which pushes the select button to the
        // end of the row.
        rowWeightSpacer(1f)
        // The id goes through toString(), so this click always passes a non-null string even
        // though the callback accepts String?. The callback runs before NavigateUp, so the caller
        // has the selection before the screen is left.
        buttonSecondary(
            text = stringResource(id = R.string.contact_form_select_package),
            size = ButtonSize.COMPACT, onClick = {
                // Hand the selected packet back and leave the screen
                onButtonClick(data.getPackageId().toString())
                onEvent(ProfileContactFormSelectPackageBarcodeEvent.NavigateUp)
            },
        )
    }
}

@Composable
private fun statusColor(state: ContactFormPacketState): Color {
    // The when has no else branch and covers every ContactFormPacketState, so adding a new state
    // stops compilation until it is given a colour here.
    return when (state) {
        ContactFormPacketState.ON_DELIVERY -> paletteColor41
        ContactFormPacketState.DELIVERED -> paletteColor39
        ContactFormPacketState.CANCELED -> paletteColor15
    }
}

@Composable
private fun statusText(state: ContactFormPacketState): String {
    // Like statusColor, this when is exhaustive without else, so a new state also needs a string
    // resource here before the code compiles.
    return when (state) {
        ContactFormPacketState.ON_DELIVERY -> stringResource(
            id = R.string.contact_form_packet_state_on_delivery
        )

        ContactFormPacketState.DELIVERED -> stringResource(
            id = R.string.contact_form_packet_state_delivered
        )

        ContactFormPacketState.CANCELED -> stringResource(id = R.string.contact_form_packet_state_canceled)
    }
}

@Composable
private fun ErrorView(
    error: Throwable,
    pagingItems: LazyPagingItems<ContactFormPacketData>
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        verticalSpacer(MaterialTheme.spacing.contentPadding)
        // A throwable with no message shows an empty line, and the retry action below still
        // appears.
        Text(
            text = error.message ?: "",
            color = MaterialTheme.syralinColors.textSecondary,
            style = MaterialTheme.syralinTypography.body
        )
        verticalSpacer(MaterialTheme.spacing.itemSpacing)
        // pagingItems.retry() re-runs only the loads that failed, whether refresh or append, so
        // the items already loaded stay in the list.
        SyralinTextWithIcon(
            stringResource(id = R.string.contact_form_retry),
            true,
            { pagingItems.retry() },
            leadingIcon = MaterialTheme.syralinIcons.reload
        )
    }
}

@Composable
private fun LoadingAppendView() {
    Column(
        modifier = Modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        verticalSpacer(MaterialTheme.spacing.itemSpacing)
        // This spinner is the list footer shown while a page loads.
        CircularProgressIndicator(
            color = MaterialTheme.syralinColors.progressBar.progressColor,
            trackColor = paletteColor15
        )
    }
}
