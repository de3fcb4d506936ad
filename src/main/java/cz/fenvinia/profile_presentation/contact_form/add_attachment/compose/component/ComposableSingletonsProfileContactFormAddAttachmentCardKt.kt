/*
 * Keeps a sample rendering of addAttachmentFilesCard, the widest call among these samples, fed
 * only constant values.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.runtime.Composable

object ComposableSingletonsProfileContactFormAddAttachmentCardKt {
    /**
     * The empty file list, empty string and no-op callbacks keep the sample free of real input.
     */
    private val cardPreview: @Composable () -> Unit = {
        addAttachmentFilesCard(
            emptyList(),
            false,
            4,
            false,
            25,
            false,
            {},
            "",
            listOf("png", "jpg"),
            {},
            {}
        )
    }
}
