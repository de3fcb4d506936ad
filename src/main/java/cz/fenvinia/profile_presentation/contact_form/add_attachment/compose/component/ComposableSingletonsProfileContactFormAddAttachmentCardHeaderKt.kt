/*
 * Keeps a sample rendering of profileFileCardHeader with false and a no-op callback, so it needs
 * no state.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.runtime.Composable

object ComposableSingletonsProfileContactFormAddAttachmentCardHeaderKt {
    private val headerPreview: @Composable () -> Unit = {
        profileFileCardHeader(false, {})
    }
}
