/*
 * Shows actions for an archived package in a dialog fragment, driven by an ArchiveModel passed in
 * its arguments. onCreate reads the model, and onViewCreated wires two buttons and an embedded
 * Compose view to the shared ClaimFormViewModel. The complaint button, shown only when complaints
 * are enabled, asks the view model for complaint reasons and hides both buttons. The tracking
 * button opens packet tracking and dismisses the dialog. The Compose view watches the view model
 * state and, once reasons arrive, hides tracking and renders the reason list.
 */
package cz.fenvinia.app.packages.view.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.DialogArchivePackageBinding
import cz.fenvinia.app.packages.model.view.ArchiveModel
import cz.fenvinia.app.packages.view.dialog.component.ReasonsForComplain
import cz.fenvinia.app.packages.viewmodel.packages.ClaimFormViewModel
import cz.fenvinia.core_ui.theme.LegacyTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchivePackageDialog : Hilt_ArchivePackageDialog() {
    companion object {
        private val className: String = ArchivePackageDialog::class.java.name
        fun getClassName(): String = className

        /**
         * The bundle key must match the one readArguments reads, or the model is never set.
         */
        fun newInstance(model: ArchiveModel): ArchivePackageDialog {
            return ArchivePackageDialog().apply {
                arguments = bundleOf("argument_key_archive_model" to model)
            }
        }
    }

    private val claimFormViewModel: ClaimFormViewModel by viewModels()
    private lateinit var archiveModel: ArchiveModel
    lateinit var binding: DialogArchivePackageBinding

    override val dismissDialogOnPause: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogArchivePackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogProlongTermAction.setOnClickListener(::onProlongTermClick)
        binding.dialogPackageTrackingAction.setOnClickListener(::onPackageTrackingClick)

        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is merely detached.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            // Collection runs only while the lifecycle is at least STARTED, and each new state
            // value recomposes this block.
            val uiState = claimFormViewModel.state.collectAsStateWithLifecycle().value
            // Once complaint reasons are loaded they replace the tracking action
            if (uiState.reasons.isNotEmpty()) {
                // This visibility change runs on every recomposition, so the composed state
                // overrides the buttons' earlier visibility.
                binding.dialogPackageTrackingAction.isVisible = false
                LegacyTheme {
                    ReasonsForComplain(
                        viewModel = claimFormViewModel,
                        barcode = archiveModel.packageId.toString(),
                        dismissDialog = {
                            dismiss()
                        },
                        requireActivity = requireActivity()
                    )
                }
            } else {
                binding.dialogPackageTrackingAction.isVisible = true
            }
        }

        updateProlongTermVisibility()
    }

    private fun readArguments() {
        arguments?.let {
            // From API 33 the typed overload is used; older versions use the deprecated untyped
            // call with a safe cast, so a value of the wrong type becomes null.
            val archiveModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("argument_key_archive_model", ArchiveModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("argument_key_archive_model") as? ArchiveModel
            }
            // If the argument is missing or null, archiveModel stays uninitialized, and any later
            // access throws UninitializedPropertyAccessException.
            archiveModel?.let { this.archiveModel = it }
        }
    }

    private fun onProlongTermClick(view: View) {
        // The complaint request uses packageId, while tracking uses packetId.
        claimFormViewModel.getReasonForComplaint(archiveModel.packageId.toString())
        // Both buttons stay hidden until a recomposition; an empty reasons list then shows
        // tracking again.
        hideActions()
    }

    private fun onPackageTrackingClick(view: View) {
        NavigationHelper.openPacketTracking(
            requireActivity(),
            archiveModel.packetId.toString(),
            archiveModel.status.isNotDelivered
        )
        dismiss()
    }

    private fun updateProlongTermVisibility() {
        // The complaint button is shown only when the model allows complaints.
        binding.dialogProlongTermAction.isVisible = archiveModel.isComplaintEnabled
    }

    private fun hideActions() {
        binding.dialogPackageTrackingAction.isVisible = false
        binding.dialogProlongTermAction.isVisible = false
    }
}
