/*
 * Renders a four-step progress view from a single integer state. init inflates the binding, and
 * setState stores the number and repaints the views. applyState works by position. For state n,
 * the nth image slot gets resource 2131165556, earlier slots 2131165557 and later ones 2131165558.
 * The first n−1 backgrounds turn white and the rest take the disabled color. The nth text turns
 * gray, earlier texts white and later ones blue.
 */
package cz.fenvinia.app.common.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cz.fenvinia.app.R
import cz.fenvinia.app.databinding.PackageStateViewBinding

/**
 * Contains all different states of a package state view
 *
 */
class PackageStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * This is assigned once in init, before any state can be applied.
     */
    private val binding: PackageStateViewBinding

    /**
     * Inflates and initializes the view
     *
     * @param context the used context
     */
    init {
        val service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val inflater = service as LayoutInflater
        binding = PackageStateViewBinding.inflate(inflater, this, true)
    }

    /**
     * A variable that stores the state f the package state view
     */
    private var state = 0

    companion object

    /**
     * Chnages state of the package state view
     *
     *
     * @param state the current state of the component
     */
    private fun applyState(state: Int) {
        // The colors are resolved again on every call, so each repaint uses the current resource
        // values.
        val colorDisabled = ContextCompat.getColor(context, R.color.colorDisabledEmphasis)
        val colorWhite = ContextCompat.getColor(context, R.color.white)
        val colorBlue = ContextCompat.getColor(context, R.color.blue)
        val colorGray = ContextCompat.getColor(context, R.color.gray)

        // There is no else branch. Values outside 1..4, including the initial 0, leave every view
        // as it was, and until setState is called the views keep the layout's own appearance.
        when (state) {
            // State 1 leaves all three backgrounds disabled. stateTitle turns gray and the three
            // texts below it blue.
            1 -> {
                binding.stateIconSecondary.setImageResource(2131165556)
                binding.stateBadgeSecondary.setImageResource(2131165558)
                binding.stateIconFourth.setImageResource(2131165558)
                binding.stateIconFifth.setImageResource(2131165558)
                binding.stateIcon.setBackgroundColor(colorDisabled)
                binding.stateBadge.setBackgroundColor(colorDisabled)
                binding.stateIconThird.setBackgroundColor(colorDisabled)
                binding.stateTitle.setTextColor(colorGray)
                binding.stateSubtitle.setTextColor(colorBlue)
                binding.stateDetail.setTextColor(colorBlue)
                binding.stateNote.setTextColor(colorBlue)
            }
            2 -> {
                binding.stateIconSecondary.setImageResource(2131165557)
                binding.stateBadgeSecondary.setImageResource(2131165556)
                binding.stateIconFourth.setImageResource(2131165558)
                binding.stateIconFifth.setImageResource(2131165558)
                binding.stateIcon.setBackgroundColor(colorWhite)
                binding.stateBadge.setBackgroundColor(colorDisabled)
                binding.stateIconThird.setBackgroundColor(colorDisabled)
                binding.stateTitle.setTextColor(colorWhite)
                binding.stateSubtitle.setTextColor(colorGray)
                binding.stateDetail.setTextColor(colorBlue)
                binding.stateNote.setTextColor(colorBlue)
            }
            // Worked example for state 3: stateIcon and stateBadge turn white and stateIconThird
            // stays disabled. stateIconFourth gets 2131165556 while stateIconFifth keeps
            // 2131165558. The title and subtitle turn white, the detail gray and the note blue.
            3 -> {
                binding.stateIconSecondary.setImageResource(2131165557)
                binding.stateBadgeSecondary.setImageResource(2131165557)
                binding.stateIconFourth.setImageResource(2131165556)
                binding.stateIconFifth.setImageResource(2131165558)
                binding.stateIcon.setBackgroundColor(colorWhite)
                binding.stateBadge.setBackgroundColor(colorWhite)
                binding.stateIconThird.setBackgroundColor(colorDisabled)
                binding.stateTitle.setTextColor(colorWhite)
                binding.stateSubtitle.setTextColor(colorWhite)
                binding.stateDetail.setTextColor(colorGray)
                binding.stateNote.setTextColor(colorBlue)
            }
            // State 4 turns every background white, gives stateIconFifth 2131165556 and turns only
            // stateNote gray.
            4 -> {
                binding.stateIconSecondary.setImageResource(2131165557)
                binding.stateBadgeSecondary.setImageResource(2131165557)
                binding.stateIconFourth.setImageResource(2131165557)
                binding.stateIconFifth.setImageResource(2131165556)
                binding.stateIcon.setBackgroundColor(colorWhite)
                binding.stateBadge.setBackgroundColor(colorWhite)
                binding.stateIconThird.setBackgroundColor(colorWhite)
                binding.stateTitle.setTextColor(colorWhite)
                binding.stateSubtitle.setTextColor(colorWhite)
                binding.stateDetail.setTextColor(colorWhite)
                binding.stateNote.setTextColor(colorGray)
            }
        }
    }

    /**
     * Sets the state and updates the view accordingly
     *
     * @param state the state of the component
     */
    fun setState(state: Int) {
        // The number is stored even when applyState has no case for it.
        this.state = state
        applyState(state)
    }
}
