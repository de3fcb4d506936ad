/*
 * Shows a pickup-point rating questionnaire and sends its answers to RatingBannerViewModel as
 * events. The place being rated comes in through the fragment arguments and goes to the view
 * model. Three rating bars and two chip groups decide whether submit is enabled. The view model's
 * event stream is turned into snackbars, navigating up, or a fragment result followed by
 * navigating up.
 */
package cz.fenvinia.app.dashboard.presentation.rating

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.api.Optional
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.app.dashboard.domain.model.RatingBannerUiData
import cz.fenvinia.app.databinding.FragmentPickupPointRatingQuestionnaireBinding
import cz.fenvinia.core_ui.extension.viewBinding
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RatingPickupPointFragment : Hilt_RatingPickupPointFragment(R.layout.fragment_pickup_point_rating_questionnaire) {

  private val binding by viewBinding(FragmentPickupPointRatingQuestionnaireBinding::bind)
  private val viewModel: RatingBannerViewModel by viewModels()

  /**
   * Default values, used only when no chip in the matching group is checked at submit; otherwise
   * they are overwritten from the checked chip's tag.
   */
  private var tracking: Int = 1
  private var recommend: Boolean = true

  companion object {
    /**
     * The caller listens on this result key, and a true value is posted under argumentKey once the
     * view model emits NavigateTo.
     */
    val resultKey = "result_key_pickup_point"
    val argumentKey = "argument_pickup_point"

    /**
     * Uses the same bundle key that loadRatingPlace reads, so the two must change together.
     */
    fun createArguments(item: DashboardRatingPlace) =
      bundleOf("argument_key_rating_place" to item)

    private val className: String = RatingPickupPointFragment::class.java.name
  }

  override fun initObservers() {
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      viewModel.events.collect { event ->
        when (event) {
          is UiEvent.ShowSnackbar -> event.showSnackbar(binding.root, event)
          is UiEvent.NavigateUp -> activity?.let { NavigationHelper.navigateUp(it) }

          is UiEvent.NavigateTo<*> -> {
            // The result is set before navigating up, so it is already stored when this screen
            // leaves.
            setFragmentResult(resultKey, bundleOf(argumentKey to true))
            activity?.let { NavigationHelper.navigateUp(it) }
          }

          else -> Unit
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Checks the button again on return, because restored bar and chip states do not pass through
    // the click listeners.
    updateSubmitEnabled()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadRatingPlace()
    setupListeners()
    updateSubmitEnabled()
  }

  private fun loadRatingPlace() {
    val place = arguments?.let { args ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getParcelable("argument_key_rating_place", DashboardRatingPlace::class.java)
      } else {
        @Suppress("DEPRECATION")
        args.getParcelable<Parcelable>("argument_key_rating_place") as? DashboardRatingPlace
      }
    }
    // With missing or mistyped arguments, the view model never receives place data.
    place?.let {
      viewModel.onEvent(
        RatingBannerEvent.SetBranchRatingData(place)
      )
    }
  }

  private fun setupListeners() {
    bindRatingBars()
    bindChipClicks(binding.chipRecommendations)
    bindChipClicks(binding.ratingTimingChip)

    binding.icon.setOnClickListener {
      viewModel.onEvent(RatingBannerEvent.CancelBranchRating)
    }

    binding.submitButton.setOnClickListener { onSendClicked(it) }
  }

  private fun bindRatingBars() {
    // All three bars share one listener, and any change in rating just runs the submit check
    // again.
    val ratingNoAnimation =
      RatingBar.OnRatingBarChangeListener { _, _, _ -> updateSubmitEnabled() }

    binding.ratingBarThree.onRatingBarChangeListener = ratingNoAnimation
    binding.ratingBarFour.onRatingBarChangeListener = ratingNoAnimation
    binding.ratingBarTwo.onRatingBarChangeListener = ratingNoAnimation
  }

  private fun bindChipClicks(chipGroup: ChipGroup) {
    for (i in 0 until chipGroup.childCount) {
      // The cast assumes every child of the group is a Chip; any other view throws
      // ClassCastException.
      val child: Chip = chipGroup.getChildAt(i) as Chip
      child.setOnClickListener {
        updateSubmitEnabled()
      }
    }
  }

  private fun onSendClicked(view: View) {
    val locationRatingValue = binding.ratingBarThree.rating
    val cleanlinessRatingValue = binding.ratingBarFour.rating
    val staffRatingValue = binding.ratingBarTwo.rating

    // Each checked chip's tag is a numeric string, and recommend is true only for tag "1". If
    // several chips are checked, the last one wins.
    binding.chipRecommendations.children.asIterable().filter { (it as Chip).isChecked }.forEach {
      recommend = (it.tag as String).toInt() == 1
    }
    binding.ratingTimingChip.children.asIterable().filter { (it as Chip).isChecked }.forEach {
      // tracking takes the tag's number directly, so tag "3" gives 3.
      tracking = (it.tag as String).toInt()
    }

    val comment = binding.commentInput.text
    // Ratings are truncated by toInt, so 4.5 is sent as 4. The comment is always Optional.Present,
    // so an empty input is sent as an empty string, not as absent.
    viewModel.onEvent(
      RatingBannerEvent.SendBranchRating(
        RatingBannerUiData(
          locationRatingValue.toInt(),
          tracking,
          cleanlinessRatingValue.toInt(),
          staffRatingValue.toInt(),
          recommend,
          Optional.Present(comment.toString())
        )
      )
    )
  }

  private fun isChipGroupChecked(group: ChipGroup): Boolean {
    // checkedChipId is View.NO_ID while no chip in the group is checked.
    return group.checkedChipId != View.NO_ID
  }

  private fun updateSubmitEnabled() {
    val ratingThree = binding.ratingBarThree.rating
    val ratingFour = binding.ratingBarFour.rating
    val ratingTwo = binding.ratingBarTwo.rating

    val firstGroup = isChipGroupChecked(binding.chipRecommendations)
    val secondGroup = isChipGroupChecked(binding.ratingTimingChip)

    // Example: ratings 4, 0 and 5 with both groups checked leave the button disabled until the
    // zero bar is set.
    binding.submitButton.isEnabled =
      ratingThree > 0 && ratingFour > 0 && ratingTwo > 0 && firstGroup && secondGroup
  }
}
