/*
 * Collects a package recipient's name, email and phone, plus the sender's street, city and zip,
 * then saves them and moves on to the next send step. Data arrives from three sources. The current
 * order from packageSendViewModel fills the fields and sets the target country. Recent contacts
 * from the activity-scoped viewModel can be tapped or delivered as events. The stored user address
 * fills the sender fields. Each field's text changes revalidate it and recompute whether the
 * floating button is enabled. Until the first order arrives, the target country stays unset, so
 * phone validation, phone formatting, button updates and the final validation are all skipped.
 */
package cz.fenvinia.app.packages.view.fragment.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.getDimenPixelSize
import cz.fenvinia.app.common.extensions.hideKeyboard
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.extensions.setFloatingButtonEnabled
import cz.fenvinia.app.common.extensions.setOnImeActionListener
import cz.fenvinia.app.common.extensions.setTextOrEmpty
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.utils.validateEmail
import cz.fenvinia.app.common.utils.validateName
import cz.fenvinia.app.common.utils.validateNotEmpty
import cz.fenvinia.app.common.utils.validatePhone
import cz.fenvinia.app.common.view.custom.SpaceVerticalItemDecoration
import cz.fenvinia.app.databinding.FragmentPackageSendWhomBinding
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.view.OrderAddressModel
import cz.fenvinia.app.packages.model.view.OrderRecipientModel
import cz.fenvinia.app.packages.model.view.RecentContactModel
import cz.fenvinia.app.packages.view.adapter.send.RecentContactAdapter
import cz.fenvinia.app.packages.viewmodel.send.PackageSendWhomViewModel
import cz.fenvinia.app.user.model.api.AddressData
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.trimText
import cz.fenvinia.core_ui.extension.formatPhoneNumber
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PackageSendWhomFragment : Hilt_PackageSendWhomFragment() {

    @Inject
    lateinit var phoneUtil: PhoneNumberUtil

    /**
     * Scoped to the activity, so this view model outlives the fragment's view and is the same
     * instance for any other fragment of that activity that asks for it.
     */
    private val viewModel: PackageSendWhomViewModel by activityViewModels()
    private lateinit var binding: FragmentPackageSendWhomBinding
    private lateinit var listAdapter: RecentContactAdapter
    /**
     * Set only by fillFromOrder. Every reader checks isInitialized first, because a read before
     * any order has been collected would throw.
     */
    private lateinit var orderTargetCountry: CountryEnum

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPackageSendWhomBinding.inflate(inflater, container, false)
        // Makes the fragment take part in the options menu, so the header toolbar can show menu
        // items for it.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Reads binding on each access, so it is only usable after onCreateView has inflated the
     * layout.
     */
    override val rootLayout: CoordinatorLayout get() = binding.coordinator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader(
            toolbar = binding.appbarLayout.toolbar,
            title = R.string.packages_send_header,
            isHomeButtonEnabled = true,
            textViewTitle = binding.appbarLayout.titleText,
            textViewPrice = binding.appbarLayout.subtitleText
        )
        updatePriceText(priceText)
        initViews()
    }


    override fun initObservers() {
        super.initObservers()
        // launchWhenStarted suspends the collection while the view lifecycle is below STARTED.
        // collectLatest cancels the previous block whenever a newer order list is emitted.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            packageSendViewModel.getOrdersFlow().collectLatest { list ->
                if (list.isEmpty()) {
                    Timber.w("getOrderFlow list empty")
                    packageSendViewModel.initNewOrder()
                } else {
                    Timber.d("getOrderFlow list size: ${list.size}")
                    fillFromOrder(list.first())
                }
            }
        }
        // This only requests the contacts. The list comes back through the recent-contacts
        // observer below, which fills the adapter.
        viewModel.getRecentContacts()
        viewModel.getUserAddressLiveData().observe(viewLifecycleOwner) { address ->
            if (address != null) {
                fillSenderAddress(address)
            }
        }
        viewModel.getRecentContactsLiveData().observe(viewLifecycleOwner) {
            listAdapter.setItems(it)
            // Hides the recent-contacts section when the list is empty, overriding the visible
            // state that initViews sets first.
            binding.contentLayout.setRecentContactsVisible(it.isNotEmpty())
        }
        viewModel.getContacts().observe(viewLifecycleOwner, SingleEventObserver {
            it?.also {
                // Contacts that arrive before any order has set the country keep their raw phone
                // number.
                val number = if (::orderTargetCountry.isInitialized) normalizeContactPhone(it) else it.phoneNumber
                Timber.d("proneNumber: $number")
                binding.contentLayout.whomName.setText(it.name)
                binding.contentLayout.whomEmail.setText(it.email)
                binding.contentLayout.whomPhone.setText(number)
            }
        })
        // This LiveData's boolean is what toggles the content layout's loading state, which
        // initViews first sets to false.
        viewModel.isSenderAddressVisibleLiveData().observe(viewLifecycleOwner) {
            binding.contentLayout.setLoading(it)
        }
    }

    private fun fillFromOrder(order: OrderEntity) {
        // The country is taken from every emitted order, even when the early return below leaves
        // the fields untouched.
        orderTargetCountry = CountryEnum.findByCountryCode(order.params.targetCountry)
        // A non-blank phone field means the user or a contact already filled the form, so later
        // order emissions do not overwrite it.
        if (!binding.contentLayout.whomPhone.text.isNullOrBlank()) {
            return
        }
        // Starts the phone field with the target country's prefix. If the order has a recipient,
        // its stored name, email and phone are then written over the fields.
        binding.contentLayout.whomPhone.setText(orderTargetCountry.phonePrefix)
        order.recipient?.also {
            binding.contentLayout.whomName.setTextOrEmpty(it.name)
            binding.contentLayout.whomEmail.setTextOrEmpty(it.email)
            binding.contentLayout.whomPhone.setTextOrEmpty(it.phone)
        }
    }

    /**
     * Caller must have checked that orderTargetCountry is set. Spaces are stripped before
     * formatting, so " 602 123 456 " becomes "602123456" and is then formatted against the target
     * country's code.
     */
    private fun normalizeContactPhone(contact: RecentContactModel): String {
        val phoneNumber = contact.phoneNumber.trim().replace(" ", "")
        Timber.d("phoneNumber: $phoneNumber")
        val number = phoneUtil.formatPhoneNumber(phoneNumber, orderTargetCountry.countryCode)
        Timber.d("number: $number")
        return number
    }

    private fun fillSenderAddress(senderAddress: AddressData) {
        binding.contentLayout.whomSenderAddressStreet.setTextOrEmpty(senderAddress.street)
        binding.contentLayout.whomSenderAddressCity.setTextOrEmpty(senderAddress.city)
        binding.contentLayout.whomSenderAddressZipCode.setTextOrEmpty(senderAddress.zip)
    }

    private fun setupRecentContactsList() {
        // The adapter and spacing decoration are attached only once per view; a second call would
        // otherwise add the decoration again.
        if (binding.contentLayout.recentContactsList.adapter == null) {
            listAdapter = RecentContactAdapter {
                binding.contentLayout.whomName.setText(it.name)
                binding.contentLayout.whomEmail.setText(it.email)
                // Formats with orderTargetCountry when a contact is tapped, once an order has set
                // it.
                val phone = if (::orderTargetCountry.isInitialized) viewModel.formatPhoneNumber(it.phoneNumber, orderTargetCountry.countryCode) else it.phoneNumber
                binding.contentLayout.whomPhone.setText(phone)
                // Also records the tapped contact on packageSendViewModel, besides filling the
                // three recipient fields.
                packageSendViewModel.setRecentContact(it)
            }
            binding.contentLayout.recentContactsList.adapter = listAdapter
            val itemDecoration = SpaceVerticalItemDecoration(getDimenPixelSize(R.dimen.space_4))
            binding.contentLayout.recentContactsList.addItemDecoration(itemDecoration)
        }
    }

    private fun initViews() {
        binding.contentLayout.setLoading(false)
        // Shown at first; the recent-contacts observer hides the section once an empty list
        // arrives.
        binding.contentLayout.setRecentContactsVisible(true)
        setupRecentContactsList()
        // move the cursor to the end of the phone text
        binding.contentLayout.whomPhone.setSelection(binding.contentLayout.whomPhone.text.toString().length)

        // Stays disabled until updateSubmitButton runs with a known target country and the view
        // model reports the form valid.
        binding.packageSendWhomFab.setFloatingButtonEnabled(false)
        binding.contentLayout.whomName.textChanges().onEach {
            validateName(it.toString(), binding.contentLayout.whomNameLayout)
            updateSubmitButton()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Phone changes are debounced by 600 ms, so validation and the button update run only once
        // typing has paused that long. The phone check itself also needs the target country's
        // prefix.
        binding.contentLayout.whomPhone.textChanges().debounce(600).onEach {
            if (::orderTargetCountry.isInitialized) {
                validatePhone(
                    it.toString(),
                    binding.contentLayout.whomPhoneLayout,
                    binding.contentLayout.whomPhone,
                    phoneUtil,
                    orderTargetCountry.phonePrefix
                )
            }
            updateSubmitButton()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.contentLayout.whomEmail.textChanges().onEach {
            validateEmail(it.toString(), binding.contentLayout.whomEmailLayout)
            updateSubmitButton()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each sender address field recomputes the button first and then shows the empty-field
        // error from its own string resource.
        binding.contentLayout.whomSenderAddressStreet.textChanges().onEach {
            updateSubmitButton()
            validateNotEmpty(it.toString(), binding.contentLayout.whomSenderAddressStreetLayout, R.string.validation_street, false)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.contentLayout.whomSenderAddressCity.textChanges().onEach {
            updateSubmitButton()
            validateNotEmpty(it.toString(), binding.contentLayout.whomSenderAddressCityLayout, R.string.validation_city, false)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.contentLayout.whomSenderAddressZipCode.textChanges().onEach {
            updateSubmitButton()
            validateNotEmpty(it.toString(), binding.contentLayout.whomSenderAddressZipCodeLayout, R.string.validation_zip, false)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Pressing the keyboard action on email or zip, or tapping the button, all run the same
        // save-and-validate path.
        binding.contentLayout.whomEmail.setOnImeActionListener {
            validatePage()
        }

        binding.contentLayout.whomSenderAddressZipCode.setOnImeActionListener {
            validatePage()
        }

        binding.packageSendWhomFab.setOnClickListener {
            validatePage()
        }
    }

    /**
     * Does nothing while the target country is unknown, so the button keeps its previous state. At
     * first that state is the disabled one set in initViews.
     */
    private fun updateSubmitButton() {
        if (::orderTargetCountry.isInitialized) {
            val formIsValid = viewModel.validateSenderForm(
                addressCity = binding.contentLayout.whomSenderAddressCity.text.toString(),
                addressStreet = binding.contentLayout.whomSenderAddressStreet.text.toString(),
                addressZipCode = binding.contentLayout.whomSenderAddressZipCode.text.toString(),
                defaultPhonePrefix = orderTargetCountry.phonePrefix,
                email = binding.contentLayout.whomEmail.text.toString(),
                emailLayout = binding.contentLayout.whomEmailLayout,
                name = binding.contentLayout.whomName.text.toString(),
                nameLayout = binding.contentLayout.whomNameLayout,
                phone = binding.contentLayout.whomPhone.text.toString(),
                phoneInput = binding.contentLayout.whomPhone,
                phoneLayout = binding.contentLayout.whomPhoneLayout
            )
            binding.packageSendWhomFab.setFloatingButtonEnabled(formIsValid)
        }
    }

    /**
     * Hides the keyboard, saves the recipient, then validates the whole form once an order has set
     * the target country.
     */
    private fun validatePage() {
        val activity = requireActivity()
        activity.hideKeyboard()
        val email = binding.contentLayout.whomEmail.text.toString().trimText()
        val name = binding.contentLayout.whomName.text.toString().trimText()
        val phoneNumber = binding.contentLayout.whomPhone.text.toString().trimText()
        val city = binding.contentLayout.whomSenderAddressCity.text.toString().trimText()
        val street = binding.contentLayout.whomSenderAddressStreet.text.toString().trimText()
        val zip = binding.contentLayout.whomSenderAddressZipCode.text.toString().trimText()
        val addressModel = OrderAddressModel(city, street, zip)
        // Trimmed values are saved before any validation, so the recipient is stored even when the
        // country is unset or validation fails.
        viewModel.saveRecipient(OrderRecipientModel(email, name, phoneNumber, addressModel))
        if (!::orderTargetCountry.isInitialized) return
        // Navigation happens only when the view model accepts the whole form for the target
        // country code.
        if (viewModel.validateSendForm(
                city = binding.contentLayout.whomSenderAddressCity.text.toString(),
                email = binding.contentLayout.whomEmail.text.toString(),
                name = binding.contentLayout.whomName.text.toString(),
                nameLayout = binding.contentLayout.whomNameLayout,
                phone = binding.contentLayout.whomPhone.text.toString(),
                phoneInput = binding.contentLayout.whomPhone,
                phoneLayout = binding.contentLayout.whomPhoneLayout,
                street = binding.contentLayout.whomSenderAddressStreet.text.toString(),
                textLayout = binding.contentLayout.whomEmailLayout,
                zipCode = binding.contentLayout.whomSenderAddressZipCode.text.toString(),
                targetCountryCode = orderTargetCountry.countryCode
            )
        ) {
            // Navigation is posted on the root view after a short delay rather than run at once.
            // The price comes from the argument stored by createArguments, and is null when none
            // was given.
            lifecycleScope.launch {
                binding.root.postAfterShortDelay {
                    NavigationHelper.openSendWhere(requireActivity(), arguments?.getString("argument_key_price"))
                }
            }
        }
    }

    companion object {
        private val TAG = PackageSendWhomFragment::class.java.name

        /**
         * Blank or null prices produce no bundle at all. Otherwise the price is stored under the
         * same key that validatePage reads when opening the next step.
         */
        fun createArguments(price: String?): Bundle? {
            if (price.isNullOrBlank()) {
                return null
            } else {
                return bundleOf(
                    "argument_key_price" to price
                )
            }
        }
    }
}
