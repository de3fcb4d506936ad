/*
 * Hosts the select-country Compose screen inside a fragment and hands it the navigation arguments
 * read from the fragment's bundle.
 */
package cz.fenvinia.onboarding_presentation.select_country

import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy

import cz.fenvinia.onboarding_presentation.select_country.compose.OnboardingSelectCountryScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingSelectCountryFragment : Hilt_OnboardingSelectCountryFragment() {

    /**
     * Parsed on first access, after arguments are attached, because requireArguments throws
     * without them; fromBundle also throws if a required key is missing.
     */
    private val args: OnboardingSelectCountryFragmentArgs by lazy {
        OnboardingSelectCountryFragmentArgs.fromBundle(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(composeView) {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the screen
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnboardingSelectCountryScreen(args)
            }
        }
    }
}
