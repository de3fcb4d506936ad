/*
 * Keeps a sample rendering of fileItemCard over three attachment records. The records are built
 * from constants, so the sample runs without any picked files.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAddAttachmentFilesData

object ComposableSingletonsProfileContactFormAddAttachmentCardFileItemKt {
    /**
     * The first record's name is very long and sits beside two short ones, so the card must lay
     * out an overflowing name. Every record carries an empty byte array.
     */
    private val fileItemPreview: @Composable () -> Unit = {
        fileItemCard(
            listOf(
                ProfileContactFormAddAttachmentFilesData("File name File name File name File name File name File name File name File name File name File name File name File name File name File name ", 875L, "", ByteArray(0)),
                ProfileContactFormAddAttachmentFilesData("File name", 875L, "", ByteArray(0)),
                ProfileContactFormAddAttachmentFilesData("File name", 875L, "", ByteArray(0))
            ),
            false,
            4,
            {}
        )
    }
}
