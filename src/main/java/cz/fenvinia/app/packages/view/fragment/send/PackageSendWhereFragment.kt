/*
 * Shows the package-sending step where the user picks delivery to a pickup point or to a home
 * address, and enables the continue button only when the chosen option is complete. Orders from
 * packageSendViewModel arrive through initObservers and go to bindOrder, which fills the price
 * cards, the chosen branch and the address fields. Selecting a card, typing in an address field or
 * receiving a branch from the map screen re-runs validateAndUpdateFab, which stores the result in
 * isFabClickable. Pressing the button or the keyboard action then saves the address and moves to
 * the services screen, but only while isFabClickable is true.
 */
package cz.fenvinia.app.packages.view.fragment.send

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.hideKeyboard
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.extensions.setFloatingButtonEnabled
import cz.fenvinia.app.common.extensions.setTextOrEmpty
import cz.fenvinia.app.common.extensions.setOnImeActionListener
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentPackageSendWhereBinding
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.app.map.model.enums.MapFragmentResultType
import cz.fenvinia.app.packages.model.api.DimensionClassData
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.db.OrderPickupPointEntity
import cz.fenvinia.app.packages.presentation.package_send.PackageSendEvent
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.trimmedOrNull

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

@AndroidEntryPoint
class PackageSendWhereFragment : Hilt_PackageSendWhereFragment() {
    private lateinit var binding: FragmentPackageSendWhereBinding

    /**
     * Assigned only in bindOrder; it is lateinit, so validateAndUpdateFab checks it is initialised
     * before use, and launchMap limits the map to this one country code.
     */
    private lateinit var orderTargetCountry: CountryEnum
    private var consignCountry: CountryEnum? = null
    private var oversize: Boolean = false
    /**
     * Assigned only in bindTarget from the bound order's target, so validation uses the type of
     * the last bound order; "point" and "home_delivery" are the only values that can enable the
     * button.
     */
    private lateinit var orderDeliveryType: String
    /**
     * Written only by updateFabState and read by submitIfClickable; it stays false until a
     * validation succeeds.
     */
    private var isFabClickable: Boolean = false

    /**
     * Shared by both option cards so that visibility, discount label, title and coloured price are
     * set the same way for each.
     */
    private fun bindDeliveryOption(
        box: CardView,
        boxVisibility: Boolean?,

        pricePrefix: TextView,
        pricePrefixVisibility: Boolean,

        title: TextView,
        titleText: String?,

        priceText: TextView,
        priceTextValue: SpannableString,
    ) {
        // A null visibility counts as hidden, the same as false.
        box.isVisible = boxVisibility == true
        pricePrefix.isVisible = pricePrefixVisibility
        title.text = titleText
        priceText.text = priceTextValue
    }

    private fun bindHomeDelivery(option: DimensionClassData) {
        Timber.d("bindHomeDelivery")
        val delivery = option.deliveryOptions.homeDelivery

        // The home card is shown only when the option's title is not blank, while the point card
        // below is shown whenever the point option exists; a missing price is formatted as an
        // empty string.
        bindDeliveryOption(
            binding.contentLayout.cardDeliveryAddress.card,
            delivery?.title?.isNotBlank(),

            binding.contentLayout.cardDeliveryAddress.deliveryAddressDiscount,
            delivery?.discount != null,

            binding.contentLayout.cardDeliveryAddress.deliveryAddressName,
            delivery?.title,

            binding.contentLayout.cardDeliveryAddress.deliveryAddressPrice,
            formatPriceText(delivery?.price ?: ""),
        )
    }

    private fun bindDeliveryAddress(
        city: String?,
        street: String?,
        zipCode: String?,
    ) {
        Timber.d("bindHomeDelivery")
        binding.contentLayout.cardDeliveryAddress.deliveryAddressCity.setTextOrEmpty(city)
        binding.contentLayout.cardDeliveryAddress.deliveryAddressStreet.setTextOrEmpty(street)
        binding.contentLayout.cardDeliveryAddress.deliveryAddressZipCode.setTextOrEmpty(zipCode)
    }

    private fun bindPointOption(option: DimensionClassData) {
        Timber.d("bindPickupPoint")
        val point = option.deliveryOptions.point

        bindDeliveryOption(
            binding.contentLayout.cardDeliveryPoint.card,
            point != null,

            binding.contentLayout.cardDeliveryPoint.deliveryPointDiscount,
            point?.discount != null,

            binding.contentLayout.cardDeliveryPoint.deliveryPointName,
            point?.title,

            binding.contentLayout.cardDeliveryPoint.deliveryPointPrice,
            formatPriceText(point?.price ?: ""),
        )
    }

    /**
     * The texts are written before the row's visibility is worked out because isPickupPointValid
     * reads these two text views, not the entity.
     */
    private fun bindPickupPoint(branch: OrderPickupPointEntity?) {
        Timber.d("bindPickupPoint")
        if (branch != null) {
            binding.contentLayout.cardDeliveryPoint.chosenBranchName.text = branch.name
            binding.contentLayout.cardDeliveryPoint.titleView.text =
                branch.address.fullAddressText
            binding.contentLayout.cardDeliveryPoint.chosenBranchLayout.apply {
                isVisible = isPickupPointValid()
            }
            // Runs only after bindTarget has set orderDeliveryType; called earlier it would return
            // without changing the button.
            validateAndUpdateFab(false)
        } else {
            // With no branch, the row is hidden and its texts are cleared, so
            // isPickupPointValid reads them as empty.
            binding.contentLayout.cardDeliveryPoint.chosenBranchName.text = ""
            binding.contentLayout.cardDeliveryPoint.titleView.text = ""
            binding.contentLayout.cardDeliveryPoint.chosenBranchLayout.apply {
                isVisible = false
            }
        }
    }

    /**
     * Does nothing when the order has no size class or when no dimension class has a matching id,
     * so the cards keep their previous contents.
     */
    private fun bindSizeClass(order: OrderEntity) {
        order.params.sizeClass?.let {
            Timber.d("bindSizeClass")
            packageSendViewModel.getDimensionClassesForEntity(order).firstOrNull { option ->
                option.id == order.params.sizeClass
            }?.let {
                bindPointOption(it)
                bindHomeDelivery(it)
            }
        }
    }

    /**
     * Without a target nothing is bound, and orderDeliveryType and the button keep their previous
     * state; any other type string selects neither form and leaves the button disabled.
     */
    private fun bindTarget(order: OrderEntity) {
        order.target?.let { target ->
            val type = target.deliveryType
            Timber.d("requestDeliveryType: $type")
            orderDeliveryType = type
            if (type == "point") {
                showPickupPointForm()
            } else if (type == "home_delivery") {
                showHomeDeliveryForm()
            }
            bindPickupPoint(target.pickupPoint)
            target.homeDeliveryAddress?.let {
                bindDeliveryAddress(it.city, it.street, it.zipCode)
            }
            // Passes false for the user-action flag, the same as the other automatic refreshes;
            // only the button and keyboard action pass true.
            updateFabState(type, false, orderTargetCountry)
        }
    }

    /**
     * The countries must be set before bindTarget, because updateFabState reads orderTargetCountry
     * and a lateinit read before assignment throws.
     */
    private fun bindOrder(order: OrderEntity) {
        orderTargetCountry = CountryEnum.findByCountryCode(order.params.targetCountry)
        consignCountry = CountryEnum.findByCountryCode(order.params.consignCountry)
        oversize = order.isOversizePackage()

        bindSizeClass(order)
        bindTarget(order)

        binding.contentLayout.cardDeliveryPoint.deliveryPointOversizeInfo.isVisible = oversize
    }

    /**
     * A result without the branch string is forwarded as an empty string rather than skipped.
     */
    private fun registerMapResultListener() {
        setFragmentResultListener("request_key_open_map_from_package") { _, bundle ->
            packageSendViewModel.onEvent(
                PackageSendEvent.GetPickupPoint(
                    bundle.getString(
                        "package_branch_bundle"
                    ) ?: ""
                )
            )
        }
    }

    /**
     * Starts with both options unselected and all address fields and the branch row hidden, until
     * bindTarget or a tap selects one.
     */
    private fun initViews() {
        binding.contentLayout.cardDeliveryPoint.deliveryPointIcon.setImageResource(R.drawable.ic_radiobutton_off)
        binding.contentLayout.cardDeliveryPoint.chosenBranchLayout.apply {
            isVisible = false
        }

        binding.contentLayout.cardDeliveryAddress.iconImage.setImageResource(R.drawable.ic_radiobutton_off)
        binding.contentLayout.cardDeliveryAddress.deliveryAddressCityLayout.apply {
            isVisible = false
        }
        binding.contentLayout.cardDeliveryAddress.deliveryAddressStreetLayout.apply {
            isVisible = false
        }
        binding.contentLayout.cardDeliveryAddress.deliveryAddressZipCodeLayout.apply {
            isVisible = false
        }

        // Each edit re-runs validation with the user-action flag false, so the button follows
        // typing as it happens.
        binding.contentLayout.cardDeliveryAddress.deliveryAddressStreet
            .textChanges()
            .onEach { text ->
                validateAndUpdateFab(false)
                Timber.d("deliveryAddressStreet textChanges: $text")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.contentLayout.cardDeliveryAddress.deliveryAddressCity
            .textChanges()
            .onEach { text ->
                validateAndUpdateFab(false)
                Timber.d("deliveryAddressCity textChanges: $text")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.contentLayout.cardDeliveryAddress.deliveryAddressZipCode
            .textChanges()
            .onEach { text ->
                validateAndUpdateFab(false)
                Timber.d("deliveryAddressZipCode textChanges: $text")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Validation must run first, because submitIfClickable reads the isFabClickable value it
        // just set.
        binding.packageSendWhereFab.setOnClickListener {
            validateAndUpdateFab(true)
            submitIfClickable()
        }

        // The keyboard action on the last field behaves the same as pressing the button.
        binding.contentLayout.cardDeliveryAddress.deliveryAddressZipCode
            .setOnImeActionListener {
                validateAndUpdateFab(true)
                submitIfClickable()
            }

        // The branch row and the pickup card both open the map, so a chosen branch can be changed
        // by tapping it.
        binding.contentLayout.cardDeliveryPoint.pickupPointLayout.setOnClickListener {
            selectPickupPoint(it)
        }

        binding.contentLayout.cardDeliveryPoint.chosenBranchLayout.setOnClickListener {
            selectPickupPoint(it)
        }

        binding.contentLayout.cardDeliveryAddress.detailsLayout.setOnClickListener {
            selectHomeDelivery(it)
        }

    }

    /**
     * Reads the current field texts; the user-action flag and the country are passed through to
     * the view model's validateAddress, which gives the result.
     */
    private fun isHomeDeliveryValid(userAction: Boolean, targetCountry: CountryEnum): Boolean {
        val deliveryAddressStreet = binding.contentLayout.cardDeliveryAddress.deliveryAddressStreet.text.toString()
        val deliveryAddressCity = binding.contentLayout.cardDeliveryAddress.deliveryAddressCity.text.toString()
        val deliveryAddressZipCode = binding.contentLayout.cardDeliveryAddress.deliveryAddressZipCode.text.toString()

        return packageSendViewModel.validateAddress(
            deliveryAddressStreet,
            deliveryAddressCity,
            deliveryAddressZipCode,
            userAction,
            targetCountry
        )
    }

    /**
     * Valid only when both branch name and address text are non-blank, so whitespace alone fails.
     */
    private fun isPickupPointValid(): Boolean {
        val branchName = binding.contentLayout.cardDeliveryPoint.chosenBranchName.text.toString()
        val branchAddress = binding.contentLayout.cardDeliveryPoint.titleView.text.toString()

        Timber.d("branchName: $branchName")
        Timber.d("branchAddress: $branchAddress")
        val isValid = branchName.isNotBlank() && branchAddress.isNotBlank()
        Timber.d("isValid: $isValid")

        return isValid
    }

    /**
     * Inserts the price into the package_details_price string and colours the part after the
     * separator with brand_primary.
     */
    private fun formatPriceText(myText: String): SpannableString {
        val fullText = String.format(getString(R.string.package_details_price), myText)
        val spannable = SpannableString(fullText)

        // Colour the price part following the ": " separator
        val startIndex = fullText.indexOf(": ") + 1
        val endIndex = fullText.length
        val color = ResourcesCompat.getColor(resources, R.color.brand_primary, null)
        val colorSpan = ForegroundColorSpan(color)

        spannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return spannable
    }

    /**
     * Only switches the radio icons and shows the address fields; it does not change the stored
     * delivery type.
     */
    private fun showHomeDeliveryForm() {
        binding.contentLayout.cardDeliveryPoint.deliveryPointIcon.setImageResource(R.drawable.ic_radiobutton_off)
        binding.contentLayout.cardDeliveryAddress.iconImage.setImageResource(R.drawable.ic_radiobutton_on)

        binding.contentLayout.cardDeliveryAddress.deliveryAddressStreetLayout.apply {
            isVisible = true
        }
        binding.contentLayout.cardDeliveryAddress.deliveryAddressCityLayout.apply {
            isVisible = true
        }
        binding.contentLayout.cardDeliveryAddress.deliveryAddressZipCodeLayout.apply {
            isVisible = true
        }
    }

    /**
     * All steps run after the short delay, so the view model's delivery type changes only once the
     * posted block executes.
     */
    private fun selectHomeDelivery(view: View) {
        view.postAfterShortDelay {
            showHomeDeliveryForm()

            packageSendViewModel.setDeliveryType("home_delivery")

            validateAndUpdateFab(false)
        }
    }

    /**
     * The branch row is shown only if a branch has already been bound with a name and address.
     */
    private fun showPickupPointForm() {
        binding.contentLayout.cardDeliveryPoint.chosenBranchLayout.apply {
            isVisible = isPickupPointValid()
        }

        binding.contentLayout.cardDeliveryPoint.deliveryPointIcon.setImageResource(R.drawable.ic_radiobutton_on)
        binding.contentLayout.cardDeliveryAddress.iconImage.setImageResource(R.drawable.ic_radiobutton_off)

        binding.contentLayout.cardDeliveryAddress.deliveryAddressStreetLayout.apply {
            isVisible = false
        }
        binding.contentLayout.cardDeliveryAddress.deliveryAddressCityLayout.apply {
            isVisible = false
        }
        binding.contentLayout.cardDeliveryAddress.deliveryAddressZipCodeLayout.apply {
            isVisible = false
        }
    }

    /**
     * Sets the view model's type to "point" at once, then opens the map after a short delay; the
     * validation below still uses orderDeliveryType from the last bound order.
     */
    private fun selectPickupPoint(view: View) {
        packageSendViewModel.setDeliveryType("point")

        if (isPickupPointValid()) {
            showPickupPointForm()
        }

        openMap(view)

        validateAndUpdateFab(false)
    }

    private fun openMap(view: View) {
        view.postAfterShortDelay {
            launchMap()
        }
    }

    /**
     * Nothing opens if the fragment is no longer attached to an activity; an oversize order
     * pre-activates the extra weight filter on the map.
     */
    private fun launchMap() {
        activity?.let {
            NavigationHelper.openMapScreen(
                activity = it,
                holidayContext = HolidayContext.PICKUP_ORDER,
                mapFragmentResultType = MapFragmentResultType.Package,
                allowedCountries = setOf(orderTargetCountry.countryCode),
                extraWeightFilterPreActivated = oversize,
            )
        }
    }

    /**
     * Hides the keyboard first and then reads the fields in a delayed block, so the texts saved
     * are those present when that block runs.
     */
    private fun submitIfClickable() {
        if (isFabClickable) {
            val activity = requireActivity()

            hideKeyboard()

            binding.root.postAfterShortDelay(
                runnable = {
                    val deliveryAddressStreet: String = (binding.contentLayout.cardDeliveryAddress.deliveryAddressStreet.text?.toString()?.trimmedOrNull()) ?: ""
                    val deliveryAddressCity: String = (binding.contentLayout.cardDeliveryAddress.deliveryAddressCity.text?.toString()?.trimmedOrNull()) ?: ""
                    val deliveryAddressZipCode: String = (binding.contentLayout.cardDeliveryAddress.deliveryAddressZipCode.text?.toString()?.trimmedOrNull()) ?: ""

                    packageSendViewModel.setDeliveryAddress(
                        deliveryAddressCity,
                        deliveryAddressStreet,
                        deliveryAddressZipCode
                    )

                    NavigationHelper.openSendServices(
                        activity = requireActivity(),
                        toolbarPrice = priceText
                    )
                },
            )
        }
    }

    /**
     * A null type or any value other than the two known ones disables the button.
     */
    private fun updateFabState(type: String?, userAction: Boolean, targetCountry: CountryEnum) {
        val isFabClickable: Boolean = when (type) {
            "home_delivery" -> {
                isHomeDeliveryValid(userAction, targetCountry)
            }

            "point" -> isPickupPointValid()

            else -> false
        }

        // The local value shadows the field, so it is written back explicitly before the button's
        // look is updated.
        this.isFabClickable = isFabClickable
        Timber.d("isFabClickable: $isFabClickable")
        binding.packageSendWhereFab.setFloatingButtonEnabled(isFabClickable)
    }

    /**
     * Returns without touching the button until an order has been bound, which covers text-change
     * events that arrive before bindOrder runs.
     */
    private fun validateAndUpdateFab(userAction: Boolean) {
        if (!::orderDeliveryType.isInitialized || !::orderTargetCountry.isInitialized) {
            Timber.w("something is not initialized")
            return
        }

        updateFabState(type = orderDeliveryType, userAction = userAction, targetCountry = orderTargetCountry)
    }

    /**
     * With no stored orders a new order is created and nothing is bound; otherwise only the first
     * order in the list is shown.
     */
    override fun initObservers() {
        super.initObservers()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // distinctUntilChanged skips re-binding an identical list, and collectLatest drops a
            // bind still in progress when a new list arrives.
            packageSendViewModel.getOrdersFlow().distinctUntilChanged().collectLatest { data ->
                if (data.isEmpty()) {
                    Timber.w("getOrderFlow list empty")
                    packageSendViewModel.initNewOrder()
                } else {
                    Timber.d("getOrderFlow list size: ${data.size}")
                    val order = data.first()
                    bindOrder(order)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each state that carries a pickup point model passes it to setChosenBranch; states
            // without one are ignored.
            packageSendViewModel.state.collect { state ->
                state.pickupPointModel?.let {
                    packageSendViewModel.setChosenBranch(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.i("[%s]::[onCreateView]", TAG)
        // The binding is created here, so every method that touches binding must run after
        // onCreateView.
        binding = FragmentPackageSendWhereBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader(
            toolbar = binding.appbarLayout.toolbar,
            title = R.string.package_sending_how_to_send_title,
            isHomeButtonEnabled = true,
            textViewTitle = binding.appbarLayout.titleText,
            textViewPrice = binding.appbarLayout.subtitleText,
        )
        initViews()
        registerMapResultListener()
    }

    /**
     * Points at the coordinator from the inflated layout, so it can only be read after
     * onCreateView.
     */
    override val rootLayout: CoordinatorLayout
        get() = binding.coordinator

    companion object {
        private val TAG: String = PackageSendWhereFragment::class.java.name

        /**
         * A null or blank price, such as " ", gives a null bundle instead of a bundle with an
         * empty value; otherwise the price is stored under argument_key_price.
         */
        fun createArguments(
            price: String?,
        ): Bundle? {
            return if (!price.isNullOrBlank()) {
                bundleOf(
                    "argument_key_price" to price
                )
            } else {
                null
            }
        }
    }
}
