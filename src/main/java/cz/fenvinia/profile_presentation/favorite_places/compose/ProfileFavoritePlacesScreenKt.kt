/*
 * Shows the favorite-places profile screen from a view-model state and turns user taps into
 * ProfileFavoritePlacesEvent values sent back through onEvent. ProfileFavoritePlacesScreen gets
 * the Hilt view model, collects its state and passes each snapshot to
 * ProfileFavoritePlacesContent. That function builds one LazyColumn holding header items, three
 * preference cards, an optional info alert, one card per branch and a call-to-action button. Two
 * remembered Boolean flags hold the local UI steps: tapping a branch opens the action sheet and
 * sends UpdateSelectedItem. Choosing Delete in the sheet only opens a confirmation dialog, and the
 * Delete event is sent only when that dialog is confirmed.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package cz.fenvinia.profile_presentation.favorite_places.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.animation.DynamicShimmerPlaceholder
import cz.fenvinia.core_ui.components.HorizontalLine
import cz.fenvinia.core_ui.components.SyralinActionBottomSheet
import cz.fenvinia.core_ui.components.ProfileFavoritePlacesSheetAction
import cz.fenvinia.core_ui.components.SheetOption
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.infoAlert
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_domain.model.favorite_places.DeliveryType
import cz.fenvinia.profile_domain.model.favorite_places.PreferenceType
import cz.fenvinia.profile_presentation.favorite_places.ProfileFavoritePlacesEvent
import cz.fenvinia.profile_presentation.favorite_places.ProfileFavoritePlacesState
import cz.fenvinia.profile_presentation.favorite_places.ProfileFavoritePlacesViewModel
import kotlinx.coroutines.launch

/**
 * Used by the dialog's cancel button; it only hides the dialog and sends no event, so nothing is
 * deleted.
 */
private fun closeDeleteDialog(showDeleteDialog: MutableState<Boolean>) {
    showDeleteDialog.value = false
}

/**
 * This flag only decides whether the sheet is composed; its animation is driven separately through
 * SheetState.show().
 */
private fun setBottomSheetVisible(state: MutableState<Boolean>, isVisible: Boolean) {
    state.value = isVisible
}

private fun isDeleteDialogVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setDeleteDialogVisible(state: MutableState<Boolean>, isVisible: Boolean) {
    state.value = isVisible
}

/**
 * The parameter is ignored, so swipe-to-hide and every other transition is accepted and the user
 * can always drag the sheet away.
 */
private fun confirmSheetValueChange(it: SheetValue): Boolean {
    return true // Allow all sheet state changes
}

/**
 * This is not composable itself: it registers items on the given LazyListScope through apply and
 * returns that scope, and only the item lambdas run in composition. Items appear in this order:
 * header, preference cards, second header, optional alert, branch cards, CTA button.
 */
private fun buildFavoritePlacesList(
    state: ProfileFavoritePlacesState,
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
    context: android.content.Context,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    bottomSheetState: androidx.compose.material3.SheetState,
    showBottomSheet: MutableState<Boolean>,
    scope: LazyListScope
) = scope.apply {
    item(content = ComposableSingletonsProfileFavoritePlacesScreen.firstItemTexts)

    item {
        buildPreferenceTypeSection(state, onEvent)
    }

    item(content = ComposableSingletonsProfileFavoritePlacesScreen.secondItemTexts)

    // The alert item is added only for a non-null message, and buildInfoAlert checks for null
    // again before drawing.
    if (state.infoMessage != null) {
        item {
            buildInfoAlert(state, context)
        }
    }

    val branches = state.branches
    // For an empty list lastIndex is -1, so no index matches it and no branch cards or dividers
    // are emitted.
    val lastIndex = branches.lastIndex

    // The when checks 0 before lastIndex. With one branch, that card gets only rounded top
    // corners. With three branches, index 0 rounds the top, index 1 uses extraSmall on all corners
    // and index 2 rounds the bottom.
    itemsIndexed(branches) { index: Int, branch ->
        val shape = when (index) {
            0 -> RoundedCornerShape(
                topStart = MaterialTheme.spacing.medium,
                topEnd = MaterialTheme.spacing.medium
            )

            lastIndex -> {
                val scaledCornerRadius = MaterialTheme.spacing.medium
                RoundedCornerShape(
                    bottomStart = scaledCornerRadius,
                    bottomEnd = scaledCornerRadius
                )
            }

            else -> RoundedCornerShape(MaterialTheme.spacing.extraSmall)
        }
        // Every card shares state.isLoading, and the real card is passed as contentAfterLoading.
        DynamicShimmerPlaceholder(
            isLoading = state.isLoading,
            modifier = Modifier.shadow(
                elevation = 5.dp,
                shape = MaterialTheme.shapes.medium
            ),
            contentAfterLoading = {
            DefaultBranchDataCard(
                onClick = {
                    setBottomSheetVisible(showBottomSheet, true)
                    coroutineScope.launch {
                        // show() suspends while the sheet animates, so it runs in the remembered
                        // scope. The flag is set before it, so the sheet is already composed.
                        // UpdateSelectedItem is sent right away without waiting for the animation.
                        bottomSheetState.show()
                    }
                    onEvent(ProfileFavoritePlacesEvent.UpdateSelectedItem(branch))
                },
                false,
                hasIcon = branch.type == DeliveryType.ZBox,
                showTag = branch.isPermanentlyClosed,
                name = branch.pointName,
                address = branch.address.formatAddress(),
                shape = shape,
                isDarkMode = isSystemInDarkTheme(),
                type = branch.order
            )
        })
        // A divider goes only between cards, so the last card has none. For three branches,
        // dividers follow index 0 and index 1.
        if (index < lastIndex) {
            HorizontalLine()
        }
    }

    item {
        buildMapSettingButton(state, context, onEvent)
    }
}

@Composable
private fun buildPreferenceTypeSection(
    state: ProfileFavoritePlacesState,
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
) {
    // selectableGroup marks the three cards as one selection set for accessibility. A card shows
    // as selected only when state.preferenceType equals its value, so any other value leaves all
    // three unselected.
    Column(modifier = Modifier.selectableGroup()) {
        verticalSpacer(MaterialTheme.spacing.large)
        ProfileFavoritePlacePreferenceCard(
            stringResource(R.string.v0),
            stringResource(R.string.u0),
            state.preferenceType == PreferenceType.TimeAll,
            R.drawable.u,
            onClick = { onTimeAllSelected(onEvent) }

        )
        verticalSpacer(MaterialTheme.spacing.small)
        ProfileFavoritePlacePreferenceCard(
            stringResource(R.string.x0),
            stringResource(R.string.w0),
            state.preferenceType == PreferenceType.TimeZBox,
            R.drawable.w,
            onClick = { onTimeZBoxSelected(onEvent) }

        )
        verticalSpacer(MaterialTheme.spacing.small)

        ProfileFavoritePlacePreferenceCard(
            stringResource(R.string.z0),
            stringResource(R.string.y0),
            state.preferenceType == PreferenceType.Place,
            R.drawable.v,
            onClick = { onPlaceSelected(onEvent) }

        )

    }
}

/**
 * Each handler sends a fixed PreferenceType. The selected look changes only when new state comes
 * back, because no local selection is kept.
 */
private fun onTimeAllSelected(onEvent: (ProfileFavoritePlacesEvent) -> Unit) {
    onEvent(ProfileFavoritePlacesEvent.UpdatePreferenceType(PreferenceType.TimeAll))
}

private fun onTimeZBoxSelected(onEvent: (ProfileFavoritePlacesEvent) -> Unit) {
    onEvent(ProfileFavoritePlacesEvent.UpdatePreferenceType(PreferenceType.TimeZBox))
}

private fun onPlaceSelected(onEvent: (ProfileFavoritePlacesEvent) -> Unit) {
    onEvent(ProfileFavoritePlacesEvent.UpdatePreferenceType(PreferenceType.Place))
}

@Composable
private fun buildInfoAlert(
    state: ProfileFavoritePlacesState,
    context: android.content.Context,
) {
    // An absent message draws nothing. Otherwise the resolved text is shown with a literal "INFO:
    // " prefix.
    val alertText = state.infoMessage?.asString(context) ?: return
    infoAlert(
        text = "INFO: $alertText",
        modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium)
    )
}

@Composable
private fun buildMapSettingButton(
    state: ProfileFavoritePlacesState,
    context: android.content.Context,
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
) {
    verticalSpacer(MaterialTheme.spacing.medium)
    // Label, enabled flag and target all come from state. The click sends the ctaTargetType
    // captured at the latest composition.
    buttonPrimary(
        text = state.ctaButtonText.asString(context),
        onClick = { dispatchOpenMapSetting(onEvent, state) },
        modifier = Modifier.fillMaxWidth(),
        isEnabled = state.ctaButtonEnabled
    )
}

private fun dispatchOpenMapSetting(
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
    state: ProfileFavoritePlacesState,
) {
    onEvent(ProfileFavoritePlacesEvent.OpenMapSetting(state.ctaTargetType))
}

private fun hideBottomSheet(showBottomSheet: MutableState<Boolean>) {
    setBottomSheetVisible(showBottomSheet, false)
}

@Composable
private fun buildSheetOption(
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
    showDeleteDialog: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    item: SheetOption<ProfileFavoritePlacesSheetAction>,
) {
    // Each sheet option becomes a full-width secondary button. Its click is routed through
    // handleSheetAction with both local flags.
    buttonSecondary(
        text = stringResource(item.labelRes),
        onClick = { handleSheetAction(item, onEvent, showDeleteDialog, showBottomSheet) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.large)
    )
    verticalSpacer(MaterialTheme.spacing.small)
}

private fun handleSheetAction(
    item: SheetOption<ProfileFavoritePlacesSheetAction>,
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
    showDeleteDialog: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
) {
    // Every branch clears the sheet flag. Cancel stops there. MoveDown and MoveUp send their event
    // at once. Delete only opens the confirmation dialog and sends no event yet.
    when (item.action) {
        ProfileFavoritePlacesSheetAction.Delete -> {
            // Both flags are written in the same click. The next recomposition therefore shows the
            // dialog and drops the sheet together.
            setDeleteDialogVisible(showDeleteDialog, true)
            setBottomSheetVisible(showBottomSheet, false)
        }

        ProfileFavoritePlacesSheetAction.Cancel -> setBottomSheetVisible(showBottomSheet, false)
        ProfileFavoritePlacesSheetAction.MoveDown -> {
            setBottomSheetVisible(showBottomSheet, false)
            onEvent(
                ProfileFavoritePlacesEvent.BottomSheetAction(
                    ProfileFavoritePlacesSheetAction.MoveDown
                )
            )
        }

        ProfileFavoritePlacesSheetAction.MoveUp -> {
            setBottomSheetVisible(showBottomSheet, false)
            onEvent(
                ProfileFavoritePlacesEvent.BottomSheetAction(
                    ProfileFavoritePlacesSheetAction.MoveUp
                )
            )
        }
    }
}

@Composable
fun ProfileFavoritePlacesScreen() {
    val viewModel = hiltViewModel<ProfileFavoritePlacesViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // updates arrive while the screen is in the background.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val onEvent = viewModel::onEvent
    SyralinTheme {
        buildScreenContent(state, onEvent)
    }
}

@Composable
private fun buildScreenContent(
    state: State<ProfileFavoritePlacesState>,
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
) {
    // The state is unwrapped here, so ProfileFavoritePlacesContent works on a plain snapshot and
    // can also be called with a fixed state.
    ProfileFavoritePlacesContent(state.value, onEvent)
}

@Composable
internal fun ProfileFavoritePlacesContent(
    state: ProfileFavoritePlacesState,
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Both flags use remember, not rememberSaveable. An open sheet or dialog is therefore lost
    // when the activity is recreated.
    val showBottomSheet = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes show() open the sheet fully, with no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it: SheetValue -> confirmSheetValueChange(it) }
    )
    val listModifier = Modifier
        .fillMaxSize()
        .padding(horizontal = MaterialTheme.spacing.large)
    LazyColumn(modifier = listModifier) {
        buildFavoritePlacesList(
            state,
            onEvent,
            context,
            coroutineScope,
            bottomSheetState,
            showBottomSheet,
            this
        )
    }
    // Only Delete and Cancel are offered here. Dismissing the sheet by swipe or outside tap clears
    // the flag through hideBottomSheet.
    if (isBottomSheetVisible(showBottomSheet)) {
        val options = listOf<SheetOption<ProfileFavoritePlacesSheetAction>>(
            SheetOption(R.string.n0, action = ProfileFavoritePlacesSheetAction.Delete),
            SheetOption(R.string.x, action = ProfileFavoritePlacesSheetAction.Cancel),
        )
        SyralinActionBottomSheet(
            options = options,
            sheetState = bottomSheetState,
            onDismiss = { hideBottomSheet(showBottomSheet) },
            title = stringResource(R.string.y),
            itemContent = { option -> buildSheetOption(onEvent, showDeleteDialog, showBottomSheet, option) }
        )
    }
    // A back press or outside tap calls dismissDeleteDialog, which closes the dialog without
    // deleting.
    if (isDeleteDialogVisible(showDeleteDialog)) {
        AlertDialog(
            onDismissRequest = { dismissDeleteDialog(showDeleteDialog) },
            confirmButton = { buildConfirmDeleteButton(onEvent, showDeleteDialog) },
            dismissButton = { buildCancelDeleteButton(showDeleteDialog) },
            title = ComposableSingletonsProfileFavoritePlacesScreen.titleText,
            text = ComposableSingletonsProfileFavoritePlacesScreen.subtitleText
        )
    }
}

/**
 * Read during composition, so changing the flag recomposes the content and adds or removes the
 * sheet.
 */
private fun isBottomSheetVisible(showBottomSheet: MutableState<Boolean>) = showBottomSheet.value

/**
 * Same effect as closeDeleteDialog, but used for the dialog's own dismiss request.
 */
private fun dismissDeleteDialog(showDeleteDialog: MutableState<Boolean>) {
    setDeleteDialogVisible(showDeleteDialog, false)
}

@Composable
private fun buildConfirmDeleteButton(
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
    showDeleteDialog: MutableState<Boolean>,
) {
    TextButton(
        onClick = { confirmDeleteFavoritePlace(onEvent, showDeleteDialog) },
        content = ComposableSingletonsProfileFavoritePlacesScreen.firstTextButton
    )
}

/**
 * The dialog is hidden before the event is sent. The Delete event carries no branch; on this
 * screen, a branch is sent only in UpdateSelectedItem when a card is tapped.
 */
private fun confirmDeleteFavoritePlace(
    onEvent: (ProfileFavoritePlacesEvent) -> Unit,
    showDeleteDialog: MutableState<Boolean>,
) {
    setDeleteDialogVisible(showDeleteDialog, false)
    onEvent(
        ProfileFavoritePlacesEvent.BottomSheetAction(
            ProfileFavoritePlacesSheetAction.Delete
        )
    )
}

@Composable
private fun buildCancelDeleteButton(showDeleteDialog: MutableState<Boolean>) {
    // Cancel closes the dialog and sends no event, so the branch stays in the list.
    TextButton(
        onClick = { closeDeleteDialog(showDeleteDialog) },
        content = ComposableSingletonsProfileFavoritePlacesScreen.otherTextButton
    )
}
