/*
 * Lists a package's payment methods and lets the user pick one, remove a card or go on to add a
 * new one. The package id and a flag for the competition text arrive in the fragment arguments
 * built by createArguments. The activity-scoped payment view model sends the list through
 * LiveData, and each emission rebuilds the adapter from the user's last saved choices. Picking a
 * method stores it as preferred and navigates up. A fragment-scoped competition view model is
 * asked for its text once the view exists, and its state flow drives the competition text and icon
 * while the view is at least started.
 */
package cz.fenvinia.app.user.view.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.user.payu.CodPaymentMethodsViewModel
import cz.fenvinia.app.user.view.adapter.PaymentMethodListAdapter
import cz.fenvinia.app.user.viewmodel.PaymentMethod
import cz.fenvinia.app.user.viewmodel.VisaCompetitionEvent
import cz.fenvinia.app.user.viewmodel.VisaCompetitionViewModel
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.payment_presentation.model.BasePaymentMethod
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CodPaymentMethodsListFragment : Hilt_CodPaymentMethodsListFragment() {
  @Inject
  lateinit var userSetting: UserSettingRepository

  companion object {
    /**
     * The keys written here must match those read by packageId and showCompetitionText, or the
     * reads fall back to the Bundle defaults.
     */
    fun createArguments(packageId: Long, isVisaCompetitionShow: Boolean): Bundle {
      return bundleOf(
        "argument_key_package_id" to packageId,
        "argument_key_visa_competition" to isVisaCompetitionShow
      )
    }

    private val TAG = CodPaymentMethodsListFragment::class.java.name
  }

  /**
   * activityViewModels scopes this model to the host activity, so the preferred method set here
   * outlives this fragment.
   */
  protected val codPaymentMethodModel: CodPaymentMethodsViewModel by activityViewModels()
  internal val visaCompetitionViewModel: VisaCompetitionViewModel by viewModels()

  /**
   * Bundle.getLong returns 0 for a missing key, so requireNotNull throws only when the fragment
   * has no arguments at all. An absent id reads as 0.
   */
  private val packageId by lazy {
    requireNotNull(arguments?.getLong("argument_key_package_id"))
  }

  /**
   * Likewise, a missing flag reads as false, which keeps the competition views hidden.
   */
  internal val showCompetitionText: Boolean by lazy {
    requireNotNull(arguments?.getBoolean("argument_key_visa_competition"))
  }

  private fun showOrHideCompetition() {
    if (showCompetitionText) {
      visaCompetitionViewModel.onEvent(
        VisaCompetitionEvent.GetCompetitionText(packageId.toString(), PaymentMethod.PAYMENT_LIST)
      )
    }
  }

  override fun initObservers() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view drops below STARTED and restarts on return, so each restart
      // applies the latest state to the views again.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          visaCompetitionViewModel.state.collect {
            // Both views follow the flag first, so with the flag off they stay hidden whatever
            // text the state holds.
            binding.visaCompetitionText.isVisible = showCompetitionText
            binding.visaCompetitionIcon.isVisible = showCompetitionText
            if (showCompetitionText) {
              binding.visaCompetitionText.text = it.competitionText
              // The icon is shown only when the competition text type has one
              it.competitionTextType.iconRes?.let { icon ->
                binding.visaCompetitionIcon.setImageResource(icon)
                binding.visaCompetitionIcon.isVisible = true
              } ?: run { binding.visaCompetitionIcon.isVisible = false }
            }
          }
        }
      }
    }

    codPaymentMethodModel.paymentMethodsLiveData.observe(viewLifecycleOwner) {
      viewLifecycleOwner.lifecycleScope.launch {
        val lastPayuMethod = userSetting.getUserSetting().lastPayuMethod
        val lastPaymentMethod = userSetting.getUserSetting().lastPaymentMethod
        // A new adapter is built for every emitted list, so the highlighted method reflects the
        // settings read just above at that moment.
        adapter = PaymentMethodListAdapter(
          itemList = it,
          preferredMethod = lastPayuMethod,
          paymentMetHodType = lastPaymentMethod,
          clickCallback = { method: BasePaymentMethod ->
            codPaymentMethodModel.setPreferredPaymentMethod(method)
            NavigationHelper.navigateUp(requireActivity())
          },

          deleteCallback = {
            showDeleteCardDialog(it as CardPaymentMethod)
          }
        )

        // An empty list switches the binding to its empty state, and the adapter is still
        // attached.
        binding.setShowEmptyState(it.isEmpty())
        binding.methodsList.adapter = adapter
      }
    }

    codPaymentMethodModel.merchantLiveData.observe(viewLifecycleOwner) {
      // Without a merchant the card view is disabled, so no card can be added from here.
      binding.cardView.isEnabled = it != null
    }
  }

  override fun initViews() {
    binding.cardView.setOnClickListener {
      activity?.findNavController()?.navigate(R.id.codPaymentMethodNewFragment)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after the base onViewCreated. With the flag false no request is sent, and the collector
    // keeps the views hidden.
    showOrHideCompetition()
  }

  protected fun showDeleteCardDialog(paymentMethod: CardPaymentMethod) {
    // Nothing is shown when no activity is attached. Cancel only closes the dialog, and OK asks
    // the view model to delete the card for this package.
    activity?.let { activity ->
      AlertDialog.Builder(activity)
        .setTitle(getString(R.string.remove_card_dialog_message))
        .setNegativeButton(getString(R.string.dialog_disallow), null)
        .setPositiveButton(getString(R.string.dialog_ok)) { _, _ ->
          codPaymentMethodModel.deleteCard(paymentMethod, packageId)
        }.create().show()
    }
  }
}
