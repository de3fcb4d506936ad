/*
 * Renders the profile documents screen. The entry composable gets a Hilt view model, collects its
 * state with lifecycle awareness, and passes that state with the model's handlers into shared
 * content. The content shows a skeleton layout while loading. Otherwise it shows a pull-to-refresh
 * list with one section: the shared title lambda as header and one navigation tile per document.
 * Pulling sends a refresh event and tapping a tile calls the click handler, so user actions go
 * back to the view model and the screen redraws from the state it emits.
 */
package cz.fenvinia.profile_presentation.documents.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.components.SyralinPullToRefreshLazyColumn
import cz.fenvinia.core_ui.components.Section
import cz.fenvinia.core_ui.components.navigationTile
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.extension.loadingPlaceholder
import cz.fenvinia.core_ui.extension.loadingTextPlaceholder
import cz.fenvinia.core_ui.theme.SyralinIcons
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_presentation.documents.ProfileDocumentsEvent
import cz.fenvinia.profile_presentation.documents.ProfileDocumentsState
import cz.fenvinia.profile_presentation.documents.ProfileDocumentsViewModel

@Composable
private fun LoadingLayout() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.screenHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        verticalSpacer(MaterialTheme.spacing.loadingTop)

        // An empty Text of half width and 24dp height imitates the heading line. It is clipped
        // before the placeholder modifier, so the shimmer is drawn inside the rounded shape.
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(24.dp)
                .clip(shape = MaterialTheme.shapes.medium)
                .loadingTextPlaceholder(),
        )

        // Four fixed rows stand in for documents whose count is not yet known. Each row has a
        // spacer on both sides, so neighbouring rows are separated by two loadingItemSpace gaps.
        repeat(4) {
            verticalSpacer(MaterialTheme.spacing.loadingItemSpace)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(shape = MaterialTheme.shapes.medium)
                    .loadingPlaceholder()
            )

            verticalSpacer(MaterialTheme.spacing.loadingItemSpace)
        }
    }
}

@Composable
internal fun ProfileDocumentsScreen() {
    val model = hiltViewModel<ProfileDocumentsViewModel>()
    // Collection pauses while the lifecycle is below started. Reading state.value during
    // composition makes the screen recompose whenever a new state arrives.
    val state = model.state.collectAsStateWithLifecycle()
    SyralinTheme() {
        ProfileDocumentsScreenContent(
            state = state.value,
            onDocumentClick = model::onDocumentClick,
            onEvent = model::onEvent
        )
    }
}

/**
 * This function is kept private and separate from the view model wiring, so the same UI can be
 * driven by any supplied state and callbacks.
 */
@Composable
private fun ProfileDocumentsScreenContent(
    state: ProfileDocumentsState,
    onDocumentClick: (ProfileDocument) -> Unit,
    onEvent: (ProfileDocumentsEvent) -> Unit,
) {
    // While isLoading is true, the whole list, its header and the refresh gesture are replaced by
    // placeholders. A pull-to-refresh in progress uses isRefresh instead, which keeps the list
    // visible.
    if (state.isLoading) {
        LoadingLayout()
    } else {
        // When profileDocuments is null, an empty item list is passed, so the section still gets
        // its header but no tiles.
        SyralinPullToRefreshLazyColumn(
            sections = listOf(
                Section(
                    header = ComposableSingletons.titleLambda,
                    items = state.profileDocuments?.documents ?: listOf(),
                    content = { document: ProfileDocument ->
                        navigationTile(
                            painter = MaterialTheme.syralinIcons.document,
                            title = document.title,
                            description = document.description,
                            value = document.validFrom,
                            onClick = { onDocumentClick.invoke(document) },
                        )
                    }
                )
            ),
            isOffline = state.isOfflineMode,
            isRefreshing = state.isRefresh,
            onRefresh = { onEvent.invoke(ProfileDocumentsEvent.RefreshProfileDocuments(true)) },
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.screenHorizontal),
        )
    }
}

/**
 * This public wrapper forwards to the private content, so callers such as the fixed sample state
 * can render the screen without a view model.
 */
@Composable
fun ProfileDocumentsContent(
    state: ProfileDocumentsState,
    onDocumentClick: (ProfileDocument) -> Unit,
    onEvent: (ProfileDocumentsEvent) -> Unit,
) {
    ProfileDocumentsScreenContent(state, onDocumentClick, onEvent)
}
