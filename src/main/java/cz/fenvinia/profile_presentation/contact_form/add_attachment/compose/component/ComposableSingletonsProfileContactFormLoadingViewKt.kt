/*
 * Keeps a sample rendering of profileContactFormLoading with a plain Modifier and fixed text, so
 * it needs no state.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsProfileContactFormLoadingViewKt {
    private val loadingViewPreview: @Composable () -> Unit = {
        profileContactFormLoading(Modifier, "Test loading")
    }
}
