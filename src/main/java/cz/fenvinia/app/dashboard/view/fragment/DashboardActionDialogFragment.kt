/*
 * Shows a cancelable dialog listing dashboard actions passed in its arguments, and reports the
 * tapped one to a listener. newInstance stores the actions in the argument bundle, and the lazy
 * actions property reads them back the first time onCreateView builds the adapter. A tap is posted
 * to run after a short delay on the root view, and only then is the listener called and the dialog
 * dismissed. The listener lives only in a field set through setActionListener, so it must be set
 * on the instance being shown.
 */
package cz.fenvinia.app.dashboard.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.dashboard.model.enums.DashboardAction
import cz.fenvinia.app.dashboard.view.adapter.DashboardActionAdapter
import cz.fenvinia.app.databinding.DialogDashboardActionBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DashboardActionDialogFragment : Hilt_DashboardActionDialogFragment() {

    lateinit var binding: DialogDashboardActionBinding

    private var listener: DashboardActionListener? = null
    override val dismissDialogOnPause: Boolean = true

    /**
     * Lazy, so requireArguments is first called when the adapter is built; it throws if the
     * fragment was created without arguments.
     */
    private val actions: Array<DashboardAction> by lazy {
        loadActions()
    }

    companion object {
        val tag = DashboardActionDialogFragment::class.java.name
        private const val ARGUMENT_KEY_DASHBOARD_ACTIONS = "argument_key_dashboard_actions"

        fun newInstance(vararg actions: DashboardAction): DashboardActionDialogFragment {
            val instance = DashboardActionDialogFragment()
            // The vararg arrives as an array of DashboardAction, which bundleOf stores as a
            // parcelable array, matching the getParcelableArray calls in loadActions.
            val arguments = bundleOf(ARGUMENT_KEY_DASHBOARD_ACTIONS to actions)
            instance.arguments = arguments

            return instance
        }
    }

    private fun loadActions(): Array<DashboardAction> {
        val bundle = requireArguments()
        // From API 33 the typed getter is used; older versions use the untyped one and
        // filterIsInstance drops any element that is not a DashboardAction. A missing key yields
        // an empty array, so the list shows no rows.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArray(
                ARGUMENT_KEY_DASHBOARD_ACTIONS,
                DashboardAction::class.java
            )?.map {
                it as DashboardAction
            }?.toTypedArray() ?: emptyArray()
        } else {
            bundle.getParcelableArray(ARGUMENT_KEY_DASHBOARD_ACTIONS)?.filterIsInstance<DashboardAction>()
                ?.toTypedArray() ?: emptyArray()
        }
    }

    private fun setupAdapter() {
        binding.listView.adapter = DashboardActionAdapter(actions, requireContext()) { action ->
            onActionSelected(action)
        }
    }

    private fun onActionSelected(action: DashboardAction) {
        binding.root.postAfterShortDelay {
            notifyListenerAndDismiss(action)
        }
    }

    private fun notifyListenerAndDismiss(action: DashboardAction) {
        // With no listener set, only a warning is logged, but the dialog is still dismissed below.
        listener?.onActionClick(action) ?: Timber.w("Action click listener is null")

        dismiss()
    }

    fun setActionListener(actionListener: DashboardActionListener) {
        listener = actionListener
    }

    interface DashboardActionListener {
        fun onActionClick(action: DashboardAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cancel by back press or outside touch closes the dialog without calling the listener.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated through the activity's inflater, not the one passed in, and without a parent.
        binding = DialogDashboardActionBinding.inflate(requireActivity().layoutInflater)
        setupAdapter()
        return binding.root
    }
}
