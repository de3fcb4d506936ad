/*
 * Shows the user's saved payment methods in a list, using a view model shared with the host
 * activity. Observers link that view model's LiveData to the screen: a loading indicator, a
 * one-shot event that opens the PayU web view, and the list itself, which gets a new adapter each
 * time the methods change. Each adapter gets two preferred-method hashes, one from the view
 * model's current setting and one loaded from the repository. Tapping a row sets the preferred
 * method, and deleting a card needs confirmation in a dialog first. The card view opens payment
 * setup for the current merchant and is enabled only while a merchant is present.
 */
package cz.fenvinia.app.user.view.fragment

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.user.payu.PaymentModel
import cz.fenvinia.app.user.payu.ProfilePaymentMethodsViewModel
import cz.fenvinia.app.user.view.adapter.PaymentMethodListAdapter
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfilePaymentMethodsListFragment : Hilt_ProfilePaymentMethodsListFragment() {

    @Inject
    lateinit var userSettingRepository: UserSettingRepository

    /**
     * Scoped to the host activity, so this state outlives the fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel by activityViewModels<ProfilePaymentMethodsViewModel>()

    override fun initViews() {
        binding.cardView.setOnClickListener {
            // Nothing happens if the fragment is no longer attached to an activity.
            activity?.also { NavigationHelper.openPaymentMethod(it, viewModel.merchantLiveData.value) }
        }
    }

    override fun initObservers() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.navigateToPayUGateLiveData.observe(
            viewLifecycleOwner,
            SingleEventObserver {
                // Null event payloads are ignored.
                it?.also(::navigateToPayUGate)
            }
        )
        viewModel.paymentMethodsLiveData.observe(viewLifecycleOwner) { list ->
            viewLifecycleOwner.lifecycleScope.launch {
                val preferredPayuMethodHash =
                    viewModel.userSettingLiveData.value?.lastPayuMethod
                val preferredPushPaymentMethodHash =
                    userSettingRepository.loadUserSetting().lastPaymentMethod
                adapter = PaymentMethodListAdapter(
                    itemList = list,
                    preferredMethod = preferredPayuMethodHash,
                    paymentMetHodType = preferredPushPaymentMethodHash,
                    clickCallback = {
                        viewModel.setPreferredPaymentMethod(it)
                    },
                    deleteCallback = {
                        showDeleteCardDialog(it as CardPaymentMethod)
                    }
                )
                // The empty state changes only once loading is known to be false; for example, an
                // empty list that arrives while loading is true or not yet set leaves the previous
                // empty state as it was.
                if (viewModel.loadingLiveData.value == false) {
                    binding.setShowEmptyState(list.isEmpty())
                }
                // Each new list replaces the previous adapter instead of updating it.
                binding.methodsList.adapter = adapter
            }
        }
        // Only the PayU preference is refreshed here; the push-payment preference changes only
        // when the list is rebuilt. A setting that comes before the list is read when it is built.
        viewModel.userSettingLiveData.observe(viewLifecycleOwner) { setting ->
            (binding.methodsList.adapter as? PaymentMethodListAdapter)?.setPreferredMethodHash(setting.lastPayuMethod)
        }
        viewModel.merchantLiveData.observe(viewLifecycleOwner) { merchant ->
            binding.cardView.isEnabled = merchant != null
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.progressLayout.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun navigateToPayUGate(paymentModel: PaymentModel) {
        activity?.also {
            val paymentLink = getString(R.string.packetaly_payment_link)
            NavigationHelper.openPayUWebView(it, paymentModel, paymentLink, null)
        }
    }

    /**
     * Confirming calls deleteCard on the shared view model, and cancelling just closes the dialog.
     */
    private fun showDeleteCardDialog(paymentMethod: CardPaymentMethod) {
        activity?.also {
            AlertDialog.Builder(it)
                .setTitle(getString(R.string.profile_payment_methods_delete_dialog_title))
                .setNegativeButton(getString(R.string.dialog_cancel), null)
                .setPositiveButton(getString(R.string.profile_payment_methods_delete_dialog_confirm)) { _, _ ->
                    viewModel.deleteCard(paymentMethod)
                }
                .create()
                .show()
        }
    }

    companion object {
        private val className = ProfilePaymentMethodsListFragment::class.java.name
    }
}
