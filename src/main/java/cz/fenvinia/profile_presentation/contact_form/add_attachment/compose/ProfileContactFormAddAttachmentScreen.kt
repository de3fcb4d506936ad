/*
 * Shows the contact form screen where the user writes a message and attaches files. The top-level
 * composable gets its view model through Hilt and collects the screen state only while the
 * lifecycle is active. It also calls refreshWorkStatus again whenever the screen returns to
 * RESUMED. The content composable only reads the state it is given and turns every user action
 * into a ProfileContactFormAddAttachmentEvent sent through onEvent, including the list of URIs
 * returned by the system document picker. The send button is enabled from the message length, the
 * attachment size limit, the attachment switch and whether an upload is running.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core.util.FilesUtils
import cz.fenvinia.core_ui.components.TextFieldTrailingIconType
import cz.fenvinia.core_ui.components.mainButton
import cz.fenvinia.core_ui.components.syralinTextField
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentEvent
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentState
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentViewModel
import cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component.ProfileContactFormAddAttachmentFilesCard
import cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component.FileSizeLimitExceededView
import cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component.ProfileContactFormLoading

@Composable
fun ProfileContactFormAddAttachmentScreen() {
    val viewModel = hiltViewModel<ProfileContactFormAddAttachmentViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // backgrounded screen does not react to state changes.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The lifecycle state is held as Compose state so that every lifecycle transition changes the
    // LaunchedEffect key below and restarts the effect.
    val currentLifecycle = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Refresh the view model each time the screen is resumed
    LaunchedEffect(currentLifecycle.value) {
        // The effect restarts on every transition, but only RESUMED triggers the call. For
        // example, STARTED to RESUMED refreshes, while RESUMED to STARTED does nothing.
        if (currentLifecycle.value == Lifecycle.State.RESUMED) {
            viewModel.refreshWorkStatus()
        }
    }

    SyralinTheme {
        // The content receives plain state and a method reference, so all changes go through the
        // view model's onEvent and never through the content itself.
        ProfileContactFormAddAttachmentContent(
            state = state, onEvent = viewModel::onEvent
        )
    }
}

@Composable
internal fun ProfileContactFormAddAttachmentContent(
    state: ProfileContactFormAddAttachmentState, onEvent: (ProfileContactFormAddAttachmentEvent) -> Unit
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // OpenMultipleDocuments returns a list of content URIs, or an empty list if the picker is
    // cancelled. In both cases the list is sent to the view model as strings.
    val filePickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { uris ->
        onEvent(ProfileContactFormAddAttachmentEvent.StoreFilesUrl(uris.map { it.toString() }))
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) lets this scrollable area take all the height left over, which keeps the
        // lower column with the send button at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            verticalSpacer(MaterialTheme.spacing.medium)

            Text(
                text = stringResource(R.string.contact_form_add_attachment_title),
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large),
                color = MaterialTheme.componentColors.textWithIcon.textColor,
                style = MaterialTheme.syralinTypography.title,
            )

            verticalSpacer(MaterialTheme.spacing.small)

            // The field shows state.fieldText and reports each edit as UpdateFieldText. The error
            // text is resolved with the current context. The 500-character maxLength matches the
            // upper bound of the send check further down.
            syralinTextField(
                value = state.fieldText,
                onValueChange = { newValue ->
                    onEvent(ProfileContactFormAddAttachmentEvent.UpdateFieldText(newValue))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.spacing.textFieldHeight)
                    .padding(horizontal = MaterialTheme.spacing.large),
                label = stringResource(R.string.contact_form_add_attachment_field_label),
                trailingIconType = TextFieldTrailingIconType.NONE,
                isError = state.textFieldError,
                supportingText = state.textFieldErrorMessage.asString(context),
                singleLine = false,
                maxLength = 500,
                showCounter = true
            )

            // isSending is given the negation of isOverLimit, maxFilesCount is given
            // selectedFilesCount, and actualFileSize is given remainingAttachmentSize. The picker
            // button and file items are disabled while selected files are being processed.
            ProfileContactFormAddAttachmentFilesCard(
                isSending = state.isOverLimit.not(),
                listOfFiles = state.selectedFiles,
                isEnabled = !state.isProcessingSelectedFiles,
                maxFilesCount = state.selectedFilesCount,
                maxFileSize = state.maxSizeMb,
                supportedFileType = state.supportedFileType,
                isSwitchChecked = state.isSendingAttachment,
                onSwitchChange = { newValue ->
                    onEvent(ProfileContactFormAddAttachmentEvent.SendingAttachmentSwitchChanged(newValue))
                },
                onClickButton = {
                    filePickerLauncher.launch(FilesUtils.supportedMimeTypes(state.supportedFileType))
                },
                onCancelFileItemClick = { index ->
                    onEvent(ProfileContactFormAddAttachmentEvent.DeleteStoreFileItem(state.selectedFiles[index]))
                },
                actualFileSize = state.remainingAttachmentSize,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.large),
            )

            verticalSpacer(MaterialTheme.spacing.medium)

            // Visibility depends only on isOverLimit, so the warning shows even when the
            // attachment switch is off. It fades over 500 ms and slides by 50 pixels above its
            // resting position.
            AnimatedVisibility(
                visible = state.isOverLimit,
                enter = fadeIn(tween(500)) + slideInVertically(
                    initialOffsetY = { _ -> -50 }),
                exit = fadeOut(tween(500)) + slideOutVertically(
                    targetOffsetY = { _ -> -50 })) {
                FileSizeLimitExceededView(
                    state.maxSizeMb, modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.large)
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The loading row appears only while an upload is running and attachments are switched
            // on.
            if (state.isSendingFilesToServer && state.isSendingAttachment) {
                ProfileContactFormLoading(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.large),
                    text = stringResource(R.string.contact_form_add_attachment_loading),
                )
            }

            // Oversized attachments only block sending while attachments are switched on
            val isSendForm =
                state.fieldText.length in 1..500 && !(state.isOverLimit && state.isSendingAttachment)

            // The button requires a message of 1 to 500 characters, no size-limit problem while
            // attachments are on, and no upload in progress. For example, 20 characters with
            // isOverLimit true and the switch off gives enabled. Turning the switch on disables
            // it, and empty text always disables it. The keyboard is hidden before
            // SendContactFormResult is sent.
            mainButton(
                enabled = isSendForm && !state.isSendingFilesToServer,
                text = stringResource(R.string.contact_form_send_button),
                onClick = {
                    keyboardController?.hide()
                    onEvent(ProfileContactFormAddAttachmentEvent.SendContactFormResult)
                },
                loading = state.isSendingFilesToServer,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.large)
            )
        }
    }
}
