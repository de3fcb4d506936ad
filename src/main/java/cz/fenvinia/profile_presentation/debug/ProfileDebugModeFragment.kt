/*
 * Hosts the Compose debug-mode profile screen, feeding it five state flows from the Hilt view
 * model and sending its events back through the model's onEvent. Choosing a packet list file skips
 * the view model: the fragment opens a system chooser for JSON content, reads the picked document
 * as text and overwrites mock_packets_list_data.json in the app's private files directory.
 */
package cz.fenvinia.profile_presentation.debug

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.profile_presentation.debug.compose.ProfileDebugModeScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

@AndroidEntryPoint
class ProfileDebugModeFragment : Hilt_ProfileDebugModeFragment() {

    /**
     * Registered when the fragment is constructed, because the activity result API rejects
     * registration once the fragment has been started.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.onFilePicked()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flows are collected with the lifecycle, so the screen stops getting updates while the
        // view is below the started state.
        composeView.setContent {
            val model = hiltViewModel<ProfileDebugModeViewModel>()
            val date by model.mockedDate.collectAsStateWithLifecycle()
            val isMockedPacketsEnabled by model.mockedPackets.collectAsStateWithLifecycle()
            val isMockedInstantReviewEnabled by model.mockedInstantReview.collectAsStateWithLifecycle()
            val isMockedAppVersionCheckEnabled by model.mockedAppVersionCheck.collectAsStateWithLifecycle()
            val isMockedLegalConsents by model.mockedLegalConsents.collectAsStateWithLifecycle()

            ProfileDebugModeScreen(
                onEvent = model::onEvent,
                onChoosePacketListFile = { openFilePicker() },
                mockPackets = isMockedPacketsEnabled,
                mockInstantReview = isMockedInstantReviewEnabled,
                mockAppVersionCheck = isMockedAppVersionCheckEnabled,
                mockLegalConsents = isMockedLegalConsents,
                selectedMockDateTime = date
            )
        }
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/json" // Adjust MIME type if needed (e.g., "text/plain" for text files)
        }
        // Wrapping the request in ACTION_CHOOSER shows the app picker on every call instead of
        // silently using a default handler.
        val chooser = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, intent)
        }
        filePickerLauncher.launch(chooser)
    }

    /**
     * A cancelled pick or any other non-OK code, a missing URI, a detached fragment or an
     * unreadable file all end here with nothing written.
     */
    private fun ActivityResult.onFilePicked() {
        if (resultCode == android.app.Activity.RESULT_OK) {
            val fileUri: Uri? = data?.data
            val context = context ?: return

            if (fileUri != null) {
                // Use the context to access the file
                val fileContents: String? = readTextFromUri(context, fileUri)

                // Store the picked contents as the mocked packets list
                if (fileContents != null) {
                    // writeText replaces the whole previous file, using UTF-8 by default.
                    File(context.filesDir, "mock_packets_list_data.json").writeText(fileContents)
                }
            }
        }
    }

    /**
     * Returns null when the resolver gives no stream or reading throws IOException; other
     * exceptions propagate to the caller.
     */
    private fun readTextFromUri(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    val stringBuilder = StringBuilder()
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        stringBuilder.append(line + "\n")
                    }
                    stringBuilder.toString()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }


    companion object {
        private val CLASS_NAME = ProfileDebugModeFragment::class.java.name
    }
}
