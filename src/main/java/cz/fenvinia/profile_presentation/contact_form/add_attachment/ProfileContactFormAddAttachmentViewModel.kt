/*
 * Backs a contact-form screen where the user writes a message, can attach files, and submits it
 * for sending in the background. UI events go through onEvent, which changes one immutable state
 * held in stateFlow and exposed read-only as state; file reads, configuration loading and sending
 * run in viewModelScope. On submit the text is validated, then the selected files are
 * Base64-encoded into one of two request shapes chosen by menuIdCode, stored on a use case and
 * enqueued as WorkManager work. That work's status is fed into handleWorkInfo, which toggles the
 * sending flag and emits an app event carrying the outcome.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.FilesUtils
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.validators.LengthValidatorImpl
import cz.fenvinia.profile_domain.model.contact_form.ContactFormPacketQuestionFileAttachmentV1Input
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAddAttachmentFilesData
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormMenuIdCodeType
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormResult
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import cz.fenvinia.profile_presentation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileContactFormAddAttachmentViewModel @Inject constructor(
    private val application: Application,
    private val profileUseCases: ProfileUseCases,
    private val eventBus: EventBusController,
    private val workManager: WorkManager,
) : AndroidViewModel(application) {
    /**
     * The screen's state lives only here; every change goes through update with copy, so
     * coroutines that change it at the same time each apply a whole new state.
     */
    private val stateFlow: MutableStateFlow<ProfileContactFormAddAttachmentState> =
        MutableStateFlow(ProfileContactFormAddAttachmentState())
    val state = stateFlow.asStateFlow()

    /**
     * Id of the most recently enqueued send; null until the first submission, so refreshWorkStatus
     * does nothing before then, and each new submission overwrites it.
     */
    private var workRequestId: UUID? = null

    init {
        // Loads the size limit and supported file types when the view model is created; until that
        // launched load finishes, maxSizeMb keeps its default from
        // ProfileContactFormAddAttachmentState.
        onEvent(ProfileContactFormAddAttachmentEvent.GetAttachmentsConfigurationDataFromDb)
    }

    private fun validateForm(): Boolean {
        val minLength = 5
        // The validator is built with a minimum length of 5 and checks fieldText; the returned
        // flag controls whether SendContactFormResult goes on, and the error fields drive the text
        // field's error display.
        return when (val result = LengthValidatorImpl(minLength).validate(stateFlow.value.fieldText, true)) {
            is Resource2.Success -> {
                stateFlow.update {
                    it.copy(
                        textFieldError = false,
                        textFieldErrorMessage = UiText.DynamicString(""),
                    )
                }
                true
            }

            is Resource2.Failure -> {
                stateFlow.update {
                    it.copy(
                        textFieldErrorMessage = result.causeMessage,
                        textFieldError = true,
                    )
                }
                false
            }
        }
    }

    /**
     * Maps work status to UI: ENQUEUED changes nothing, RUNNING shows progress, SUCCEEDED reports
     * SUCCESS, a null WorkInfo reports NONE, and every other state (FAILED, BLOCKED, CANCELLED)
     * reports FAILURE; each reporting branch also clears isSendingFilesToServer.
     */
    private fun handleWorkInfo(workInfo: WorkInfo?) {
        when (workInfo?.state) {
            WorkInfo.State.ENQUEUED -> Unit

            WorkInfo.State.RUNNING -> {
                stateFlow.update {
                    it.copy(
                        isSendingFilesToServer = true,
                    )
                }
            }

            WorkInfo.State.SUCCEEDED -> {
                // The event is emitted from a launched coroutine, so the flag update below happens
                // at once, without waiting for the emit.
                onEvent(
                    ProfileContactFormAddAttachmentEvent.OpenProfileMainScreen(
                        ProfileContactFormResult.SUCCESS
                    )
                )
                stateFlow.update {
                    it.copy(
                        isSendingFilesToServer = false,
                    )
                }
            }

            null -> {
                onEvent(
                    ProfileContactFormAddAttachmentEvent.OpenProfileMainScreen(
                        ProfileContactFormResult.NONE
                    )
                )
                stateFlow.update {
                    it.copy(
                        isSendingFilesToServer = false,
                    )
                }
            }

            else -> {
                onEvent(
                    ProfileContactFormAddAttachmentEvent.OpenProfileMainScreen(
                        ProfileContactFormResult.FAILURE
                    )
                )
                stateFlow.update {
                    it.copy(
                        isSendingFilesToServer = false,
                    )
                }
            }
        }
    }

    fun refreshWorkStatus() {
        // This reads the first WorkInfo emitted for the job from the flow. A null value is handled
        // by the null branch, which reports NONE.
        workRequestId?.let { id ->
            viewModelScope.launch {
                // Only one value is handled, so if the job is still RUNNING,
                // isSendingFilesToServer stays true and no result event is sent until a later call
                // or the send method's collector delivers a final state.
                workManager.getWorkInfoByIdFlow(id).first().let { workInfo ->
                    handleWorkInfo(workInfo)
                }
            }
        }
    }

    private suspend fun sendRequestForQuestion() {
        val currentState = stateFlow.value
        // Files are attached only when the switch is on; when it is off they stay in
        // selectedFiles, so turning it back on sends them again without re-picking.
        val attachments = when (currentState.isSendingAttachment) {
            false -> emptyList()
            true -> currentState.selectedFiles.map { file ->
                val base64Content = FilesUtils.encodeToBase64(file.content)
                // Content is the Base64 form of the bytes read when the file was picked, and
                // fileType carries the MIME type, including the "Unknown type" fallback.
                ContactFormPacketQuestionFileAttachmentV1Input(
                    fileName = file.fileName,
                    fileType = file.mimeType,
                    content = base64Content,
                )
            }
        }
        // Plain questions use the extension request, which has no barcode.
        val packetExtension = ContactFormRequestInput.ContactFormPacketExtensionRequest(
            menuId = currentState.menuId,
            message = currentState.fieldText,
            attachments = attachments,
        )

        // The request is stored on the use case before the work is enqueued; the enqueue call
        // takes no request of its own.
        profileUseCases.sendContactFormResult.setInput(packetExtension)
        workRequestId = profileUseCases.enqueueWorkRequestToSendContactFormResult.invoke()

        // The collector reads workRequestId when the coroutine starts and keeps passing every
        // status change to handleWorkInfo until viewModelScope is cancelled, so the result event
        // fires when the work finishes; each submission starts another collector.
        viewModelScope.launch {
            workRequestId?.let { id ->
                workManager.getWorkInfoByIdFlow(id).collect { workInfo ->
                    handleWorkInfo(workInfo)
                }
            }
        }
    }

    /**
     * Same flow as sendRequestForQuestion, but builds the question packet, which also carries the
     * barcode saved with the menu id.
     */
    private suspend fun sendRequestForShipmentQuestion() {
        val currentState = stateFlow.value
        val attachments = when (currentState.isSendingAttachment) {
            false -> emptyList()
            true -> currentState.selectedFiles.map { file ->
                val base64Content = FilesUtils.encodeToBase64(file.content)
                ContactFormPacketQuestionFileAttachmentV1Input(
                    fileName = file.fileName,
                    fileType = file.mimeType,
                    content = base64Content,
                )
            }
        }
        val packetQuestion = ContactFormRequestInput.ContactFormPacketQuestionInput(
            menuId = currentState.menuId,
            barcode = currentState.barcode,
            message = currentState.fieldText,
            attachments = attachments,
        )

        profileUseCases.sendContactFormResult.setInput(packetQuestion)
        workRequestId = profileUseCases.enqueueWorkRequestToSendContactFormResult.invoke()

        viewModelScope.launch {
            workRequestId?.let { id ->
                workManager.getWorkInfoByIdFlow(id).collect { workInfo ->
                    handleWorkInfo(workInfo)
                }
            }
        }
    }

    fun onEvent(event: ProfileContactFormAddAttachmentEvent) {
        when (event) {
            is ProfileContactFormAddAttachmentEvent.UpdateFieldText -> {
                stateFlow.update {
                    it.copy(
                        fieldText = event.newValue,
                    )
                }
            }

            is ProfileContactFormAddAttachmentEvent.StoreFilesUrl -> {
                viewModelScope.launch {
                    // selectedFilesCount is set only here, from existing files plus all picked
                    // files, before any size check or duplicate removal. Example: with a.pdf
                    // already selected, picking a.pdf and b.png sets the count to 3, while the
                    // final list holds 2.
                    stateFlow.update {
                        it.copy(
                            isProcessingSelectedFiles = true,
                            selectedFilesCount = it.selectedFiles.size + event.filesUrls.size,
                        )
                    }
                    val filesData: MutableList<ProfileContactFormAddAttachmentFilesData> =
                        mutableListOf()

                    event.filesUrls.forEach { fileUrl ->
                        val fileSize = FilesUtils.getFileSize(application, fileUrl) ?: -1L
                        // This check looks at each file on its own against maxSizeMb; the total is
                        // checked after the loop.
                        val fileData = if (!FilesUtils.isOverLimit(
                                state.value.maxSizeMb,
                                fileSize
                            )
                        ) {
                            ProfileContactFormAddAttachmentFilesData(
                                fileName = FilesUtils.getFileName(application, fileUrl),
                                fileSize = fileSize,
                                mimeType = FilesUtils.getMimeType(application, fileUrl)
                                    ?: "Unknown type",
                                content = FilesUtils.readBytes(application, fileUrl),
                            )
                        } else {
                            // A rejected file is dropped, with one snackbar per rejected file.
                            eventBus.sendSnackBar(
                                Message.Error(UiText.StringResource(R.string.profile_contact_form_attachment_too_large)),
                                200,
                            )
                            null
                        }
                        fileData?.let { filesData.add(it) }
                    }
                    stateFlow.update {
                        // distinctBy keeps the first entry for each name, so an already selected
                        // file wins over a newly picked file with the same name.
                        val allFiles = (it.selectedFiles + filesData).distinctBy { file ->
                            file.fileName
                        }
                        // The remaining size and isOverLimit come from the sum of all kept files,
                        // so files that each pass the per-file check can still exceed the limit
                        // together.
                        val totalSize = allFiles.sumOf { file -> file.fileSize }
                        it.copy(
                            selectedFiles = allFiles,
                            isProcessingSelectedFiles = false,
                            remainingAttachmentSize = FilesUtils.formatRemainingSize(
                                it.maxSizeMb,
                                totalSize
                            ),
                            isOverLimit = FilesUtils.isOverLimit(it.maxSizeMb, totalSize),
                        )
                    }
                }
            }

            is ProfileContactFormAddAttachmentEvent.DeleteStoreFileItem -> {
                stateFlow.update {
                    // Removes every entry equal to the given item; selectedFilesCount is left
                    // unchanged.
                    val selectedFiles = it.selectedFiles.filter { file ->
                        file != event.fileItem
                    }
                    it.copy(
                        selectedFiles = selectedFiles,
                    )
                }
                // A second update recomputes sizes from the list the first update just wrote.
                stateFlow.update {
                    val totalSize = it.selectedFiles.sumOf { file -> file.fileSize }
                    it.copy(
                        remainingAttachmentSize = FilesUtils.formatRemainingSize(
                            it.maxSizeMb,
                            totalSize,
                        ),
                        isOverLimit = FilesUtils.isOverLimit(it.maxSizeMb, totalSize),
                    )
                }
            }

            is ProfileContactFormAddAttachmentEvent.SaveMenuIdWithMenuIdCode -> {
                // Must come before submission: menuIdCode chooses the request type, while menuId
                // and barcode fill in the request.
                stateFlow.update {
                    it.copy(
                        menuId = event.menuId,
                        menuIdCode = event.menuIdCode,
                        barcode = event.barcode,
                    )
                }
            }

            is ProfileContactFormAddAttachmentEvent.SendContactFormResult -> {
                // Validation runs before anything is launched; an invalid form returns without
                // enqueueing work.
                val isValid = validateForm()
                if (!isValid) return
                viewModelScope.launch {
                    // Any other menu code type sends nothing, reports no result and leaves the
                    // sending flag untouched.
                    when (ProfileContactFormMenuIdCodeType.fromKey(stateFlow.value.menuIdCode)) {
                        ProfileContactFormMenuIdCodeType.QUESTION -> {
                            sendRequestForQuestion()
                        }

                        ProfileContactFormMenuIdCodeType.SHIPMENT_QUESTION -> {
                            sendRequestForShipmentQuestion()
                        }

                        else -> Unit
                    }
                }
            }

            ProfileContactFormAddAttachmentEvent.GetAttachmentsConfigurationDataFromDb -> {
                viewModelScope.launch {
                    val attachmentConfiguration =
                        profileUseCases.getContactFormAttachmentConfigurationFromDb.loadAttachmentConfiguration()
                    // With no stored configuration, maxSizeMb becomes -1 and no file types are
                    // listed as supported.
                    val maxAttachmentSize = attachmentConfiguration?.maxSizeMB ?: -1
                    val attachmentShortcuts =
                        attachmentConfiguration?.fileAttachmentsShortcuts?.fileExtensions ?: emptyList()
                    stateFlow.update {
                        it.copy(
                            maxSizeMb = maxAttachmentSize,
                            supportedFileType = attachmentShortcuts,
                        )
                    }
                }
            }

            is ProfileContactFormAddAttachmentEvent.OpenProfileMainScreen -> {
                viewModelScope.launch {
                    // The result goes to the app event as the enum constant's name string.
                    eventBus.emitAppEvent(
                        EventBusController.AppEvent.ShowProfileWithResultFromContactFrom(
                            event.contactFormResult.name
                        )
                    )
                }
            }

            is ProfileContactFormAddAttachmentEvent.SendingAttachmentSwitchChanged -> {
                // The switch only decides whether selectedFiles are included when the request is
                // built.
                stateFlow.update {
                    it.copy(
                        isSendingAttachment = event.newValue,
                    )
                }
            }
        }
    }
}
