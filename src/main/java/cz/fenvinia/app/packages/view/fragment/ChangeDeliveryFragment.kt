/*
 * Lets the user edit the delivery details of one package and send them as a patch request.
 * newInstance stores the package id and an optional recipient in the arguments, and lazy
 * properties read them back. Once the view exists, onActivityCreated waits for a successful user
 * load, prefills the inputs from the recipient, wires the toolbar and save button and starts
 * watching the postal code. A save click builds a PatchPackageRequest from the inputs and passes
 * it to the activity-scoped SharedViewModel, whose result drives the progress bar, navigation back
 * or an error Snackbar.
 */
package cz.fenvinia.app.packages.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.hideKeyboard
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.viewmodel.SharedViewModel
import cz.fenvinia.app.databinding.FragmentChangeDeliveryBinding
import cz.fenvinia.app.packages.model.api.PatchPackageRequest
import cz.fenvinia.app.packages.model.view.RecipientModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class ChangeDeliveryFragment : Hilt_ChangeDeliveryFragment() {

    companion object {
        private val TAG = ChangeDeliveryFragment::class.java.name

        fun getTag(): String = TAG

        /**
         * The keys here must match the ones the lazy packageId and recipient properties read. The
         * recipient may be null, in which case form filling is skipped.
         */
        fun newInstance(packageId: Long, recipient: RecipientModel?): ChangeDeliveryFragment {
            return ChangeDeliveryFragment().apply {
                arguments = bundleOf(
                    "argument_key_package_id" to packageId,
                    "argument_key_recipient" to recipient
                )
            }
        }
    }

    /**
     * Assigned in onCreateView, and reading it earlier throws, so every method that uses it must
     * run only after the view is inflated.
     */
    lateinit var binding: FragmentChangeDeliveryBinding

    /**
     * Left empty because this fragment registers its observers in onActivityCreated.
     */
    override fun initObservers() {
    }

    private val packageId: Long by lazy {
        // Bundle.getLong yields 0 for a missing key, so 0L comes back both when arguments are
        // absent and when no id was put.
        arguments?.getLong("argument_key_package_id") ?: 0L
    }

    /**
     * Scoped to the hosting activity, so it is the same instance that other fragments of that
     * activity get.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val recipient: RecipientModel? by lazy {
        arguments?.getParcelable("argument_key_recipient")
    }

    /**
     * Collection is tied to viewLifecycleOwner's scope and stops when the view is destroyed. With
     * the 500 ms debounce, typing 1234 and then quickly 5 emits only 12345, which enables save.
     * Five spaces have length 5 but are blank, so save stays disabled.
     */
    @OptIn(FlowPreview::class)
    private fun observePostalCodeInput() {
        Timber.d("setSearchObserver")

        // The save button is enabled only for a complete five-character postal code
        binding.etPsc
            .textChanges()
            .debounce(500L)
            .onEach { postalCodeInputText ->
                binding.saveButton.isEnabled =
                    postalCodeInputText.isNotBlank() && postalCodeInputText.length == 5
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViews() {
        setupToolbar(binding.toolbar.toolbar, R.string.toolbar_title_change_delivery, true)

        binding.toolbar.toolbar.setNavigationOnClickListener { onToolbarNavigationClick(it) }
        binding.saveButton.setOnClickListener { onSaveClick(it) }
    }

    private fun onToolbarNavigationClick(view: View) {
        activity?.let { NavigationHelper.navigateBack(it) }
    }

    private fun onSaveClick(view: View) {
        requireActivity().hideKeyboard()

        updatePackage()
    }

    /**
     * Passes the nine inputs in this fixed order as the request's constructor arguments. Each save
     * click starts a new patch call and observes its result for the lifetime of the view.
     */
    private fun updatePackage() {
        val patchRequest = PatchPackageRequest(
            binding.streetInput.text.toString(),
            binding.phoneInput.text.toString(),
            binding.surnameInput.text.toString(),
            binding.countryInput.text.toString(),
            binding.noteInput.text.toString(),
            binding.nameInput.text.toString(),
            binding.etPsc.text.toString(),
            binding.cityInput.text.toString(),
            binding.emailInput.text.toString()
        )

        sharedViewModel.patchPackage(packageId, patchRequest).observe(viewLifecycleOwner) {
            // The bar shows only while the call is loading and hides for success, error or any
            // other status.
            binding.toolbar.progressBar.isVisible = it.status.isLoading()
            when {
                it.status.isSuccessful() -> activity?.let { activity -> NavigationHelper.navigateBack(activity) }
                // Uses the generic error title when the result carries no message.
                it.status.isError() -> Snackbar.make(
                    binding.root,
                    it.errorMessage
                        ?: getString(R.string.global_error_title),
                    Snackbar.LENGTH_LONG
                ).show()
                else -> {}
            }
        }
    }

    private fun fillFormFromRecipient() {
        // Does nothing when no recipient was passed.
        recipient?.let { recipient ->
            // A value containing a space is spread over two inputs
            val streetFieldParts = recipient.street.split(" ")
            if (streetFieldParts.size == 1) {
                binding.streetInput.setText(recipient.street)
            } else {
                binding.streetInput.setText(streetFieldParts[0])
                binding.phoneInput.setText(streetFieldParts[1])
            }

            binding.surnameInput.setText(recipient.company)
            val pickupPointParts = recipient.street.split(" ")
            if (pickupPointParts.size == 0 || pickupPointParts.size == 1) {
                binding.countryInput.setText(recipient.street)
            } else {
                binding.countryInput.setText(pickupPointParts[0])
                binding.noteInput.setText(pickupPointParts[1])
            }
            // Spaces are removed, so a code like 110 00 becomes 11000, the five-character form
            // that the save button check accepts.
            binding.etPsc.setText(recipient.zipCode.replace(" ", ""))

            binding.nameInput.setText(recipient.city)
            // City and e-mail stay editable only while the recipient has no value for them
            binding.cityInput.setText(recipient.city)
            // A null city gives null == true, which is false, so the input is disabled just as it
            // is for a filled city. Only an empty or blank string enables it.
            binding.cityInput.isEnabled = recipient.city?.isBlank() == true
            binding.cityLayout.hint = if (recipient.city?.isBlank() == true) {
                getString(R.string.city)
            } else {
                getString(R.string.mailpoint_city_label)
            }

            binding.emailInput.setText(recipient.email)
            // The same null rule as for the city applies, so a null e-mail also disables the
            // input.
            binding.emailInput.isEnabled = recipient.email?.isBlank() == true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The form is filled from the recipient argument, not from the loaded user. The user load
        // only decides when filling happens, and filling runs again on every later successful
        // emission.
        sharedViewModel.getUser().observe(viewLifecycleOwner) {
            when {
                it.status.isSuccessful() && it.data != null -> {
                    fillFormFromRecipient()

                    binding.streetInput.requestFocus()
                }
                else -> {}
            }
        }

        // This runs after onCreateView, so binding and viewLifecycleOwner are ready here.
        setupViews()
        observePostalCodeInput()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("[%s]::[onCreateView]", TAG)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentChangeDeliveryBinding.inflate(inflater, container, false)

        return binding.root
    }
}
