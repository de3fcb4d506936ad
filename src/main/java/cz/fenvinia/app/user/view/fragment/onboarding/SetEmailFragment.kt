/*
 * Shows an onboarding screen where the user enters an email to link, with back navigation blocked.
 * The input is checked as it is typed and again, trimmed, on submit, and only text that
 * validateText accepts reaches SetEmailViewModel.onLinkEmailClicked. The view model's error,
 * loading and success LiveData drive a snackbar, the progress view and the call to
 * NavigationHelper.finishOnboarding. Observers, listeners and coroutines are bound to the view
 * lifecycle.
 */
package cz.fenvinia.app.user.view.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.runWhenAttached
import cz.fenvinia.app.common.extensions.showLoadingWhile
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.utils.validateText
import cz.fenvinia.app.common.view.fragment.BaseFragment
import cz.fenvinia.app.databinding.FragmentOnboardingSetEmailBinding
import cz.fenvinia.app.user.viewmodel.SetEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SetEmailFragment : BaseFragment() {

    /**
     * Set in onCreateView, so any code that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOnboardingSetEmailBinding

    private val viewModel: SetEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FragmentOnboardingSetEmailBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.appbarLayout.toolbar, R.string.onboarding_app_onboarding)

        // The callback is enabled and tied to the view lifecycle, so while the view exists it
        // consumes every back press and the user cannot leave onboarding this way.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is disabled on this screen
                }
            })

        initViews()
    }

    /**
     * Reads binding, so it must run after onCreateView has assigned it.
     */
    override fun initObservers() {
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            SingleEventObserver { errorString ->
                Snackbar.make(
                    binding.coordinator,
                    errorString,
                    Snackbar.LENGTH_LONG
                ).show()
            })

        // A null value counts as not loading, so the progress view is hidden.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.progressLayout.loading.isInvisible = isLoading != true
        }
        viewModel.successLiveData.observe(viewLifecycleOwner, SingleEventObserver {
            hideKeyboard()
            // activity?.let skips navigation if the fragment is already detached when the block
            // runs.
            binding.coordinator.runWhenAttached {
                activity?.let { NavigationHelper.finishOnboarding(it) }
            }
        })
        // The flow is collected in the view's lifecycleScope and is cancelled when the view is
        // destroyed. This live check passes the raw text without trimming, unlike linkEmail.
        binding.setEmailText.textChanges()
            .onEach { text -> validateText(text.toString(), binding.setEmailLayout, false) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() = binding.run() {

        setEmailText.requestFocus()
        showKeyboard(setEmailText)

        submitButton.setOnClickListener {
            // The launch is scoped to the view, so leaving the screen cancels the request and its
            // loading wrapper.
            viewLifecycleOwner.lifecycleScope.launch {
                showLoadingWhile(loadingView = progressLayout.loading) {
                    linkEmail()
                }
            }
        }
    }

    private suspend fun linkEmail() {
        val email = binding.setEmailText.text.toString().trim()
        Timber.d("linkEmail: $email")
        // If validation fails, the view model is not called.
        if (validateText(email, binding.setEmailLayout, true)) {
            viewModel.onLinkEmailClicked(email)
        }
    }

    companion object {
        /**
         * The fully qualified class name,
         * "cz.fenvinia.app.user.view.fragment.onboarding.SetEmailFragment".
         */
        private val TAG = SetEmailFragment::class.java.name
        fun getTag() = TAG
        fun newInstance() = SetEmailFragment()
    }
}
