/*
 * Screen where a user rates a courier: it reads the package id, rating type and carrier from its
 * arguments, asks the view model for positive or negative tags, and renders them as checkable
 * chips. On submit it collects the checked chip tags and the note into a SendCourierRatingRequest,
 * sends it, and then fires a separate analytics event. It collects the view model's one-off events
 * to show a snackbar or navigate back, and its state to add chips. The system back press and the
 * toolbar navigation icon share one callback that hides the keyboard before popping the back
 * stack.
 */
package cz.fenvinia.app.dashboard.presentation.courier_rating

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.dashboard.domain.courier_rating.model.SendCourierRatingRequest
import cz.fenvinia.app.dashboard.model.enums.CourierRatingEnum
import cz.fenvinia.app.databinding.FragmentCourierRatingBinding
import cz.fenvinia.core.model.TagModel
import cz.fenvinia.core_ui.extension.viewBinding
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourierRatingFragment : Hilt_CourierRatingFragment(R.layout.fragment_courier_rating) {

    private val viewModel: CourierRatingViewModel by viewModels()
    private val binding by viewBinding(FragmentCourierRatingBinding::bind)
    private val carrier by lazy { this.arguments?.getString("argument_key_carrier") }
    /**
     * Falls back to 0 when there are no arguments at all.
     */
    private val courierId by lazy { this.arguments?.getLong("argument_key_package_id") ?: 0L }
    /**
     * Null when the key is absent; submit then falls back to NORMAL for both points and analytics.
     */
    private val ratingType by lazy {
        this.arguments?.getParcelable<CourierRatingEnum>("argument_key_rating_type")
    }

    /**
     * Enabled from creation; registerBackCallback ties it to the view lifecycle owner, so it is
     * removed when the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideKeyboard()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Runs on every resume, so the note field regains focus and the keyboard is requested again
     * after returning from the background.
     */
    override fun onResume() {
        super.onResume()
        binding.inputNote.requestFocus()
        showKeyboard(binding.inputNote)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        registerBackCallback()
        setupRatingType(ratingType)
        bindChipGroupListener()
    }

    /**
     * The chip's view tag holds tagModel.tag, and submit reads that value back; the visible text
     * is only for display.
     */
    private fun addTag(tagModel: TagModel) {
        val newChipView = Chip(requireContext()).apply {
            text = tagModel.text
            tag = tagModel.tag
            setTextAppearance(R.style.Widget_App_Chip_Rating)
            isCheckedIconVisible = false
        }
        binding.courierTag.addView(newChipView)
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    /**
     * Only NEGATIVE and POSITIVE load tags and set a title. NORMAL or a missing type leaves the
     * chip group empty and the toolbar title unchanged.
     */
    private fun setupRatingType(ratingType: CourierRatingEnum?) {
        when (ratingType) {
            CourierRatingEnum.NEGATIVE -> {
                viewModel.onEvent(CourierRatingEvent.GetCourierRateTags(false))
                binding.appbar.toolbar.title = getString(R.string.courier_ratings_what_to_improve_title)
            }

            CourierRatingEnum.POSITIVE -> {
                binding.appbar.toolbar.title = getString(R.string.courier_ratings_what_pleased_title)
                viewModel.onEvent(CourierRatingEvent.GetCourierRateTags(true))
            }

            else -> {}
        }
    }

    /**
     * Recolours every chip whenever the checked set changes: checked chips turn red and the rest
     * turn grey. The cast requires every child of courierTag to be a Chip.
     */
    private fun bindChipGroupListener() {
        binding.courierTag.setOnCheckedStateChangeListener { group, checkedIds ->
            for (i in 0 until group.childCount) {
                val chip = group.getChildAt(i) as Chip
                if (checkedIds.contains(chip.id)) {
                    chip.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.lipstick_red,
                        ),
                    )
                } else {
                    chip.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.tuna_grey,
                        ),
                    )
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.appbar.toolbar.setNavigationOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        binding.submitButton.setOnClickListener {
            hideKeyboard()
            // Find checked chips
            val checkedChipIds = binding.courierTag.checkedChipIds
            val checkedChips = checkedChipIds.map { id ->
                binding.courierTag.findViewById<Chip>(id)
            }
            // Stringifies each chip's view tag, so the request carries tagModel.tag values rather
            // than the chip text. The !! throws if a checked id no longer resolves to a chip.
            val checkedChipTags = checkedChips.map { chip -> chip!!.tag.toString() }
            // Find the comment text
            val comment = binding.inputNote.text.toString().ifBlank { null }
            // Submit the result
            val courierRatingResult = SendCourierRatingRequest(
                packageId = courierId,
                points = ratingType?.points ?: CourierRatingEnum.NORMAL.points,
                note = comment,
                tagList = checkedChipTags.ifEmpty { emptyList() },
            )
            // With no rating type, the request uses NORMAL's 3 points. Analytics is sent right
            // after the send event, without waiting for its result, so the event is logged even if
            // sending fails.
            viewModel.onEvent(CourierRatingEvent.SendCourierRating(courierRatingResult))
            sendAnalytics(courierRatingResult, comment, carrier)
        }
    }

    /**
     * Starts two collectors in the view lifecycle scope, one for one-off events and one for state.
     */
    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events come from a Channel, so each one reaches a single collector once. After a
            // successful send, the snackbar arrives first and NavigateUp follows.
            viewModel.events.collect { event ->
                when (event) {
                    is UiEvent.ShowSnackbar -> {
                        event.showSnackbar(binding.root, event)
                    }

                    UiEvent.NavigateUp -> {
                        activity?.let { NavigationHelper.navigateBack(it) }
                    }

                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Appends a chip for each tag on every non-empty emission; chips already in the group
            // are kept.
            viewModel.state.collect { state ->
                if (state.listOfTags.isNotEmpty()) {
                    state.listOfTags.forEach { tagModel ->
                        addTag(tagModel)
                    }
                }
            }
        }
    }

    /**
     * The type falls back to NORMAL when absent, which matches the points fallback used in the
     * request. The tags are the same list the request carries.
     */
    private fun sendAnalytics(data: SendCourierRatingRequest, comment: String?, carrier: String?) {
        viewModel.onEvent(
            CourierRatingEvent.TrackCourierRate(
                type = ratingType ?: CourierRatingEnum.NORMAL,
                tagList = data.tagList,
                note = comment,
                packageId = courierId,
                carrier = carrier,
            ),
        )
    }

    companion object {
        val className: String = CourierRatingFragment::class.java.name
        fun newInstance(
            packageId: Long,
            ratingType: CourierRatingEnum,
            orderCarrier: String?,
        ) = CourierRatingFragment().apply {
            // These keys must match the ones read by the lazy properties above; ratingType is
            // stored as a Parcelable.
            arguments = bundleOf(
                "argument_key_package_id" to packageId,
                "argument_key_rating_type" to ratingType,
                "argument_key_carrier" to orderCarrier,
            )
        }
    }
}
