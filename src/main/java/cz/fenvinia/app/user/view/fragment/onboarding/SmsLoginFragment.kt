/*
 * Reads a phone number from the screen and sends it, with the country prefix shown in the country
 * field, to PhoneNumberViewModel; when the view model emits a hash, it opens the legacy SMS code
 * screen. The view model's state flow fills the country field, and its live data drive the loading
 * overlay, the phone field error and a snackbar. nationalNumber is called both on submit and again
 * when the hash arrives, so both steps parse the typed text the same way, using the region held in
 * the view model's state at that moment.
 */
package cz.fenvinia.app.user.view.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentOnboardingSmsLoginBinding
import cz.fenvinia.app.user.viewmodel.PhoneNumberViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The legacy sign-in's phone screen: the number, with the prefix of the stored country, goes to the server, whose hash
 * opens the SMS code screen.
 */
@AndroidEntryPoint
class SmsLoginFragment : Hilt_SmsLoginFragment() {

    /**
     * Filled by Hilt during attach, so it can't be read before onAttach has run.
     */
    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    lateinit var binding: FragmentOnboardingSmsLoginBinding

    private val viewModel: PhoneNumberViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingSmsLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.appbarLayout.toolbar, R.string.login_title)
        binding.submitButton.setOnClickListener {
            // Clears the last error before each submit, so the field shows an error again only
            // when a new phoneErrorLiveData event arrives.
            binding.phoneLayout.error = null
            viewModel.onPhoneNumberSubmitted(binding.countryInput.text.toString(), nationalNumber(), "")
        }
    }

    /** The typed number without spaces or the country's prefix; as typed if it can't be read as a number. */
    private fun nationalNumber(): String {
        val typed = binding.phoneInput.text.toString()
        val region = viewModel.stateFlow.value.country.countryCode
        // Example: with the region set to CZ, "+420 601 234 567" yields "601234567"; text the
        // parser rejects is returned unchanged.
        return runCatching { phoneNumberUtil.parse(typed, region).nationalNumber.toString() }.getOrDefault(typed)
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Passing false writes the prefix without filtering the field's dropdown list.
            viewModel.stateFlow.collect { binding.countryInput.setText(it.country.phonePrefix, false) }
        }
        // Comparing with true makes a null value hide the overlay, just as false does.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { binding.progressLayout.loading.isVisible = it == true }
        viewModel.phoneErrorLiveData.observe(viewLifecycleOwner, SingleEventObserver { binding.phoneLayout.error = it.toString() })
        viewModel.errorLiveData.observe(viewLifecycleOwner, SingleEventObserver {
            Snackbar.make(binding.coordinatorLayout, it.toString(), Snackbar.LENGTH_LONG).show()
        })
        viewModel.hashLiveData.observe(viewLifecycleOwner, SingleEventObserver { hash ->
            // the code screen sends the code with the number as the view model sent it
            val phoneNumber = "00${binding.countryInput.text.toString().substring(1)}${nationalNumber()}"
            activity?.findNavController()?.navigate(R.id.legacySmsCodeFragment, SmsCodeFragment.newInstance(hash.toString(), phoneNumber).arguments)
        })
    }
}
