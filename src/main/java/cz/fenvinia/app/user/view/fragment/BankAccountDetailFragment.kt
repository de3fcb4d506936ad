/*
 * Shows a form for adding, replacing or deleting a bank account tied to a country, and sends each
 * action to BankAccountDetailViewModel. The arguments built by newInstance are read in
 * onViewCreated before initViews, because canDelete decides whether the country dropdown can be
 * changed, what color its text uses and whether the delete item is visible. Each country choice
 * goes through applyCountry, which stores the legacy code as a tag on the dropdown. Save and
 * delete read that tag back through getSelectedCountryCode. Account text flows into the view
 * model, its bankValidLiveData enables the save button, and a success event hides the keyboard and
 * navigates back.
 */
package cz.fenvinia.app.user.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.alertDialog
import cz.fenvinia.app.common.extensions.isNetworkAvailable
import cz.fenvinia.app.common.extensions.setEnabledState
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.databinding.FragmentBankAccountDetailBinding
import cz.fenvinia.app.user.model.view.BankAccountModel
import cz.fenvinia.app.user.view.adapter.BankAccountCountrySpinnerAdapter
import cz.fenvinia.app.user.viewmodel.BankAccountDetailViewModel
import cz.fenvinia.core.util.CountryEnum
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class BankAccountDetailFragment : FenviniaViewFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel: BankAccountDetailViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBankAccountDetailBinding
    /**
     * Stays false until readArguments runs; initViews, setupMenu and the save click all branch on
     * it.
     */
    private var canDelete: Boolean = false
    /**
     * Legacy country codes checked on save: when canDelete is false and the selected code is in
     * this list, the replace dialog is shown first. When it is null, no such check happens.
     */
    private var countryCodeList: Array<String>? = null

    /**
     * Null until onCreateOptionsMenu runs. Both readArguments and setupMenu set its visibility, so
     * it matches canDelete whichever of them runs last.
     */
    private var deleteMenuItem: MenuItem? = null

    /**
     * Repeats the network check because the replace dialog can reach this method some time after
     * the click-time check.
     */
    private fun saveBankAccount(selectedCountryCode: String) {
        // Check internet connection before saving
        if (!requireContext().isNetworkAvailable()) {
            Snackbar.make(binding.root, getString(R.string.no_connection_error), Snackbar.LENGTH_LONG)
                .show()
            return
        }
        // Locale.ROOT keeps the lowercasing independent of the device language, e.g. "AB" becomes
        // "ab" even under a Turkish locale.
        val currency = selectedCountryCode.lowercase(Locale.ROOT)
        // Strips whitespace the same way validateAccountNumber does, so "1234 5678" is both
        // validated and saved as "12345678".
        val accountNumber = binding.bankAccountNumber.text.toString().filterNot { it.isWhitespace() }
        viewModel.saveBankAccount(accountNumber, currency)
    }

    private fun getTextColor(): Int {
        val colorRes = if (canDelete) R.color.colorTextWhite else R.color.colorTextParcel
        return ContextCompat.getColor(binding.dropdown.context, colorRes)
    }

    /**
     * Reads the tag written by applyCountry. If no country has been applied yet, an empty string
     * is passed to findByCountryCode.
     */
    private fun getSelectedCountryCode(): String {
        val selectedCountry = (binding.dropdown.getTag(R.id.bank_country_code) as String? ?: "")
            .let { CountryEnum.findByCountryCode(it) }
        Timber.d("selectedCountry: $selectedCountry")
        return selectedCountry.legacyCountryCode
    }

    /**
     * Must run before initViews, which reads canDelete to lock the dropdown.
     */
    private fun readArguments() {
        arguments?.let {
            if (it.containsKey(ARGUMENT_KEY_BANK)) {
                val bankAccount = it.getParcelable<BankAccountModel>(ARGUMENT_KEY_BANK)
                bankAccount?.let {
                    val bankAccountNumber = bankAccount.bankAccount
                    val country = bankAccount.country
                    val countryName = getString(country.countryNameResId)

                    // The TextWatcher is only added later in initViews, so setText below does not
                    // reach the view model; this call feeds the number in directly.
                    viewModel.setAccountNumber(bankAccountNumber)
                    binding.bankAccountNumber.setText(bankAccountNumber)
                    // Passing false to AutoCompleteTextView.setText skips filtering, so the
                    // country list is not filtered or popped up by this prefill.
                    binding.dropdown.setText(countryName, false)
                    applyCountry(country)
                }
            }
            if (it.containsKey(ARGUMENT_KEY_CAN_DELETE)) {
                canDelete = it.getBoolean(ARGUMENT_KEY_CAN_DELETE, false)
                // May still be null here if the menu has not been created yet; setupMenu then
                // applies the same value.
                deleteMenuItem?.isVisible = canDelete
                setToolbarTitle(getString(if (canDelete) R.string.preferences_bank_account else R.string.bank_account_add))
            }
            if (it.containsKey(ARGUMENT_KEY_COUNTRY_LIST)) {
                countryCodeList = it.getStringArray(ARGUMENT_KEY_COUNTRY_LIST)
            }
        }
    }

    /**
     * Builds the input hint from the country's account-type string formatted with its currency.
     */
    private fun applyCountry(country: CountryEnum) {
        val bankText = getString(
            country.bankAccountTypeResId,
            country.currency
        )
        val legacyCountryCode = country.legacyCountryCode
        binding.apply {
            dropdown.setTag(R.id.bank_country_code, legacyCountryCode)
            inputLayout.hint = bankText
        }
        viewModel.selectCountry(country)
    }

    /**
     * Colors the whole delete title with a span covering index 0 to its length.
     */
    private fun setupMenu(menu: Menu) {
        deleteMenuItem = menu.findItem(R.id.action_context_menu_bank_account_delete)
        val deleteTextColor = ContextCompat.getColor(requireContext(), R.color.colorDeleteFileDrawerBackground)
        val text = getString(R.string.bank_account_delete)
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(deleteTextColor), 0, spannable.length, 0)
        deleteMenuItem?.title = spannable
        deleteMenuItem?.isVisible = canDelete
    }

    private fun showDeleteDialog() {
        // Skips the dialog when the activity is finishing or destroyed, since showing a window on
        // it would fail.
        activity?.takeIf { !(it.isFinishing || it.isDestroyed) }?.let { localActivity ->
            localActivity.alertDialog(
                getString(R.string.bank_account_delete_alert_title),
                getString(R.string.bank_account_delete_alert_message)
            ) {
                setPositiveButton(getString(R.string.zas_delete)) { _, _ ->
                    viewModel.deleteBankAccount(getSelectedCountryCode())
                }
                setNegativeButton(getString(R.string.zas_cancel), null)
                setCancelable(true)
            }.show()
        }
    }

    private fun showReplaceDialog() {
        activity?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }?.let { localActivity ->
            localActivity.alertDialog(
                getString(R.string.replace_bank_account_question),
                getString(R.string.replace_bank_account_info)
            ) {
                // Confirming goes through saveBankAccount, which rechecks the network.
                setPositiveButton(getString(R.string.replace)) { _, _ ->
                    saveBankAccount(getSelectedCountryCode())
                }
                setNegativeButton(getString(R.string.bank_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
        }
    }

    private fun validateAccountNumber(countryEnum: CountryEnum): Boolean {
        val accountNumber = binding.bankAccountNumber.text.toString().filterNot { it.isWhitespace() }
        // A blank number returns false without touching the error state, so an earlier error
        // message stays visible.
        if (accountNumber.isBlank()) return false
        // Sets the error only on an invalid non-blank number and clears it only on a valid one.
        if (countryEnum.isAccountNumberValid(accountNumber).not()) {
            binding.inputLayout.setError(getString(R.string.bank_account_number_unacceptable))
            binding.inputLayout.setErrorEnabled(true)
            return false
        }
        binding.inputLayout.setError(null)
        binding.inputLayout.setErrorEnabled(false)
        return true
    }

    private fun initViews() {
        binding.dropdown.apply {
            setAdapter(
                BankAccountCountrySpinnerAdapter(
                    requireContext(),
                    R.layout.fragment_bank_account_detail_country_item,
                    CountryEnum.getCountryModels(requireContext())
                )
            )
            // The clicked position indexes CountryEnum.values() directly, so the adapter's items
            // must keep the enum's order and count.
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                val selectedCountry = CountryEnum.values()[position]
                applyCountry(selectedCountry)
            }
        }
        // With canDelete true, the country is fixed and only the number can be edited.
        binding.dropdownLayout.isEnabled = !canDelete
        binding.dropdown.apply {
            isEnabled = !canDelete
            setTextColor(getTextColor())
        }
        binding.bankAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                // Passes the raw text with its whitespace; the view model's verdict comes back
                // through bankValidLiveData.
                viewModel.setAccountNumber(s.toString())
            }
        })
        binding.bankAccountActionSave.setOnClickListener {
            // Check internet connection before saving
            if (!requireContext().isNetworkAvailable()) {
                Snackbar.make(binding.root, getString(R.string.no_connection_error), Snackbar.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }
            // If the view model holds no selected country, the click does nothing.
            viewModel.getSelectedCountry()?.let { selectedCountry ->
                if (!validateAccountNumber(selectedCountry)) {
                    return@setOnClickListener
                }
                val selectedCountryCode = getSelectedCountryCode()
                // When canDelete is true, the save goes straight through. Otherwise a country code
                // already in countryCodeList needs confirmation through the replace dialog.
                if (canDelete) {
                    saveBankAccount(selectedCountryCode)
                } else {
                    // Comparing with true treats a null countryCodeList as "not contained".
                    if (countryCodeList?.contains(selectedCountryCode) == true) {
                        showReplaceDialog()
                    } else {
                        saveBankAccount(selectedCountryCode)
                    }
                }
            }
        }
    }

    override fun initObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment remains.
        viewModel.messageLiveData.observe(
            viewLifecycleOwner,
            SingleEventObserver { errorMessage ->
                errorMessage?.let {
                    Timber.e("errorMessage: $errorMessage")
                    Snackbar.make(
                        binding.coordinator,
                        errorMessage,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        )
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.loading.isVisible = isLoading
        }
        viewModel.bankValidLiveData.observe(viewLifecycleOwner) { isValid ->
            binding.bankAccountActionSave.setEnabledState(isValid)
        }
        // A non-null success event hides the keyboard before leaving, so it does not stay open
        // over the previous screen.
        viewModel.successLiveData.observe(
            viewLifecycleOwner,
            SingleEventObserver {
                it?.let {
                    hideKeyboard()
                    activity?.let { localActivity ->
                        NavigationHelper.navigateBack(localActivity)
                    }
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Inflates packet_detail_menu, then setupMenu styles the delete item and applies canDelete
        // to it.
        menuInflater.inflate(R.menu.packet_detail_menu, menu)
        setupMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button navigates back the same way a successful save does.
            android.R.id.home -> {
                activity?.let { NavigationHelper.navigateBack(it) }
                true
            }
            R.id.action_context_menu_bank_account_delete -> {
                Timber.d("delete")
                showDeleteDialog()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.v("onCreateView")
        binding = FragmentBankAccountDetailBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu would not be called and the delete item would never
        // appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading arguments first lets initViews see the final canDelete value.
        readArguments()

        val toolbar: MaterialToolbar = binding.appBar.toolbar
        setupToolbar(toolbar, R.string.preferences_bank_account, true)

        initViews()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment leaves the foreground.
        hideKeyboard()
    }

    /**
     * The argument keys are private, so newInstance is the only way to write them.
     */
    companion object {
            val TAG: String = BankAccountDetailFragment::class.java.name
            private const val ARGUMENT_KEY_CAN_DELETE: String = "argument_key_can_delete"
            private const val ARGUMENT_KEY_BANK: String = "argument_key_bank"
            private const val ARGUMENT_KEY_COUNTRY_LIST: String = "argument_key_country_list"

        /**
         * canDelete is always written, but a null bankAccount or countryList leaves its key out
         * entirely. readArguments then skips it through containsKey.
         */
        fun newInstance(
            canDelete: Boolean,
            bankAccount: BankAccountModel?,
            countryList: Array<String>?
        ): BankAccountDetailFragment {
            return BankAccountDetailFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_KEY_CAN_DELETE, canDelete)
                    bankAccount?.let {
                        putParcelable(ARGUMENT_KEY_BANK, it)
                    }
                    countryList?.let {
                        putStringArray(ARGUMENT_KEY_COUNTRY_LIST, it)
                    }
                }
            }
        }
    }
}
