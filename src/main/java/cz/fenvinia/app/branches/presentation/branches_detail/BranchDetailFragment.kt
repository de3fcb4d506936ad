/*
 * Shows the detail of one pickup point: it reads the fragment arguments, sends load events to
 * BranchDetailViewModel, and renders every emitted state into the layout. In onViewCreated,
 * readArguments dispatches the detail and capacity requests and fixes holidayContext.
 * initObservers then collects UI state while the view is resumed and one-shot events while it is
 * started. renderBranch passes each loaded branch to the bind helpers, which rebuild their
 * sections by clearing and inflating rows, and holidayContext decides the warning and post-time
 * visibility. The companion builders write the same argument keys that readArguments reads back.
 */
package cz.fenvinia.app.branches.presentation.branches_detail

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cz.fenvinia.app.R
import cz.fenvinia.app.branches.domain.model.BranchDetailData
import cz.fenvinia.app.branches.domain.model.BranchDetailItemLocation
import cz.fenvinia.app.branches.domain.model.CapacityType
import cz.fenvinia.app.branches.model.ExceptionDayModel
import cz.fenvinia.app.branches.model.FlagsModel
import cz.fenvinia.app.branches.model.LocationModel
import cz.fenvinia.app.branches.model.NoteModel
import cz.fenvinia.app.branches.model.OpeningTimeModel
import cz.fenvinia.app.branches.model.PhotoModel
import cz.fenvinia.app.branches.model.PickupPointDetailModel
import cz.fenvinia.app.branches.model.PropertyModel
import cz.fenvinia.app.common.extensions.getDimenPixelSize
import cz.fenvinia.app.common.extensions.setTextWithLink
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.view.custom.SpaceHorizontalItemDecoration
import cz.fenvinia.app.databinding.FragmentBranchDetailBinding
import cz.fenvinia.app.databinding.FragmentBranchDetailCapacitiesPartBinding
import cz.fenvinia.app.databinding.FragmentBranchDetailExceptionDayHorizontalItemBinding
import cz.fenvinia.app.databinding.FragmentBranchDetailExceptionDayVerticalItemBinding
import cz.fenvinia.app.databinding.FragmentBranchDetailNoteItemBinding
import cz.fenvinia.app.databinding.FragmentBranchDetailOpeningHoursItemBinding
import cz.fenvinia.app.databinding.FragmentBranchDetailPropertyItemBinding
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import cz.fenvinia.core_ui.extension.viewBinding
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt entry point whose layout comes from the constructor argument, so onCreateView only has to
 * enable the options menu before delegating.
 */
@AndroidEntryPoint
class BranchDetailFragment :
    Hilt_BranchDetailFragment(R.layout.fragment_branch_detail) {

    /**
     * The binding is created from the already inflated view by the viewBinding delegate, so it is
     * only usable between view creation and view destruction.
     */
    private val binding by viewBinding(FragmentBranchDetailBinding::bind)
    /**
     * The Lazy is kept so that the getter below resolves the view model on first access, not at
     * construction time.
     */
    private val viewModelLazy = viewModels<BranchDetailViewModel>()
    private val viewModel get() = viewModelLazy.value

    /**
     * Assigned only in readArguments. Any bind or observer code that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var holidayContext: HolidayContext
    /**
     * Created on the first non-empty photo list in bindPhotos and then reused; it is never
     * replaced by later emissions.
     */
    private lateinit var adapter: DetailPhotosAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Tells the view model to drop the loaded detail before the fragment itself is destroyed, so
     * that sending the event precedes super.onDestroy.
     */
    override fun onDestroy() {
        viewModel.onEvent(BranchDetailEvent.DeleteBranchDetail)
        super.onDestroy()
    }

    /**
     * Arguments are read before super.onViewCreated, so the load events are dispatched and
     * holidayContext is assigned before the superclass's view setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readArguments()
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initViews()
    }

    /**
     * The warning block is visible only when the flags say the branch is not bookable for the
     * given holiday context, while the footer text is set in both cases.
     */
    private fun bindWarning(flags: FlagsModel, holidayContext: HolidayContext) {
        binding.branchWarningMessageLayout.isVisible = !flags.isBookableFor(holidayContext)
        binding.footerText.text = flags.describeWarning(requireContext(), holidayContext)
    }

    /**
     * Fills the large slot. For UNKNOWN, it hides the dot and label and returns without touching
     * the capacityUsed text. Any other type colours the dot and text with the type's colour and
     * shows its title.
     */
    private fun bindCapacityLarge(
        branchCapacity: FragmentBranchDetailCapacitiesPartBinding,
        categories: CapacityType
    ) {
        if (categories == CapacityType.UNKNOWN) {
            branchCapacity.capacityDotLarge.isGone = true
            branchCapacity.capacityLabelLarge.isGone = true
            return
        }
        branchCapacity.capacityDotLarge.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                categories.getTextColor()
            )
        )
        branchCapacity.capacityUsed.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                categories.getTextColor()
            )
        )
        branchCapacity.capacityUsed.setText(categories.getTitle())
    }

    /**
     * The branch name goes into detailText and the formatted address into titleText.
     */
    private fun bindLocation(locationModel: LocationModel) {
        binding.detailText.text = locationModel.name
        binding.titleText.text = locationModel.formattedAddress
    }

    /**
     * Same pattern as the large slot, applied to the medium dot, label and the capacityFree text.
     */
    private fun bindCapacityMedium(
        branchCapacity: FragmentBranchDetailCapacitiesPartBinding,
        categories: CapacityType
    ) {
        if (categories == CapacityType.UNKNOWN) {
            branchCapacity.capacityDotMedium.isGone = true
            branchCapacity.capacityLabelMedium.isGone = true
            return
        }
        branchCapacity.capacityDotMedium.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                categories.getTextColor()
            )
        )
        branchCapacity.capacityFree.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                categories.getTextColor()
            )
        )
        branchCapacity.capacityFree.setText(categories.getTitle())
    }

    /**
     * Same pattern again for the small dot, label and the capacityTotal text. UNKNOWN leaves the
     * text as it was.
     */
    private fun bindCapacitySmall(
        branchCapacity: FragmentBranchDetailCapacitiesPartBinding,
        categories: CapacityType
    ) {
        if (categories == CapacityType.UNKNOWN) {
            branchCapacity.capacityDotSmall.isGone = true
            branchCapacity.capacityLabelSmall.isGone = true
            return
        }
        branchCapacity.capacityDotSmall.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                categories.getTextColor()
            )
        )
        branchCapacity.capacityTotal.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                categories.getTextColor()
            )
        )
        branchCapacity.capacityTotal.setText(categories.getTitle())
    }

    /**
     * Rebuilds the notes section on every state emission. Clearing first keeps repeated renders
     * from stacking duplicate rows, and notes with empty text get no row at all.
     */
    private fun bindNotes(list: List<NoteModel>) {
        with(binding.sectionTwo) {
            removeAllViews()
            if (list.isNotEmpty()) {
                for (note in list) {
                    val noteText = note.text
                    if (noteText.isEmpty()) continue else {
                        val noteView =
                            FragmentBranchDetailNoteItemBinding.inflate(
                                layoutInflater,
                                binding.sectionFour,
                                false
                            )
                        noteView.titleText.text = getString(note.titleResId)
                        // Note text is HTML. Bare web URLs are then linkified on top of the parsed
                        // text, and the anchor links from the HTML are kept.
                        val parsedNote =
                            HtmlCompat.fromHtml(noteText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // The movement method is set before the text so the TextView keeps the
                        // text as a Spannable, which both Linkify and the span copy below depend
                        // on.
                        noteView.noteText.movementMethod = LinkMovementMethod.getInstance()
                        noteView.noteText.text = parsedNote
                        // Linkify removes any URLSpans already on the text before adding its own.
                        // The block below copies each URLSpan from parsedNote back to the same
                        // start, end and flags, which line up because the displayed characters are
                        // those of parsedNote.
                        Linkify.addLinks(noteView.noteText, Linkify.WEB_URLS)
                        (noteView.noteText.text as? Spannable)?.let { linked ->
                            parsedNote.getSpans(0, parsedNote.length, URLSpan::class.java).forEach { span ->
                                linked.setSpan(
                                    span,
                                    parsedNote.getSpanStart(span),
                                    parsedNote.getSpanEnd(span),
                                    parsedNote.getSpanFlags(span)
                                )
                            }
                        }
                        addView(noteView.root)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the opening-hours section: regular days first, then exception days, all in list
     * order. An empty time string shows the not_available string instead.
     */
    private fun bindOpeningHours(
        list: List<OpeningTimeModel>,
        exceptionDayList: List<ExceptionDayModel>
    ) {
        with(binding.sectionThree) {
            removeAllViews()
            for (oh in list) {
                val openingHours =
                    FragmentBranchDetailOpeningHoursItemBinding.inflate(
                        layoutInflater,
                        binding.sectionThree,
                        false
                    )
                openingHours.hoursText.text =
                    if (oh.time.isEmpty()) getString(R.string.not_available) else oh.time
                openingHours.dayText.text = oh.name
                addView(openingHours.root)
            }
            // An exception day with an empty end is a single date and uses the horizontal row.
            // Otherwise it is a range shown as "start - end", e.g. start "24.12." and end "26.12."
            // give "24.12. - 26.12.".
            for (exceptionDay in exceptionDayList) {
                if (exceptionDay.end.isEmpty()) {
                    val exceptionDateView =
                        FragmentBranchDetailExceptionDayHorizontalItemBinding.inflate(
                            layoutInflater,
                            binding.sectionThree,
                            false
                        )
                    exceptionDateView.exceptionHours.text =
                        if (exceptionDay.time.isEmpty()) getString(R.string.not_available) else exceptionDay.time
                    exceptionDateView.exceptionDate.text = exceptionDay.start
                    addView(exceptionDateView.root)
                } else {
                    val exceptionDayView =
                        FragmentBranchDetailExceptionDayVerticalItemBinding.inflate(
                            layoutInflater,
                            binding.sectionThree,
                            false
                        )
                    exceptionDayView.detailText.text =
                        if (exceptionDay.time.isEmpty()) getString(R.string.not_available) else exceptionDay.time
                    exceptionDayView.titleText.text = "${exceptionDay.start} - ${exceptionDay.end}"
                    addView(exceptionDayView.root)
                }
            }
        }
    }

    /**
     * The item decoration and adapter are attached only while the recycler has no adapter, so a
     * second non-empty list does not add a second decoration or replace the photos. An empty list
     * hides the recycler.
     */
    private fun bindPhotos(list: List<PhotoModel>) {
        if (list.isNotEmpty()) {
            if (binding.branchPhotoRecycler.adapter == null) {
                binding.branchPhotoRecycler.addItemDecoration(
                    SpaceHorizontalItemDecoration(
                        getDimenPixelSize(
                            R.dimen.spacing_2_of_8
                        )
                    )
                )
                // The click callback passes the clicked position together with the list captured
                // here to the gallery, so the gallery opens at the tapped photo.
                adapter = DetailPhotosAdapter(
                    activity as Context, list as MutableList<PhotoModel>
                ) { item: Int
                    ->
                    NavigationHelper.openPhotoGallery(requireActivity(), list, item)
                }
                binding.branchPhotoRecycler.adapter = adapter
                binding.branchPhotoRecycler.isVisible = true
            }
        } else {
            binding.branchPhotoRecycler.isGone = true
        }
    }

    /**
     * Rebuilds the properties section. Each row gets its icon from iconResId and its text from a
     * string resource, and web URLs inside that text become links.
     */
    private fun bindProperties(list: List<PropertyModel>) {
        with(binding.sectionFour) {
            removeAllViews()
            for (property in list) {
                val propertyView = FragmentBranchDetailPropertyItemBinding.inflate(
                    layoutInflater,
                    binding.sectionFour,
                    false
                )

                with(propertyView.icon) {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            property.iconResId
                        )
                    )
                }

                val textProperty = getString(property.textResId)
                with(propertyView.titleText) {
                    text = textProperty
                    Linkify.addLinks(this, Linkify.WEB_URLS)
                }
                addView(propertyView.root)
            }
        }
    }

    /**
     * The text is always formatted and set, but it is visible only when the branch is bookable and
     * postTime is not null or blank. The postcodes string is the part that setTextWithLink makes
     * the link.
     */
    private fun bindRecommendedPostTime(branchActive: Boolean, postTime: String?) {
        val text = getString(R.string.exception_text, postTime)
        val linkText = getString(R.string.postcodes)
        binding.branchRecommendedPostTime.isVisible =
            branchActive && !postTime.isNullOrBlank()
        binding.branchRecommendedPostTime.setTextWithLink(text, linkTextParam = linkText)
    }

    /**
     * Two argument shapes lead to requests. A non-blank branch id sends GetPickupPointDetail with
     * true as its second argument. A BranchDetailData sends GetPickupPointDetail for its branch id
     * and GetCapacityInfo for its exchange point. If both keys are present, both paths run.
     */
    private fun readArguments() = arguments?.let { arguments ->
        arguments.getString("argument_key_branch_id")?.takeIf { branchId -> branchId.isNotBlank() }
            ?.let { branchId ->
                if (branchId.isNotBlank()) viewModel.onEvent(
                    BranchDetailEvent.GetPickupPointDetail(
                        branchId,
                        true
                    )
                )
            }
        // From API 33 on, the typed getParcelable overload is used. Older versions use the untyped
        // call with a safe cast, so a value of the wrong type yields null.
        val branchData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(
                    "argument_key_branch_data",
                    BranchDetailData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                (arguments.getParcelable("argument_key_branch_data") as? BranchDetailData)
            }
        branchData?.let { localBranchData ->
            viewModel.onEvent(BranchDetailEvent.GetPickupPointDetail(localBranchData.branchId))
            viewModel.onEvent(BranchDetailEvent.GetCapacityInfo(localBranchData.exchangePointId))
        }
        // The holiday-context argument is required, and the !! throws when it is missing. The
        // builders store holidayContext.toString() and it is read back through
        // HolidayContext.valueOf, so the two must keep producing and accepting the same text.
        holidayContext = arguments.getString("argument_key_holiday_context")!!
            .let { HolidayContext.valueOf(it) }
    }

    /**
     * Both collectors are tied to the view lifecycle and restart whenever it re-enters their
     * state. State is collected only while resumed, and one-shot events while started.
     */
    override fun initObservers() {
        // Collect UI state updates
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.state.collect { state ->
                    if (state.isLoading) {
                        showLoading(true)
                        showContent(false)
                    } else {
                        showContent(true)
                        showLoading(false)
                    }
                    // Runs on every emission, so every bind helper must tolerate being called
                    // again with the same data.
                    renderBranch(
                        branch = state.branchesData,
                        isLoading = state.isLoading,
                        holidayContext = holidayContext
                    )
                    // Capacity is rendered only once categories have arrived. Until then, the
                    // whole capacity block is hidden.
                    if (state.categories != null) {
                        bindCapacitySmall(binding.branchCapacity, state.categories.getSmallSlot())
                        bindCapacityMedium(binding.branchCapacity, state.categories.getMediumSlot())
                        bindCapacityLarge(binding.branchCapacity, state.categories.getLargeSlot())
                        updateCapacityVisibility(binding.branchCapacity, true)
                    } else {
                        updateCapacityVisibility(binding.branchCapacity, false)
                    }
                }
            }
        }

        // Collect one-shot events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is UiEvent.OpenNavigation<*> -> {
                            // The event payload is cast straight to BranchDetailItemLocation, so
                            // any OpenNavigation event must carry that type.
                            navigateToLocation(event.data as BranchDetailItemLocation)
                        }

                        else -> event.showSnackbar(
                            root = binding.root,
                            uiEvent = event
                        )
                    }
                }
            }
        }
    }

    /**
     * With a branch, it sets the toolbar title and binds every section. The error view is shown
     * only when there is no branch and loading has finished. If there is no branch while loading,
     * nothing is changed.
     */
    private fun renderBranch(
        branch: PickupPointDetailModel?,
        isLoading: Boolean,
        holidayContext: HolidayContext
    ) {
        if (branch != null) {
            setupToolbar(binding.appBar.toolbar, R.string.branch_detail, showHomeAsUp = true)
            bindLocation(branch.location)
            bindWarning(branch.flags, holidayContext)
            // The bookable check uses the same flags and holiday context as bindWarning, so the
            // post-time row and the warning block show in opposite cases.
            bindRecommendedPostTime(branch.flags.isBookableFor(holidayContext), branch.postTime)
            bindPhotos(branch.photoList)
            bindOpeningHours(branch.openingTimeList, branch.exceptionDayList)
            bindProperties(branch.propertyList)
            bindNotes(branch.noteList)
        } else if (!isLoading) {
            showError()
        }
    }

    /**
     * If the map cannot be opened, the exception is caught and the view model is asked to show a
     * snackbar instead of the fragment crashing.
     */
    private fun navigateToLocation(location: BranchDetailItemLocation) {
        try {
            NavigationHelper.openMapLocation(requireActivity(), location.latitude, location.longitude)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.onEvent(BranchDetailEvent.ShowSnackBar)
        }
    }

    /**
     * Sets only the block's own visibility. The label checks read each label's own visibility, not
     * its parents', so the categories title is hidden only when all three slots were UNKNOWN. For
     * example, small, medium and large all UNKNOWN hides the title, while one known slot leaves it
     * unchanged.
     */
    private fun updateCapacityVisibility(
        branchCapacity: FragmentBranchDetailCapacitiesPartBinding,
        showOrHide: Boolean
    ) {
        branchCapacity.root.isVisible = showOrHide
        // Hide the categories title when no capacity label is visible
        if (binding.branchCapacity.capacityLabelLarge.isVisible) return
        if (binding.branchCapacity.capacityLabelMedium.isVisible) return
        if (binding.branchCapacity.capacityLabelSmall.isVisible) return
        binding.branchCategoriesTitle.isGone = true
    }

    private fun showLoading(isLoadingState: Boolean) {
        binding.loading.isVisible = isLoadingState
    }

    private fun showContent(isShow: Boolean) {
        binding.branchNestedScroll.isVisible = isShow
    }

    /**
     * Shows the error container and retitles the toolbar. The error container is not hidden again
     * anywhere in this fragment.
     */
    private fun showError() {
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
        setupToolbar(binding.appBar.toolbar, R.string.error, showHomeAsUp = true)
    }

    /**
     * The navigation button only sends OpenNavigation to the view model. Opening the map happens
     * when a UiEvent.OpenNavigation arrives in initObservers.
     */
    private fun initViews() {
        binding.actionButton.setOnClickListener { viewModel.onEvent(BranchDetailEvent.OpenNavigation) }
    }

    companion object {
        private val TAG: String = BranchDetailFragment::class.java.name

        /**
         * Builds the arguments for opening from already known branch data. readArguments then
         * requests both the detail and the capacity info.
         */
        fun newDetailArguments(
            branchDetailData: BranchDetailData,
            holidayContext: HolidayContext
        ): Bundle {
            return bundleOf(
                "argument_key_branch_data" to branchDetailData,
                "argument_key_holiday_context" to holidayContext.toString()
            )
        }

        /**
         * Builds the arguments for opening by id alone. Only the detail is requested, so capacity
         * stays hidden unless categories arrive from elsewhere.
         */
        fun newBranchIdArguments(branchId: String, holidayContext: HolidayContext): Bundle {
            return bundleOf(
                "argument_key_branch_id" to branchId,
                "argument_key_holiday_context" to holidayContext.toString()
            )
        }
    }
}
