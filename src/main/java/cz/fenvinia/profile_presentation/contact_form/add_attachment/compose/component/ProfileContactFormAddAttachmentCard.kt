/*
 * Renders an elevated card whose header holds a switch, and shows the attachment file section only
 * while that switch is on. The card keeps no state of its own. The switch value, the file list and
 * the limits all come in as parameters, and user actions go back out through callbacks. The caller
 * must therefore update isSwitchChecked in onSwitchChange for the section to open or close.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAddAttachmentFilesData
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cz.fenvinia.core_ui.components.SyralinElevatedCard

@Composable
fun ProfileContactFormAddAttachmentFilesCard(
    listOfFiles: List<ProfileContactFormAddAttachmentFilesData>,
    isSending: Boolean,
    maxFilesCount: Int,
    isEnabled: Boolean,
    maxFileSize: Int,
    isSwitchChecked: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    actualFileSize: String,
    supportedFileType: List<String>,
    onClickButton: () -> Unit,
    onCancelFileItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    SyralinElevatedCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            profileFileCardHeader(
                isChecked = isSwitchChecked,
                onSwitchChange = onSwitchChange,
            )
            // The section fades in from fully transparent while expanding vertically. When the
            // switch turns off, it fades out and shrinks. Once that exit animation ends, the
            // content leaves the composition.
            AnimatedVisibility(
                visible = isSwitchChecked,
                enter = fadeIn(
                    initialAlpha = 0f
                ) + expandVertically(),
                exit = fadeOut(
                    targetAlpha = 0f
                ) + shrinkVertically()
            ) {
                // Every argument is forwarded unchanged, and only supportedFileType is renamed to
                // supportedFileTypes. Taps on the button and on a file's cancel control reach the
                // caller through the two callbacks, along with the Int that ProfileFileCardContent
                // passes.
                ProfileFileCardContent(
                    files = listOfFiles,
                    isSending = isSending,
                    maxFilesCount = maxFilesCount,
                    maxFileSize = maxFileSize,
                    isEnabled = isEnabled,
                    actualFileSize = actualFileSize,
                    supportedFileTypes = supportedFileType,
                    onClickButton = onClickButton,
                    onCancelFileItemClick = onCancelFileItemClick
                )
            }
        }
    }
}
