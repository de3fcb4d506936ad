package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentState

// Screen content with the default state and an event handler that ignores every event
internal val addAttachmentScreenPreviewContent: @Composable () -> Unit = {
    ProfileContactFormAddAttachmentContent(
        state = ProfileContactFormAddAttachmentState(),
        onEvent = {}
    )
}
