/*
 * Shows the saved payment methods from an activity-scoped view model, marking the preferred one
 * using the last payment choices read from user settings. Each new list from the view model
 * rebuilds the adapter. Tapping a method stores it as preferred and navigates up, while deleting a
 * card first asks for confirmation. The add-card entry is enabled only while the merchant value is
 * non-null.
 */
package cz.fenvinia.app.user.view.fragment

import android.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.user.payu.PaymentMethodsViewModel
import cz.fenvinia.app.user.view.adapter.PaymentMethodListAdapter
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.payment_presentation.model.BasePaymentMethod
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentMethodsListFragment : Hilt_PaymentMethodsListFragment() {

    @Inject
    lateinit var userSetting: UserSettingRepository

    val paymentMethodsViewModel: PaymentMethodsViewModel by activityViewModels()

    companion object {
        private val TAG: String = PaymentMethodsListFragment::class.java.name
    }

    override fun initObservers() {
        paymentMethodsViewModel.paymentMethodsLiveData.observe(viewLifecycleOwner) {
            // The adapter is built in a coroutine tied to the view lifecycle, so the work is
            // cancelled if the view is destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                // A fresh adapter replaces the old one on every emission, so the preferred marking
                // reflects the settings as they were read for that emission.
                adapter = PaymentMethodListAdapter(
                    itemList = it,
                    preferredMethod = userSetting.getSetting().lastPayuMethod,
                    paymentMetHodType = userSetting.getSetting().lastPaymentMethod,
                    clickCallback = { paymentMethod: BasePaymentMethod ->
                        paymentMethodsViewModel.setPreferredPaymentMethod(paymentMethod)
                        NavigationHelper.navigateUp(requireActivity())
                    },
                    deleteCallback = { paymentMethod: BasePaymentMethod ->
                        showDeleteCardDialog(paymentMethod as CardPaymentMethod)
                    }
                )
                // With zero saved methods the empty state is shown, but the empty adapter is still
                // attached below.
                binding.setShowEmptyState(it.isEmpty())
                binding.methodsList.adapter = adapter
            }
        }
        paymentMethodsViewModel.merchantLiveData.observe(viewLifecycleOwner) {
            // A null merchant disables the entry, so no new card can be added until a merchant
            // arrives.
            binding.cardView.isEnabled = it != null
        }
    }

    override fun initViews() {
        binding.cardView.setOnClickListener {
            activity?.findNavController()?.navigate(R.id.paymentMethodNewFragment)
        }
    }

    /**
     * The card is deleted only on the positive button. Cancel dismisses with no action, and
     * nothing is shown when the fragment has no activity.
     */
    fun showDeleteCardDialog(paymentMethod: CardPaymentMethod) {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(getString(R.string.profile_payment_method_fragment_delete_card_message))
                .setNegativeButton(getString(R.string.dialog_cancel), null)
                .setPositiveButton(getString(R.string.dialog_delete)) { _, _ ->
                    paymentMethodsViewModel.deleteCard(paymentMethod)
                }.create().show()
        }
    }
}
