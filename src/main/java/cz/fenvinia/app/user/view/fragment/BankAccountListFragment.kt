/*
 * Lists the user's bank accounts from the activity-scoped SharedViewModel and lets the user open
 * one account or start an export. onViewCreated sets up the toolbar and the export button, then
 * asks the view model to refresh. The userResource observer toggles the loading overlay, rebuilds
 * the list adapter from each successful result and shows a snackbar for result code 10009. The
 * adapter exists only after a successful result that carries data, so the export button does
 * nothing before that. Both actions hand off to NavigationHelper.openBankAccounts: an item tap
 * passes true with the tapped account, and export passes false with the adapter's country names.
 */
package cz.fenvinia.app.user.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.api.Status
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.viewmodel.SharedViewModel
import cz.fenvinia.app.databinding.FragmentBankAccountListBinding
import cz.fenvinia.app.user.model.toBankAccountModel
import cz.fenvinia.app.user.model.db.UserEntity
import cz.fenvinia.app.user.model.view.BankAccountModel
import cz.fenvinia.app.user.view.adapter.BankAccountListAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class BankAccountListFragment : Hilt_BankAccountListFragment() {

    companion object {
        private val TAG = BankAccountListFragment::class.java.name

        fun newInstance() = BankAccountListFragment()

        fun getTag() = TAG
    }

    lateinit var binding: FragmentBankAccountListBinding
    private lateinit var adapter: BankAccountListAdapter

    /**
     * Scoped to the host activity, so the user resource outlives this fragment and is shared with
     * other screens using the same view model.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun initObservers() {
        // The loading overlay follows every emission before its status is checked.
        sharedViewModel.userResource.observe(viewLifecycleOwner) { resource ->
            showLoading(resource.status.isLoading)
            when {
                resource.status.isSuccessful -> {
                    val entity = resource.data
                    entity?.let {
                        // Each successful emission creates a new adapter rather than updating the
                        // old one; a null entity leaves the previous list in place.
                        val bankAccountList = entity.bankAccountList.map { it.toBankAccountModel() }
                        setupAdapter(bankAccountList)
                    }

                    // Code 10009 can arrive together with a successful status, so the snackbar is
                    // shown here as well as on errors.
                    if (resource.code == 10009) {
                        showError(resource)
                    }
                }

                // For error codes other than 10009, showError only logs the message and shows
                // nothing.
                resource.status == Status.ERROR -> {
                    showError(resource)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankAccountListBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.appbarLayout.toolbar, R.string.bank_account_list, true)

        initViews()
        sharedViewModel.refresh()
    }

    private fun setupAdapter(bankAccountList: List<BankAccountModel>) {
        adapter = BankAccountListAdapter(bankAccountList) { bankAccount ->
            NavigationHelper.openBankAccounts(requireActivity(), true, bankAccount)
        }

        binding.apply {
            // Passed to the layout as a binding variable; an empty list still gets an adapter
            // attached.
            this.isEmpty = bankAccountList.isEmpty()
            recyclerView.adapter = adapter
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.progressLayout.loading.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Shows a snackbar when the user has no saved bank accounts (code 10009).
     */
    private fun showError(resource: BadlyNamedResource<UserEntity>) {
        Timber.d("errorMessage: ${resource.errorMessage}")
        when (resource.code) {
            10009 -> {
                val message = getString(R.string.no_bank_account_list_found)
                val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                snackbar.show()
            }
        }
    }

    private fun initViews() {
        binding.button.setOnClickListener(::onExportClick)
    }

    private fun onExportClick(view: View) {
        // The adapter is lateinit, so without this check a tap before the first successful load
        // would throw UninitializedPropertyAccessException.
        if (this::adapter.isInitialized) {
            val countryNames = adapter.getCountryNames()
            activity?.let {
                NavigationHelper.openBankAccounts(it, false, countryNames = countryNames)
            }
        }
    }
}
