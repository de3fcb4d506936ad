/*
 * Holds composable lambdas as single shared instances. One is a centered documents heading, which
 * the documents list uses as its section header. The other renders the documents content from a
 * fixed, non-loading state with three documents and callbacks that do nothing, so it shows the
 * list branch rather than the loading placeholder.
 */
package cz.fenvinia.profile_presentation.documents.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.documents.ProfileDocumentsState

/**
 * Because the object is initialized only once, each lambda property is built a single time, and
 * the same instance is handed out on every recomposition that reads it.
 */
internal object ComposableSingletons {
    // Heading of the documents section
    val titleLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gaps above and below the title come from the theme's spacing values, so the
            // heading's padding follows the theme instead of fixed dp sizes.
            verticalSpacer(MaterialTheme.spacing.headingTop)
            // The text is resolved from resources during composition, so it follows the current
            // locale configuration.
            Text(
                text = stringResource(R.string.profile_documents_title),
                style = MaterialTheme.syralinTypography.title,
            )
            // The bottom gap separates the heading from the first document tile that follows it in
            // the section.
            verticalSpacer(MaterialTheme.spacing.headingBottom)
        }
    }

    // Sample content with fixed documents
    private val previewLambda: @Composable () -> Unit = {
        ProfileDocumentsContent(
            ProfileDocumentsState(
                isLoading = false,
                isOfflineMode = false,
                isRefresh = false,
                profileDocuments = ProfileDocuments(
                    "cs",
                    "CZ",
                    listOf(
                        ProfileDocument("Title", "Description", "18.02.2021", ProfileDocument.DocumentSource.PDF, ProfileDocument.DocumentType.PRICE_LIST, ""),
                        ProfileDocument("Title 2", "Description 2", "21.4.2024", ProfileDocument.DocumentSource.PDF, ProfileDocument.DocumentType.PRIVACY_POLICY, ""),
                        ProfileDocument("Title 3", "Description 3", "24.12.2020", ProfileDocument.DocumentSource.UNKNOWN, ProfileDocument.DocumentType.GENERAL_TERMS_AND_CONDITIONS, ""),
                    ),
                )
            ),
            onDocumentClick = { /* NO OP */ },
            onEvent = {  /* NO OP */ }
        )
    }
}
