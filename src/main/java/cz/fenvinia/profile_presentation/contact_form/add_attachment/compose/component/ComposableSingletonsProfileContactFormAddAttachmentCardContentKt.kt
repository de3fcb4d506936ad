/*
 * Keeps a fixed sample rendering of ProfileFileCardContent as a composable lambda that needs no
 * live state.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.runtime.Composable

object ComposableSingletonsProfileContactFormAddAttachmentCardContentKt {
    /**
     * The sample starts from an empty list and passes two no-op callbacks.
     */
    private val cardContentPreview: @Composable () -> Unit = {
        ProfileFileCardContent(
            emptyList(),
            false,
            4,
            25,
            true,
            "12.8Mb",
            listOf("jpg, png"),
            {},
            {}
        )
    }
}
