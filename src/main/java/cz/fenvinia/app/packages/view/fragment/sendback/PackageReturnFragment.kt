/*
 * Lets the user enter a package return code, checks its characters while they type, and sends it
 * to PackageReturnViewModel on submit. The starting code comes from the fragment arguments, or
 * from the saved state bundle when that bundle holds the same key, and it fills the text field
 * with the keyboard shown. The view model's error, loading and result LiveData drive a Snackbar,
 * the progress indicator and the opening of the return summary, with analytics events tracked on
 * error and success. The toolbar's home button hides the keyboard and then navigates up after a
 * short delay.
 */
package cz.fenvinia.app.packages.view.fragment.sendback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentPackageReturnBinding
import cz.fenvinia.app.packages.model.view.ReturnPackageModel
import cz.fenvinia.app.packages.viewmodel.sendback.PackageReturnViewModel
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@StabilityInferred(parameters = 1)
@AndroidEntryPoint
class PackageReturnFragment : Hilt_PackageReturnFragment() {

    companion object {
        private val TAG = PackageReturnFragment::class.java.name

        /**
         * The key must match the one read in restoreReturnCode. A null code leaves the text field
         * empty.
         */
        fun createArguments(packageReturnCode: String?) =
            bundleOf("argument_key_return_package_code" to packageReturnCode)
    }

    private val viewModel by viewModels<PackageReturnViewModel>()

    lateinit var binding: FragmentPackageReturnBinding
    private var packageReturnCode: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.d("[%s]::[onCreateView]", TAG)

        binding = FragmentPackageReturnBinding.inflate(inflater, container, false)
        // Without this, onOptionsItemSelected would not receive the toolbar home clicks.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreReturnCode(savedInstanceState)

        setupToolbar(binding.appbarLayout.toolbar, R.string.package_return_label, true)
        initViews()
    }

    private fun restoreReturnCode(savedInstanceState: Bundle?) {
        // The arguments give the initial value.
        packageReturnCode = arguments?.getString("argument_key_return_package_code", null)

        // A saved bundle overrides the arguments only when it contains the key, so a saved null
        // still replaces an argument code.
        if (savedInstanceState?.containsKey("argument_key_return_package_code") == true) {
            packageReturnCode = savedInstanceState.getString("argument_key_return_package_code", null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideKeyboard()
                // Returning true marks the click as handled. Navigation is posted on the root view
                // to run after a short delay, once hideKeyboard has been called.
                binding.root.postAfterShortDelay { navigateBack() }
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initViews() {
        binding.packageReturnText.setText(packageReturnCode)
        binding.packageReturnText.requestFocus()
        showKeyboard(binding.packageReturnText)

        binding.fab.setOnClickListener(::onSubmitClicked)
    }

    /**
     * Error and result events go through SingleEventObserver, while loading is a plain observer
     * that treats null as not loading.
     */
    override fun initObservers() {
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, SingleEventObserver { message ->
            message?.let {
                viewModel.trackEvent(TrackedEventEnum.INVALID_RETURN_CODE_SUBMITTED)
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
            }
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            setLoadingVisibility(isLoading == true)
        }

        viewModel.returnPackageLiveData.observe(viewLifecycleOwner, SingleEventObserver { model ->
            model?.let {
                completeReturn(it)
            }
        })

        // The flow is collected in the view lifecycle scope, so collection stops with the view.
        // Each change revalidates with triggerError false, so an empty field shows no error.
        binding.packageReturnText.textChanges()
            .onEach {
                validateReturnCode(it.toString())
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The parameter exists only to match the click listener signature. The text is sent as typed
     * and untrimmed, even if local validation currently shows an error.
     */
    private fun onSubmitClicked(view: View) {
        hideKeyboard()

        val passwordToVerify = binding.packageReturnText.text.toString()
        viewModel.observeReturnCode(returnCode = passwordToVerify)
    }

    private fun navigateBack() {
        activity?.let { NavigationHelper.navigateUp(it) }
    }

    private fun completeReturn(returnPackageModel: ReturnPackageModel) {
        viewModel.trackEventWithBundle(
            TrackedEventEnum.PACKAGE_RETURNED,
            bundleOf("package_id" to returnPackageModel.packageId)
        )
        viewModel.trackReturnPackageEnded()
        // requireActivity throws if the fragment is no longer attached.
        NavigationHelper.openReturnSummary(requireActivity(), returnPackageModel)
    }

    private fun setLoadingVisibility(isLoading: Boolean) {
        binding.progressLayout.loading.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            // INVISIBLE keeps the indicator's layout space, so the form does not shift.
            View.INVISIBLE
        }
    }

    /**
     * Examples: "AB12" and " AB12 " are valid; "AB-12" is invalid because '-' is neither letter
     * nor digit. A blank string passes the second check because all() on an empty string is true,
     * so it fails only when triggerError is true. isLetterOrDigit also accepts non-Latin letters
     * and digits.
     */
    private fun validateReturnCode(returnCode: String, triggerError: Boolean = false) {
        val isValid = when {
            returnCode.isBlank() && triggerError -> false
            !returnCode.trim().all { it.isLetterOrDigit() } -> false
            else -> true
        }

        if (!isValid) {
            binding.inputLayout.error = getString(R.string.error_package_return_code_invalid)
            binding.inputLayout.isErrorEnabled = true
        } else {
            binding.inputLayout.error = null
            binding.inputLayout.isErrorEnabled = false
        }
    }

    /**
     * Hides the keyboard whenever the fragment pauses, for example when the summary screen opens
     * or the app goes to the background.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }
}
