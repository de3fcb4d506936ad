/*
 * Renders the "send to whom" section: recipients come from a paged source, with a search field and
 * a sort menu above them. RecentRecipientsPart links the ViewModel's state and events to the
 * stateless RecentRecipientsScreenContent. That function reads the paging load states and shows
 * exactly one of these: a loading spinner, a refresh error, an empty illustration, a no-results
 * message, or the list card. The list is either grouped under first-letter headers (alphabetical
 * sort) or flat (other sorts), and RecentRecipientItem draws every row with an avatar that depends
 * on the mode. Search text, search activity and sort option live in the ViewModel and flow down;
 * only the open state of the sort menu is kept locally.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import cz.fenvinia.app.R
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientModel
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecipientSortOption
import cz.fenvinia.app.packages.presentation.package_recent_recipients.PackagesSendWhomRecentRecipientsEvent
import cz.fenvinia.app.packages.presentation.package_recent_recipients.PackagesSendWhomRecentRecipientsViewModel
import cz.fenvinia.app.packages.presentation.package_recent_recipients.util.RecipientAvatarType
import cz.fenvinia.core_ui.components.IconButtonWithText
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.VerticalSpacer
import cz.fenvinia.core_ui.components.UserAvatar
import cz.fenvinia.core_ui.theme.N600
import cz.fenvinia.core_ui.theme.ProgressIndicatorColor
import cz.fenvinia.core_ui.theme.icons
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.component_color.componentColors
import unnamed.SyralinHorizontalDivider

/**
 * Stateful entry point that turns the ViewModel's state into parameters and turns UI callbacks
 * back into PackagesSendWhomRecentRecipientsEvent values. Search text, search activity and sort
 * all round-trip through the ViewModel before the UI changes. The caller supplies only the final
 * recipient handler and, optionally, onRetry.
 */
@Composable
fun RecentRecipientsPart(
    onRecipientClick: (model: RecentRecipientModel) -> Unit,
    onRetry: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // hiltViewModel resolves the ViewModel from the nearest ViewModelStoreOwner, so it survives
    // recomposition and keeps its search and sort state while that owner lives.
    val viewModel: PackagesSendWhomRecentRecipientsViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates made in the background appear on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The paged flow becomes LazyPagingItems. Its loadState and itemCount drive every branch in
    // RecentRecipientsScreenContent, and index access on it can trigger further page loads.
    val recipients = viewModel.pagedRecipients.collectAsLazyPagingItems()

    val sortOption = state.selectedSortOption
    val searchText = state.searchText
    val isSearchActive = state.isSearchActive

    // Activating search forwards the flag and also calls onRetry. Only the value true triggers
    // onRetry; deactivating search does not. A recipient tap sends SearchActiveChanged(false)
    // before calling the caller's handler, so search is already closed when the outer screen
    // reacts.
    RecentRecipientsScreenContent(
        recipients = recipients,
        selectedSortOption = sortOption,
        searchText = searchText,
        searchActive = isSearchActive,
        onSearchActiveChanged = {
            viewModel.onEvent(PackagesSendWhomRecentRecipientsEvent.SearchActiveChanged(it))
            if (it) onRetry()
        },
        onSearchTextChanged = { viewModel.onEvent(PackagesSendWhomRecentRecipientsEvent.SearchTextChanged(it)) },
        onSortChanged = { viewModel.onEvent(PackagesSendWhomRecentRecipientsEvent.SortChanged(it)) },
        onRecipientClick = {
            viewModel.onEvent(PackagesSendWhomRecentRecipientsEvent.SearchActiveChanged(false))
            onRecipientClick(it)
        },
        modifier = modifier,
    )
}

/**
 * Stateless body: all of its state comes in through parameters and every change goes out through
 * callbacks. It hides the search and sort bar while content is first loading or when there is
 * nothing to search. Its `when` then picks one content branch, and in the list branch it adds a
 * footer for the append load state.
 */
@Composable
fun RecentRecipientsScreenContent(
    recipients: LazyPagingItems<RecentRecipientModel>,
    selectedSortOption: RecipientSortOption,
    searchText: String,
    searchActive: Boolean,
    onSearchActiveChanged: (Boolean) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onSortChanged: (RecipientSortOption) -> Unit,
    onRecipientClick: (model: RecentRecipientModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Search activity takes priority over sort. For example, active search with ALPHABETICAL gives
    // SEARCH, inactive search with RECENT gives RECENT, and inactive search with MOST_FREQUENT or
    // ALPHABETICAL gives CONTACTS.
    val avatarType = when {
        searchActive -> RecipientAvatarType.SEARCH
        selectedSortOption == RecipientSortOption.RECENT -> RecipientAvatarType.RECENT
        else -> RecipientAvatarType.CONTACTS
    }
    // True only for the first load, when nothing is shown yet. A refresh that runs while items are
    // already displayed keeps the list visible instead of switching to the spinner.
    val isInitialLoading = recipients.loadState.refresh is LoadState.Loading && recipients.itemCount == 0
    // Separates "no recipients at all" from "no search matches". For example, with searchText "  "
    // (blank), zero items, refresh NotLoading and the append end reached, the result is true and
    // the empty illustration is shown. With searchText "ab" and the same paging state, the result
    // is false and the no-results branch applies.
    val isEmptyWithNoSearch = searchText.isBlank() &&
        recipients.itemCount == 0 &&
        recipients.loadState.refresh !is LoadState.Loading &&
        recipients.loadState.append.endOfPaginationReached

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        VerticalSpacer(MaterialTheme.spacing.large)
        Text(
            text = stringResource(id = R.string.packages_send_whom),
            style = MaterialTheme.syralinTypography.title,
            color = MaterialTheme.componentColors.neutral.text.primary.copy(alpha = 0.5f),
        )

        // While loading for the first time, or when the user has no recipients and no search text,
        // the search and sort bar is hidden, because it would have nothing to act on.
        if (!isInitialLoading && !isEmptyWithNoSearch) {
            VerticalSpacer(MaterialTheme.spacing.sectionSpacing)
            RecentRecipientsSearchAndSortBar(
                sortOption = selectedSortOption,
                searchText = searchText,
                isSearchActive = searchActive,
                onSearchActiveChanged = { onSearchActiveChanged(it) },
                onSearchTextChanged = onSearchTextChanged,
                onSortChanged = onSortChanged,
            )
        }
        VerticalSpacer(MaterialTheme.spacing.regular)

        val refresh = recipients.loadState.refresh
        // Branch order matters. A failed refresh with zero items and a blank search also satisfies
        // isEmptyWithNoSearch, because Error is not Loading. Putting the error branch first shows
        // the retry instead of the empty illustration.
        when {
            isInitialLoading -> RecipientsLoadingContent()
            refresh is LoadState.Error -> {
                // The Throwable is passed in but not shown. Retry restarts paging from the first
                // page.
                RecipientsRefreshErrorContent(error = refresh.error, onRetry = { recipients.refresh() })
            }
            // Reached only once the refresh has finished and paging reports no further pages. This
            // prevents a brief empty illustration between pages.
            isEmptyWithNoSearch -> RecipientsEmptyContent()
            // By this point, zero items with the end reached and a blank search were already
            // matched above, so this branch is reached only with non-blank search text.
            recipients.itemCount == 0 && recipients.loadState.append.endOfPaginationReached -> {
                RecipientsSearchNoResultsContent()
            }
            else -> {
                // The list card holds either the grouped alphabetical layout or the flat layout.
                // The append-state footer below sits outside the card.
                SyralinElevatedCard(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.regular),
                    MaterialTheme.shapes.medium,
                ) {
                    // Only alphabetical sort gets letter sections. RECENT and MOST_FREQUENT keep
                    // the order the pager delivers.
                    if (selectedSortOption == RecipientSortOption.ALPHABETICAL) {
                        AlphabeticalRecipientsContent(
                            items = recipients,
                            avatarType = avatarType,
                            onRecipientClick = onRecipientClick,
                        )
                    } else {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // Every index is read through get, which reports the access to the
                            // pager. Composing up to the last index therefore lets prefetching
                            // request the next page. All rows are composed eagerly inside a plain
                            // Column, not lazily.
                            for (index in 0 until recipients.itemCount) {
                                // get returns null for placeholders that are not loaded yet. Those
                                // indices are skipped and produce no row.
                                val recipient = recipients[index] ?: continue
                                // The divider is drawn under every row except the last index. With
                                // itemCount 3, rows 0 and 1 get one and row 2 does not; if the
                                // last index is a skipped placeholder, the final visible row still
                                // shows a divider.
                                RecentRecipientItem(
                                    recipient = recipient,
                                    avatarType = avatarType,
                                    isDividerVisible = index < recipients.itemCount - 1,
                                    onRecipientClick = { onRecipientClick(recipient) },
                                )
                            }
                        }
                    }
                }

                // The footer reflects the append load state only. It shows a small spinner while
                // the next page loads, an error with a retry if that load failed, and nothing when
                // idle.
                when (recipients.loadState.append) {
                    is LoadState.Loading -> {
                        RecipientsAppendLoadingView()
                    }
                    is LoadState.Error -> {
                        // The append retry calls retry, which repeats only the failed page load
                        // and keeps the loaded items.
                        RecipientsAppendErrorView(onRetry = { recipients.retry() })
                    }
                    is LoadState.NotLoading -> Unit
                }
            }
        }
    }
}

/**
 * The search pill and either the sort button (search inactive) or a cancel label (search active).
 * The pill is a static tappable text while inactive and becomes an editable single-line field once
 * active. Focus and the keyboard are driven from isSearchActive.
 */
@Composable
private fun RecentRecipientsSearchAndSortBar(
    sortOption: RecipientSortOption,
    searchText: String,
    isSearchActive: Boolean,
    onSearchActiveChanged: (Boolean) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onSortChanged: (RecipientSortOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The open state of the sort menu is local UI state and is not sent to the ViewModel. It
    // resets if this composable leaves the composition.
    var showSortMenu by remember { mutableStateOf(false) }
    // The FocusRequester is remembered so the same instance stays attached to the text field
    // across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on isSearchActive, so it runs each time the flag changes. The text field is composed
    // only while the flag is true, and effects run after that composition, so the requester is
    // already attached when requestFocus is called.
    LaunchedEffect(isSearchActive) {
        if (isSearchActive) {
            focusRequester.requestFocus()
        }
    }

    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.compact),
        ) {
            // The pill takes the remaining width. It is clickable only while search is inactive,
            // and a tap activates search; once active, touches go to the text field instead. The
            // clickable sits after clip and background, so the ripple follows the rounded shape.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                    .background(color = MaterialTheme.componentColors.neutral.surface.base)
                    .then(
                        if (isSearchActive) Modifier else Modifier.clickable {
                            onSearchActiveChanged(true)
                        },
                    )
                    .padding(
                        horizontal = MaterialTheme.spacing.medium,
                        vertical = MaterialTheme.spacing.small,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            ) {
                Icon(
                    painter = MaterialTheme.icons.search,
                    contentDescription = null,
                    modifier = Modifier.size(MaterialTheme.spacing.iconSize),
                    tint = MaterialTheme.componentColors.neutral.text.primary
                )

                // The Box stacks its children. The placeholder hint below is drawn over the empty
                // text field in the same area.
                Box(modifier = Modifier.weight(1f)) {
                    if (isSearchActive) {
                        // Each keystroke goes straight to onSearchTextChanged, which makes the
                        // ViewModel the source of truth for the value. The IME search action only
                        // hides the keyboard and submits nothing extra.
                        BasicTextField(
                            value = searchText,
                            onValueChange = onSearchTextChanged,
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            textStyle = MaterialTheme.syralinTypography.body
                                .copy(color = MaterialTheme.componentColors.neutral.text.primary),
                            keyboardOptions = KeyboardOptions(
                                imeAction = ImeAction.Search,
                            ),
                            keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                            singleLine = true,
                            cursorBrush = SolidColor(MaterialTheme.componentColors.neutral.text.primary),
                        )

                        // The hint shows only while the field is empty and disappears with the
                        // first character.
                        if (searchText.isEmpty()) {
                            Text(
                                text = stringResource(id = R.string.sozu_autocomplete_search_hint),
                                color = MaterialTheme.componentColors.neutral.text.secondary,
                                style = MaterialTheme.syralinTypography.body,
                            )
                        }
                    } else {
                        // While inactive, the pill shows the last search text in full colour,
                        // truncated to one line with an ellipsis, or the hint at half opacity when
                        // the text is empty.
                        Text(
                            text = if (searchText.isNotEmpty()) searchText else stringResource(
                                id = R.string.sozu_autocomplete_search_hint,
                            ),
                            color = if (searchText.isNotEmpty()) {
                                MaterialTheme.componentColors.neutral.text.primary
                            } else {
                                MaterialTheme.componentColors.neutral.text.primary.copy(alpha = 0.5f)
                            },
                            style = MaterialTheme.syralinTypography.body,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }

                // The trailing button appears only when search is active and has text. It clears
                // the text through the same callback used for typing.
                if (isSearchActive && searchText.isNotEmpty()) {
                    IconButton(
                        onClick = { onSearchTextChanged("") },
                        modifier = Modifier.size(MaterialTheme.spacing.iconSize),
                    ) {
                        Icon(
                            painter = MaterialTheme.icons.sort,
                            contentDescription = null,
                        )
                    }
                }
            }

            // Only the sort button is shown while browsing, and only the cancel label while
            // searching. The two never appear together.
            if (!isSearchActive) {
                // A non-default sort order is highlighted by a raised, filled button
                val isSortApplied = sortOption != RecipientSortOption.RECENT
                // Shadow and clip use the same rounded shape so the raised outline matches the
                // filled background. The whole square opens the menu.
                Box(
                    modifier = Modifier
                        .size(MaterialTheme.spacing.buttonSize)
                        .shadow(
                            elevation = if (isSortApplied) 2.dp else 0.dp,
                            shape = RoundedCornerShape(MaterialTheme.spacing.iconSize),
                        )
                        .clip(RoundedCornerShape(MaterialTheme.spacing.iconSize))
                        .background(
                            color = if (isSortApplied) {
                                MaterialTheme.componentColors.neutral.surface.base
                            } else {
                                Color.Transparent
                            },
                        )
                        .clickable { showSortMenu = true },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = MaterialTheme.icons.sort,
                        contentDescription = null,
                        modifier = Modifier.size(MaterialTheme.spacing.large),
                        tint = MaterialTheme.componentColors.neutral.text.primary,
                    )

                    // Declaring the DropdownMenu inside the button's Box anchors it to the button.
                    // The offset shifts it slightly from that anchor.
                    DropdownMenu(
                        expanded = showSortMenu,
                        onDismissRequest = { showSortMenu = false },
                        modifier = Modifier.widthIn(min = MaterialTheme.spacing.menuWidth),
                        offset = DpOffset(MaterialTheme.spacing.extraSmall, MaterialTheme.spacing.small),
                        shape = MaterialTheme.shapes.large,
                        containerColor = MaterialTheme.componentColors.neutral.surface.base,
                        tonalElevation = 0.dp,
                        shadowElevation = MaterialTheme.spacing.xxSmall,
                    ) {
                        // Each row reports its option and then closes the menu. The currently
                        // selected option is highlighted through isSelected, and choosing it again
                        // still sends SortChanged.
                        SortMenuRow(
                            label = stringResource(id = R.string.packages_sort_by_recent),
                            isSelected = sortOption == RecipientSortOption.RECENT,
                            onClick = {
                                onSortChanged(RecipientSortOption.RECENT)
                                showSortMenu = false
                            },
                        )
                        SortMenuRow(
                            label = stringResource(id = R.string.packages_sort_by_alphabet),
                            isSelected = sortOption == RecipientSortOption.ALPHABETICAL,
                            onClick = {
                                onSortChanged(RecipientSortOption.ALPHABETICAL)
                                showSortMenu = false
                            },
                        )
                        SortMenuRow(
                            label = stringResource(id = R.string.packages_sort_by_frequent),
                            isSelected = sortOption == RecipientSortOption.MOST_FREQUENT,
                            onClick = {
                                onSortChanged(RecipientSortOption.MOST_FREQUENT)
                                showSortMenu = false
                            },
                        )
                    }
                }
            } else {
                // Cancel deactivates search and hides the keyboard. It does not clear the search
                // text, which stays visible in the inactive pill.
                Text(
                    text = stringResource(id = R.string.cancel1),
                    style = MaterialTheme.syralinTypography.body,
                    color = MaterialTheme.componentColors.neutral.text.primary,
                    modifier = Modifier
                        .clip(RoundedCornerShape(MaterialTheme.spacing.compact))
                        .clickable {
                            onSearchActiveChanged(false)
                            keyboardController?.hide()
                        }
                        .padding(horizontal = MaterialTheme.spacing.small),
                )
            }
        }
    }
}

/**
 * One sort option in the dropdown menu. The label always uses the accent colour, and the selected
 * option gets an accent background at 10% opacity.
 */
@Composable
private fun SortMenuRow(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // A fixed item height and fillMaxWidth keep all three rows the same size, so the highlight
    // covers the full row.
    DropdownMenuItem(
        text = {
            Text(
                text = label,
                color = MaterialTheme.componentColors.accent,
                style = MaterialTheme.syralinTypography.body,
            )
        },
        onClick = onClick,
        modifier = Modifier
            .height(MaterialTheme.spacing.menuItemHeight)
            .fillMaxWidth()
            .background(
                color = if (isSelected) {
                    MaterialTheme.componentColors.accent.copy(alpha = 0.1f)
                } else {
                    Color.Transparent
                },
            ),
        contentPadding = PaddingValues(
            horizontal = MaterialTheme.spacing.regular,
            vertical = MaterialTheme.spacing.extraSmall,
        ),
    )
}

/**
 * Groups the loaded recipients into sections keyed by first letter. Each section has a header and
 * its own divider sequence.
 */
@Composable
private fun AlphabeticalRecipientsContent(
    items: LazyPagingItems<RecentRecipientModel>,
    avatarType: RecipientAvatarType,
    onRecipientClick: (model: RecentRecipientModel) -> Unit,
) {
    // itemSnapshotList holds only the items already presented, and reading it does not signal
    // access to the pager, unlike get in the flat layout. The grouping is recomputed only when
    // that snapshot changes. Reading the last index through get reports access to the pager, so
    // the next page is requested as in the flat layout.
    if (items.itemCount > 0) items[items.itemCount - 1]
    val grouped = remember(items.itemSnapshotList) {
        items.itemSnapshotList
            .items
            .groupBy { recipient ->
                recipient.name.trim().firstOrNull()?.uppercaseChar()?.toString() ?: "#"
            }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.spacing.small,
        ),
    ) {
        // groupBy keeps the order in which keys first appear, so sections follow the pager's item
        // order. A letter appears as a single section only if its recipients arrive next to each
        // other.
        grouped.forEach { (letter, recipients) ->
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                RecipientLetterSectionHeader(text = letter)

                // Dividers are counted per section, so the last row of each letter group has none
                // and the section header's divider separates the groups instead.
                recipients.forEachIndexed { index, recipient ->
                    RecentRecipientItem(
                        recipient = recipient,
                        avatarType = avatarType,
                        isDividerVisible = index < recipients.size - 1,
                        onRecipientClick = { onRecipientClick(recipient) },
                    )
                }
            }
        }
    }
}

/**
 * Section label followed by a full-width divider, padded to line up with the rows.
 */
@Composable
private fun RecipientLetterSectionHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.regular,
            ),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.compact,
            ),
            color = MaterialTheme.componentColors.neutral.text.secondary,
            style = MaterialTheme.syralinTypography.caption,
        )
        SyralinHorizontalDivider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * One clickable recipient row: avatar, name, formatted address, and a short date when the
 * timestamp parses. An optional divider sits under the text column so it starts after the avatar.
 */
@Composable
private fun RecentRecipientItem(
    recipient: RecentRecipientModel,
    avatarType: RecipientAvatarType,
    isDividerVisible: Boolean,
    onRecipientClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Takes the first character of the first and last space-separated parts, upper-cased, and
    // recomputes only when the name changes. For example, "Jan Novak" gives "JN". A one-word name
    // uses that word twice, so "Anna" gives "AA", and an empty name gives "".
    val avatarInitials = remember(recipient.name) {
        recipient.name
            .trim()
            .split(" ")
            .let { nameParts ->
                val first = nameParts.firstOrNull()?.firstOrNull()
                val last = nameParts.lastOrNull()?.firstOrNull()
                listOfNotNull(first, last).joinToString("")
            }
            .uppercase()
    }

    // Parses the timestamp as an ISO-8601 instant and converts it to the device's zone before
    // taking the date. Near midnight, the shown day can therefore differ from the UTC day. The
    // date uses the locale's SHORT style.
    val formattedDate = remember(recipient.lastUsedOnUtc) {
        // Any parse or format failure produces null instead of a crash, and the date column is
        // then left out.
        runCatching {
            java.time.Instant.parse(recipient.lastUsedOnUtc)
                .atZone(java.time.ZoneId.systemDefault())
                .toLocalDate()
                .format(
                    java.time.format.DateTimeFormatter.ofLocalizedDate(
                        java.time.format.FormatStyle.SHORT,
                    ),
                )
        }.getOrNull()
    }

    // The whole row, padding included, is the click target. clickable comes before padding so the
    // touch area covers the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onRecipientClick)
            .padding(horizontal = MaterialTheme.spacing.regular),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.spacing.medium,
        ),
    ) {
        RecipientAvatar(
            avatarType = avatarType,
            avatarInitials = avatarInitials,
        )

        Column(
            modifier = Modifier.weight(1f),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.large),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.compact),
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.xxSmall),
                ) {
                    Text(
                        text = recipient.name,
                        color = MaterialTheme.componentColors.neutral.text.primary.copy(alpha = 0.8f),
                        style = MaterialTheme.syralinTypography.subtitle,
                    )
                    // The address is produced as a resource-backed text and resolved with the
                    // local Context.
                    Text(
                        text = recipient.formatAddress().asString(context),
                        color = MaterialTheme.componentColors.neutral.text.secondary,
                        style = MaterialTheme.syralinTypography.caption,
                    )
                }
                // The date text appears only when parsing succeeded.
                if (formattedDate != null) {
                    Text(
                        text = formattedDate,
                        color = MaterialTheme.componentColors.neutral.text.secondary,
                        style = MaterialTheme.syralinTypography.caption,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                    )
                }
            }

            // The divider sits inside the text column, not the outer row, so it is indented past
            // the avatar.
            if (isDividerVisible) {
                SyralinHorizontalDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Chooses the leading avatar from the mode computed in RecentRecipientsScreenContent. Only
 * CONTACTS uses the initials; the other two modes show a fixed icon inside a circular badge.
 */
@Composable
private fun RecipientAvatar(
    avatarType: RecipientAvatarType,
    avatarInitials: String,
) {
    when (avatarType) {
        // Alphabetical and most-frequent sorting show initials through UserAvatar.
        RecipientAvatarType.CONTACTS -> {
            UserAvatar(
                avatarInitials,
                size = MaterialTheme.spacing.avatarSize,
            )
        }
        // Recent sort shows the same icon for every row, whatever the name.
        RecipientAvatarType.RECENT -> {
            Box(
                modifier = Modifier
                    .size(MaterialTheme.spacing.avatarSize)
                    .clip(CircleShape)
                    .background(color = MaterialTheme.componentColors.neutral.surface.base),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.i_recent_filled),
                    contentDescription = null,
                    modifier = Modifier.size(MaterialTheme.spacing.regular),
                    tint = MaterialTheme.componentColors.neutral.text.secondary,
                )
            }
        }
        // Active search shows a smaller search icon in the same circular badge.
        RecipientAvatarType.SEARCH -> {
            Box(
                modifier = Modifier
                    .size(MaterialTheme.spacing.avatarSize)
                    .clip(CircleShape)
                    .background(color = MaterialTheme.componentColors.neutral.surface.base),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = MaterialTheme.icons.search,
                    contentDescription = null,
                    modifier = Modifier.size(MaterialTheme.spacing.smallIconSize),
                    tint = MaterialTheme.componentColors.neutral.text.secondary,
                )
            }
        }
    }
}

/**
 * Full-area spinner for the first load, with large top spacing.
 */
@Composable
private fun RecipientsLoadingContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(MaterialTheme.spacing.large)
        CircularProgressIndicator(color = ProgressIndicatorColor)
    }
}

/**
 * Smaller footer spinner shown under the card while the next page loads.
 */
@Composable
private fun RecipientsAppendLoadingView() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(MaterialTheme.spacing.small)
        CircularProgressIndicator(color = ProgressIndicatorColor)
    }
}

/**
 * Shown when the user has no recipients at all and no search is in progress.
 */
@Composable
private fun RecipientsEmptyContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.large,
                vertical = MaterialTheme.spacing.regular,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.regular),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_empty_list_person_add),
            contentDescription = null,
        )

        Text(
            text = stringResource(R.string.empty_recent_recipients),
            color = N600,
            textAlign = TextAlign.Center,
            style = MaterialTheme.syralinTypography.body,
        )
    }
}

/**
 * Shown when a search finished with zero matches.
 */
@Composable
private fun RecipientsSearchNoResultsContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.regular,
                vertical = MaterialTheme.spacing.regular,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.regular),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_search_no_results),
            contentDescription = null,
        )

        Text(
            text = stringResource(R.string.search_no_results),
            color = N600,
            textAlign = TextAlign.Center,
            style = MaterialTheme.syralinTypography.body,
        )
    }
}

/**
 * Compact footer shown under the existing list when loading a further page failed. Its retry
 * action is supplied by the caller.
 */
@Composable
private fun RecipientsAppendErrorView(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
    ) {
        Text(
            text = stringResource(R.string.vypravna_syralin_error_failed_to_load_results),
            color = MaterialTheme.componentColors.error.textColor,
            style = MaterialTheme.syralinTypography.caption,
        )
        IconButtonWithText(
            stringResource(R.string.vypravna_syralin_error_retry),
            true,
            onRetry,
            icon = MaterialTheme.icons.refresh,
        )
    }
}

/**
 * Replaces the list when a refresh fails. It shows a message and a retry; the error itself is
 * accepted but not displayed.
 */
@Composable
private fun RecipientsRefreshErrorContent(
    @Suppress("UNUSED_PARAMETER") error: Throwable,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.regular),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
    ) {
        Text(
            text = stringResource(R.string.vypravna_syralin_error_failed_to_refresh),
            color = MaterialTheme.componentColors.error.textColor,
            style = MaterialTheme.syralinTypography.label,
        )
        IconButtonWithText(
            stringResource(R.string.vypravna_syralin_error_retry),
            true,
            onRetry,
            icon = MaterialTheme.icons.refresh,
        )
    }
}
