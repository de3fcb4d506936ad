/*
 * Keeps a sample rendering of fileSizeLimitExceededView, passing the constant 15 as its only
 * argument.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.runtime.Composable

object ComposableSingletonsProfileContactFormOverSizeWarningKt {
    private val overSizeWarningPreview: @Composable () -> Unit = {
        fileSizeLimitExceededView(15)
    }
}
