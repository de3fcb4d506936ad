package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAddAttachmentFilesData

/**
 * The card's body under its switch: the picked files (placeholders while they are read), what is
 * left of the size limit with the accepted types, and the button that opens the file picker. The
 * button works while the files fit (isSending) and none are being read (isEnabled).
 */
@Composable
fun ProfileFileCardContent(
    files: List<ProfileContactFormAddAttachmentFilesData>,
    isSending: Boolean,
    maxFilesCount: Int,
    maxFileSize: Int,
    isEnabled: Boolean,
    actualFileSize: String,
    supportedFileTypes: List<String>,
    onClickButton: () -> Unit,
    onCancelFileItemClick: (Int) -> Unit,
) {
    Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
        fileItemCard(
            listOfFiles = files,
            isLoading = !isEnabled,
            loadingItemCount = maxFilesCount,
            onCancelFileItemClick = { file -> onCancelFileItemClick(files.indexOf(file)) },
        )
        verticalSpacer(MaterialTheme.spacing.small)
        Text(
            text = "$actualFileSize / $maxFileSize MB · ${supportedFileTypes.joinToString(", ")}",
            color = MaterialTheme.syralinColors.textColorSecondary,
            style = MaterialTheme.syralinTypography.body,
        )
        verticalSpacer(MaterialTheme.spacing.small)
        buttonSecondary(
            text = "Add files",
            onClick = onClickButton,
            modifier = Modifier.fillMaxWidth(),
            isEnabled = isSending && isEnabled,
        )
    }
}
