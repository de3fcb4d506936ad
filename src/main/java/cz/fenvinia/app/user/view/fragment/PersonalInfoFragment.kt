/*
 * Shows and edits a user's personal details. When the view is created, initView watches the user
 * data held by the activity, turns the progress bar on or off from its status, and copies
 * non-blank fields into the form through fillForm. The save button and the zip field's action both
 * call submitForm, which checks name, email and zip and then passes all five values to the
 * fragment's own view model. initObservers reacts to that model's error, loading and success
 * streams, and closes the host activity on success. It also checks email and name as they are
 * typed. binding exists only from onCreateView on, so nothing that reads it may run earlier.
 */
package cz.fenvinia.app.user.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import cz.fenvinia.app.R
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.api.Status
import cz.fenvinia.app.common.extensions.onZipFieldAction
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.utils.validateEmailField
import cz.fenvinia.app.common.utils.validateEmailLive
import cz.fenvinia.app.common.utils.validateName
import cz.fenvinia.app.common.utils.validateNameLive
import cz.fenvinia.app.common.utils.validateZip
import cz.fenvinia.app.common.viewmodel.SharedViewModel
import cz.fenvinia.app.databinding.FragmentPersonalInfoBinding
import cz.fenvinia.app.user.model.db.UserEntity
import cz.fenvinia.app.user.viewmodel.PersonalInfoViewModel
import cz.fenvinia.core.util.normalize
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Personal Info fragment.
 */
@AndroidEntryPoint
class PersonalInfoFragment : Hilt_PersonalInfoFragment() {

    /**
     * Scoped to this fragment; it tracks profile edits and saves the profile.
     */
    private val personalInfoViewModel: PersonalInfoViewModel by viewModels()
    /**
     * Scoped to the host activity, so the user data it exposes is shared with other fragments of
     * that activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPersonalInfoBinding

    companion object {
        val tag: String = PersonalInfoFragment::class.java.name

        fun newInstance(): PersonalInfoFragment {
            return PersonalInfoFragment()
        }
    }

    /**
     * Fill old data into form.
     *
     * @param user - user data
     */
    private fun fillForm(user: UserEntity) {
        // Null or blank values are skipped and the field keeps the text it already holds. For
        // example, a blank zip leaves the current zip text as it is.
        user.email?.let { if (it.isNotBlank()) binding.etEmail.setText(it) }
        user.fullName?.let {
            if (it.isNotBlank()) binding.etName.setText(it)
        }
        // Street is written into emailInput and city into phoneInput. submitForm reads these same
        // two views back as address and addressTwo, so both methods must change together.
        user.street?.let { if (it.isNotBlank()) binding.emailInput.setText(it) }
        user.city?.let { if (it.isNotBlank()) binding.phoneInput.setText(it) }
        user.zip?.let { if (it.isNotBlank()) binding.personalInfoZipCode.setText(it) }
    }

    /**
     * Collect all inserted data and validate them.
     */
    private fun submitForm() {
        // Tracking runs before validation, so it counts every submit attempt, including ones the
        // checks reject.
        personalInfoViewModel.trackProfileEdit()

        val nicknameLayout: TextInputLayout = binding.tilName
        val emailLayout: TextInputLayout = binding.tilEmail
        val addressLayout: TextInputLayout = binding.personalInfoZipCodeLayout

        val name: String? = binding.etName.text.toString().normalize
        val email: String? = binding.etEmail.text.toString().normalize
        val address: String? = binding.emailInput.text.toString().normalize
        val addressTwo: String? = binding.phoneInput.text.toString().normalize
        val zip: String? = binding.personalInfoZipCode.text.toString().normalize

        // All three validators run before the combined check, so every invalid field shows its
        // error at once instead of stopping at the first failure. address and addressTwo are not
        // validated.
        val isValidName: Boolean = validateName(name, nicknameLayout, true)
        val isValidEmail: Boolean = validateEmailField(email, emailLayout, true)
        val isValidZip: Boolean = validateZip(
            zip,
            addressLayout,
            true,
            true
        )

        // Nothing is saved unless all three checks pass. The outcome comes back through the live
        // data observed in initObservers.
        if (isValidName && isValidEmail && isValidZip) {
            personalInfoViewModel.saveProfile(
                name,
                email,
                address,
                addressTwo,
                zip
            )
        }
    }

    override fun initObservers() {
        personalInfoViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            SingleEventObserver { errorMessage: String ->
                Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        )
        personalInfoViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            showLoading(isLoading)
        }
        personalInfoViewModel.successLiveData.observe(
            viewLifecycleOwner,
            SingleEventObserver { value ->
                if (value != null) {
                    // The keyboard is hidden before the host activity is closed.
                    hideKeyboard()
                    NavigationHelper.closeActivity(requireActivity(), false)
                }
            }
        )

        // These text-change flows are collected in the view lifecycle scope, so they stop when the
        // view is destroyed.
        binding.etEmail.textChanges()
            .onEach { validateEmailLive(it.toString(), binding.tilEmail) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.etName.textChanges()
            .onEach { validateNameLive(it.toString(), binding.tilName) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("[%s]::[onCreateView]", tag)
        binding = FragmentPersonalInfoBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!isStateSaved) {
            hideKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Show or hide progress bar.
     *
     * @param isLoading is it still loading?
     */
    private fun showLoading(isLoading: Boolean) {
        binding.progress.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * @param resource [BadlyNamedResource]
     */
    private fun showError(resource: BadlyNamedResource<*>) {
        Timber.d("[%s]::[showError: %s]", tag, resource.errorMessage)
        // Only code 10009 produces a Snackbar; any other error is only logged.
        if (resource.code == 10009) {
            Snackbar.make(binding.root, getString(R.string.error_code_10009), Snackbar.LENGTH_LONG).show()
        }
    }

    private fun initView() {
        sharedViewModel.userData().observe(
            viewLifecycleOwner
        ) { resource: BadlyNamedResource<*> ->
            showLoading(resource.status.isLoading)
            // A successful result can still carry code 10009. It is reported after the form has
            // been filled. Statuses other than success or ERROR only affect the progress bar.
            if (resource.status.isSuccessful) {
                (resource.data as UserEntity?)?.let {
                    fillForm(it)
                }
                if (resource.code == 10009) {
                    showError(resource)
                }
            } else if (resource.status == Status.ERROR) {
                showError(resource)
            }
        }

        binding.saveButton.setOnClickListener {
            submitForm()
        }
        // The zip field's action submits the form the same way the save button does.
        binding.personalInfoZipCode.onZipFieldAction {
            submitForm()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.appBar.toolbar, R.string.personal_title, true)

        // initView needs binding, which onCreateView has already set by this point.
        initView()
    }
}
