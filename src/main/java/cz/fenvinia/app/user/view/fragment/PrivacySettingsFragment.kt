/*
 * Shows the privacy settings screen, inflating its view binding in onCreateView and setting up the
 * toolbar and button listeners once the view exists. The export button opens a confirmation dialog
 * whose positive button calls requestUserRemoval on the view model. The delete button calls
 * cancelUserRemoval directly. View-model messages appear as snackbars, and user model updates are
 * bound into the layout.
 */
package cz.fenvinia.app.user.view.fragment

import cz.fenvinia.app.common.view.fragment.BaseFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.alertDialog
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentPrivacySettingsBinding
import cz.fenvinia.app.user.viewmodel.PrivacySettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PrivacySettingsFragment : BaseFragment() {

    private val viewModel by viewModels<PrivacySettingsViewModel>()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPrivacySettingsBinding;

    companion object {
        private val TAG = PrivacySettingsFragment::class.java.name
        fun newInstance() = PrivacySettingsFragment()
        /**
         * Returns the fully qualified class name held in TAG.
         */
        fun getTag() = TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.d(
            "[%s]::[onCreateView]",
            ProfileFragment.getTag()
        )
        // Passing false for attachToRoot leaves attaching the returned root to the fragment
        // manager.
        binding = FragmentPrivacySettingsBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(appBar.toolbar, R.string.settings_profile_privacy_title, true)
            // Runs after inflation because the listeners are set on binding views.
            initView()
        }
    }

    private fun initView() {
        // No removal request happens here; it waits for the dialog's positive button.
        binding.exportButton.setOnClickListener {
            showConfirmationDialog()
        }

        // Calls the view model straight away, with no confirmation dialog.
        binding.deleteButton.setOnClickListener {
            onSubmitClicked()
        }
    }

    private fun showConfirmationDialog() {
        val context = requireActivity()
        alertDialog(
                context,
                context.getString(R.string.user_status_update),
                context.getString(R.string.user_deletion_confirm_message)
        ) {
            // The builder is the lambda receiver, so both buttons are added before show() runs.
            configureDialog(this)
        }.show()
    }

    private fun configureDialog(alertDialogBuilder: MaterialAlertDialogBuilder) {
        alertDialogBuilder.setPositiveButton(R.string.user_deletion_confirm) { dialogInterface, i ->
            onPositiveClick(dialogInterface, i)
        }
        // A null listener makes Cancel only dismiss the dialog.
        alertDialogBuilder.setNegativeButton(R.string.dialog_cancel, null)
    }

    private fun onPositiveClick(dialogInterface: DialogInterface, i: Int) {
        viewModel.requestUserRemoval()
    }

    private fun onSubmitClicked() {
        viewModel.cancelUserRemoval()
    }

    override fun initObservers() {
        with(viewModel) {
            // Null or blank messages are dropped; any other text becomes a long snackbar on
            // privacyRoot.
            messages.observe(viewLifecycleOwner, SingleEventObserver { errorMessage ->
                errorMessage?.takeIf { it.isNotBlank() }
                        ?.let {
                            Timber.d("errorMessage: $it")
                            Snackbar.make(
                                    binding.privacyRoot,
                                    it,
                                    Snackbar.LENGTH_LONG
                            )
                                    .show()
                        }
            })
            // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
            userModel.observe(viewLifecycleOwner) { model ->
                binding.bindUser(model)
            }
        }
    }
}
