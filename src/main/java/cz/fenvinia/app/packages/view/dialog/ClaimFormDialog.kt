/*
 * Shows the complaint reasons for one package as a Compose form inside a dialog fragment.
 * newInstance stores the package id in the arguments. onViewCreated asks the view model to load
 * reasons for that id and then sets Compose content that observes the view model's state. The
 * ReasonsForComplain form is drawn only once the reasons list is non-empty, and it receives the
 * view model, the id and a lambda that dismisses this dialog.
 */
package cz.fenvinia.app.packages.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cz.fenvinia.app.packages.view.dialog.component.ReasonsForComplain
import cz.fenvinia.app.packages.viewmodel.packages.ClaimFormViewModel
import cz.fenvinia.core_ui.theme.FenviniaTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimFormDialog : Hilt_ClaimFormDialog(), DismissableDialog {
    private lateinit var composeView: ComposeView
    private val viewModel by viewModels<ClaimFormViewModel>()

    /**
     * Read lazily on first use, after the arguments are attached; it is null if the dialog was
     * built without newInstance.
     */
    private val packageId: String? by lazy {
        extractPackageId()
    }

    override val dismissDialogOnPause: Boolean
        get() = true

    @Composable
    private fun composeContent() {
        // collectAsState makes the composable recompose each time the view model emits a new
        // state.
        val state = viewModel.state.collectAsState()
        // Nothing is drawn while the reasons are loading, or if the list stays empty.
        if (state.value.reasons.isNotEmpty()) {
            FenviniaTheme {
                composeReasonForm()
            }
        }
    }

    @Composable
    private fun composeReasonForm() {
        // packageId.toString() turns a missing id into the literal text "null" rather than passing
        // null.
        ReasonsForComplain(
            viewModel = viewModel,
            barcode = packageId.toString(),
            dismissDialog = { dismissDialog() },
            requireActivity = requireActivity(),
        )
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun extractPackageId(): String? {
        return arguments?.getString("extra_package_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The Compose host is created in code without a layout, and it is kept so onViewCreated
        // can set its content.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load request is sent before the content is set, and it is sent again every time the
        // view is created.
        viewModel.getReasonForComplaint(packageId.toString())
        // The composition is disposed with the fragment's view lifecycle, not when the view
        // detaches from the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        composeView.setContent {
            composeContent()
        }
    }

    companion object {
        val TAG = ClaimFormDialog::class.java.name
        fun newInstance(packageId: String) = ClaimFormDialog().apply {
            arguments = bundleOf("extra_package_id" to packageId)
        }
    }
}
