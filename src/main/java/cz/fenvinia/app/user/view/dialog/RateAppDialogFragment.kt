/*
 * Shows a rating prompt that cannot be cancelled, whose text and buttons follow the view model's
 * ratingState. The buttons only report the user's choice to the view model. The observer in
 * onViewCreated then redraws the layout for the NONE, LIKED and DISLIKED states. The top button
 * appears only after a choice. It opens the store listing when the state is LIKED, or the feedback
 * screen when it is DISLIKED. It and the bottom button both close the dialog.
 */
package cz.fenvinia.app.user.view.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.DialogRateAppBinding
import cz.fenvinia.app.user.model.view.RatingStateEnum
import cz.fenvinia.app.user.viewmodel.RateDialogViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateAppDialogFragment : Hilt_RateAppDialogFragment() {

    /**
     * Assigned in onCreateView and read by the observer and click handlers, so it must not be
     * touched before the view is inflated.
     */
    lateinit var binding: DialogRateAppBinding
    private val viewModel: RateDialogViewModel by viewModels()

    override val dismissDialogOnPause: Boolean = true

    companion object {
        private val TAG = RateAppDialogFragment::class.java.name
        val tag: String get() = TAG

        fun newInstance(): RateAppDialogFragment {
            return RateAppDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DialogRateAppBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Works with the isCancelable override so that back presses and outside taps do not close
        // the dialog. Only onSubmitClick and onLaterClick dismiss it.
        setCancelable(false)
        // Tied to the view lifecycle, so LiveData stops delivering when the view is destroyed and
        // resends the current state to a new view.
        viewModel.ratingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // INVISIBLE rather than GONE keeps btnTop's space in the layout, so the dialog
                // does not resize when a choice reveals it.
                RatingStateEnum.NONE -> {
                    binding.neverButton.isActivated = false
                    binding.laterButton.isActivated = false
                    binding.messageText.text = getString(R.string.rate_app_message)
                    binding.btnTop.visibility = View.INVISIBLE
                    binding.positiveButton.text = getString(R.string.rate_app_no)
                }
                // The activated flag marks the button of the current choice: neverButton for
                // LIKED, laterButton for DISLIKED.
                RatingStateEnum.LIKED -> {
                    binding.neverButton.isActivated = true
                    binding.laterButton.isActivated = false
                    binding.messageText.text = getString(R.string.rate_app_message_liked)
                    binding.btnTop.visibility = View.VISIBLE
                    binding.btnTop.text = getString(R.string.rate_app_yes)
                    binding.positiveButton.text = getString(R.string.rate_app_later)
                }
                RatingStateEnum.DISLIKED -> {
                    binding.neverButton.isActivated = false
                    binding.laterButton.isActivated = true
                    binding.messageText.text = getString(R.string.rate_app_message_disliked)
                    binding.btnTop.visibility = View.VISIBLE
                    binding.btnTop.text = getString(R.string.rate_app_sure)
                    binding.positiveButton.text = getString(R.string.rate_app_later)
                }
                else -> {}
            }
        }
        // laterButton reports a dislike and neverButton reports a like, matching the activation
        // states in the observer.
        binding.laterButton.setOnClickListener { onDislikeClick(it) }
        binding.neverButton.setOnClickListener { onLikeClick(it) }
        binding.btnTop.setOnClickListener { onSubmitClick(it) }
        binding.positiveButton.setOnClickListener { onLaterClick(it) }
    }

    override fun isCancelable(): Boolean = false

    private fun onDislikeClick(view: View) {
        viewModel.onDislike()
    }

    private fun onLikeClick(view: View) {
        viewModel.onLike()
    }

    private fun onSubmitClick(view: View) {
        viewModel.onActionOpen()
        // The state is read after onActionOpen has run, so the branch uses whatever value that
        // call leaves.
        if (viewModel.ratingState.value == RatingStateEnum.LIKED) {
            // Strips ".debug" so a debug build opens the store listing of the release package,
            // e.g. "cz.fenvinia.app.debug" becomes "cz.fenvinia.app". Every occurrence of
            // ".debug" in the name is removed, not just a suffix.
            val appPackage = requireContext().packageName.replace(".debug", "")
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackage")
                    )
                )
            } catch (exception: ActivityNotFoundException) {
                // No store app installed, fall back to the web store page
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
                    )
                )
            }
        } else if (viewModel.ratingState.value == RatingStateEnum.DISLIKED) {
            NavigationHelper.openFeedback(requireActivity(), true)
        }
        // Runs in every branch. Allowing state loss lets the dismiss go through even if the
        // activity's state was already saved after another activity was launched.
        this@RateAppDialogFragment.dismissAllowingStateLoss()
    }

    private fun onLaterClick(view: View) {
        // Reports the skip before closing. The dialog is dismissed whatever the current rating
        // state.
        viewModel.onSkip()
        dismissAllowingStateLoss()
    }

}
