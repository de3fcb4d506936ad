/*
 * Shows RedirectPacketScreen inside a ComposeView for the branch id passed in its arguments.
 * createArguments writes that id under the same key that onCreateView reads. onCreateView builds
 * the view, and onViewCreated then sets the composition content, so the view must exist before the
 * content is set.
 */
package cz.fenvinia.app.packages.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.packages.view.fragment.compose.RedirectPacketScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedirectPacketFragment : Hilt_RedirectPacketFragment() {
    private lateinit var composeView: ComposeView
    private var selectedBranchId: String? = null

    /**
     * Required by the base class; this fragment registers no observers.
     */
    override fun initObservers() {
        // NOOP
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        selectedBranchId = arguments?.getString(PACKET_ARGUMENT_SELECTED_BRANCH_ID)
        // Without a branch id argument, the screen navigates up, but the view is still
        // created and returned.
        if (selectedBranchId == null) {
            activity?.let { NavigationHelper.navigateUp(it) }
        }
        // Each onCreateView makes a new ComposeView, and the lateinit field must be set before
        // onViewCreated reads it.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The composition is disposed when the view tree's lifecycle is destroyed, which ties it
        // to the fragment's view rather than the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            // A missing id reaches the screen as an empty string.
            RedirectPacketScreen(selectedBranchId = (selectedBranchId ?: ""))
        }
    }

    companion object {
        private val className = RedirectPacketFragment::class.java.name
        private const val PACKET_ARGUMENT_SELECTED_BRANCH_ID = "argument_selected_branch_id"

        fun createArguments(branchId: String): Bundle {
            return bundleOf(
                PACKET_ARGUMENT_SELECTED_BRANCH_ID to branchId
            )
        }
    }
}
