/*
 * Keeps two sample renderings for the result bottom sheet, one for the success content and one for
 * the failure content.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.runtime.Composable

object ComposableSingletonsProfileContactFormResultBottomSheetKt {
    private val successContentPreview: @Composable () -> Unit = {
        showSuccessContent()
    }

    /**
     * The failure sample passes false and a no-op callback.
     */
    private val failureContentPreview: @Composable () -> Unit = {
        showFailureContent(false, {})
    }
}
