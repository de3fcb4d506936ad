/*
 * Shows the onboarding welcome screen: an intro animation that loops from frame 131 after its
 * opening run, a title whose hint part is styled, a subtitle with a hint, and a continue button
 * that navigates on. onCreateView inflates the binding, onViewCreated fills the texts and wires
 * the button, and onResume starts the animation, which onPause and onDestroyView cancel. Every
 * resume calls playIntroAnimation again, so the intro restarts from its opening part each time the
 * screen returns to the foreground.
 */
package cz.fenvinia.app.user.view.fragment.onboarding

import android.animation.Animator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics

import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.dimenPx
import cz.fenvinia.app.common.extensions.onClickSafe
import cz.fenvinia.app.common.extensions.setTextWithHint
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentOnboardingWelcomeBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    /**
     * Assigned in onCreateView and never cleared; the lifecycle methods below read it, so they
     * rely on the view having been inflated first.
     */
    lateinit var binding: FragmentOnboardingWelcomeBinding

    @Inject
    lateinit var analytics: FirebaseAnalytics

    companion object {
        private val TAG = WelcomeFragment::class.java.name
    }

    override fun initObservers() {
        // no implementation required
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        binding = FragmentOnboardingWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        initViews()
    }

    override fun onDestroyView() {
        // Cancelled before super tears the view down, so playback does not continue on a detached
        // view.
        binding.animation.cancelAnimation()
        super.onDestroyView()
    }

    override fun onPause() {
        // halt animation while the fragment is paused
        binding.animation.cancelAnimation()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.playIntroAnimation()
        hideKeyboard()
    }

    /**
     * Plays intro animation, then keeps looping it from frame 131.
     */
    private fun playIntroAnimation() {
        binding.animation.setAnimation("FENVINIA_intro_fr131.json")
        // A repeat count of 3 plays the intro four times in total; the end listener below uses
        // this exact value to tell the intro phase from the endless loop.
        binding.animation.repeatCount = 3
        // The listener is attached, and playback started, only when it is not playing yet.
        if (!binding.animation.isAnimating()) {
            // Existing listeners are removed before one is added, so repeated resumes do not stack
            // several end handlers on the same view.
            binding.animation.cancelAnimation()
            binding.animation.removeAllAnimatorListeners()
            binding.animation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // no implementation required
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Only the end of the intro phase matches. The count is set to -1, meaning
                    // repeat without end, before the cancel, so any later end callback skips this
                    // branch, including one the cancel itself may trigger. The switch to the loop,
                    // which from then on starts at frame 131, therefore happens once per intro.
                    if (binding.animation.repeatCount == 3) {
                        binding.animation.setMinFrame(131)
                        binding.animation.repeatCount = -1
                        binding.animation.cancelAnimation()
                        binding.animation.playAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    // no implementation required
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // no implementation required
                }
            })
            binding.animation.playAnimation()
        }
    }

    /**
     * Initializes views.
     */
    private fun initViews() {
        binding.welcomeSubtitle.setTextWithHint(getString(R.string.welcome__subtitle_text), getString(R.string.welcome__subtitle_hint_place))
        onContinueClicked(binding.button)
        applyTitleSpans(binding.welcomeTitle)
    }

    /**
     * Applies colors and sizes to text.
     * @param textView Applied [TextView] instance.
     */
    private fun applyTitleSpans(textView: TextView) {
        val titleHint = getString(R.string.welcome__title_text_hint)
        val titleText = getString(R.string.welcome__title_text, titleHint)
        val title: Spannable = SpannableString(titleText)
        // indexOf finds the first occurrence of the hint in the formatted title, so the title
        // resource must contain the hint or startPos is -1 and setSpan rejects it. For a title "Hi
        // ABC!" with hint "ABC", startPos is 3 and endPos is 6.
        val startPos = titleText.indexOf(titleHint)
        val endPos = startPos.plus(titleHint.length)
        // Both spans cover the same range, so the text outside the hint keeps the TextView's own
        // size and color.
        title.setSpan(AbsoluteSizeSpan(dimenPx(textView, R.dimen.default_font_large)), startPos, endPos, 0)
        title.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.primary)), startPos, endPos, 0)
        textView.text = title
    }

    /**
     * Continue button click listener.
     */
    private fun onContinueClicked(view: View) {
        // This runs once, when the button's debounced listener is set.
        prepareContinue()
        view.onClickSafe {
            NavigationHelper.navigateFromWelcome(activity)
        }
    }

    private fun prepareContinue() {
        // no implementation required
    }
}
