/*
 * Shows a bottom sheet whose content is the PacketRedirectDialogScreen composable. The fragment
 * creates a ComposeView in onCreateView and sets its content in onViewCreated. The screen gets a
 * dismiss function so it can close the sheet itself.
 */
package cz.fenvinia.app.packages.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import cz.fenvinia.app.common.view.fragment.BaseBottomSheetDialogFragment
import cz.fenvinia.app.packages.view.dialog.compose.PacketRedirectDialogScreen

class PacketRedirectDialog : BaseBottomSheetDialogFragment() {
    override val dismissDialogOnPause = false
    /**
     * Assigned in onCreateView, which always runs before onViewCreated reads it.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
            // follows the view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // dismissAllowingStateLoss lets the screen close the sheet even after the host
                // state has been saved, where a plain dismiss would throw.
                PacketRedirectDialogScreen(this@PacketRedirectDialog::dismissAllowingStateLoss)
            }
        }
    }

    companion object {
        val TAG: String = PacketRedirectDialog::class.java.name

        fun newInstance(): PacketRedirectDialog {
            return PacketRedirectDialog()
        }
    }

}
