/*
 * Hosts the phone-number selection screen in a Compose view and connects it to a Hilt-provided
 * view model. The fragment reads its navigation arguments and hands them to the view model once as
 * a StoreArgs event. It then feeds the view model's state and one-off events into
 * OnboardingSelectPhoneNumberScreen. The screen sends user actions back through onEvent and
 * requests navigation through this fragment's callback, which acts only on NavigateRequest.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.util.navigateWithDeepLink
import cz.fenvinia.onboarding_presentation.select_phone_number.compose.OnboardingSelectPhoneNumberScreen
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OnboardingSelectPhoneNumberFragment : Hilt_OnboardingSelectPhoneNumberFragment() {

	/**
	 * Parsed on first access; requireArguments throws when no bundle was set, and fromBundle
	 * throws when a required key is missing.
	 */
	private val args: OnboardingSelectPhoneNumberFragmentArgs by lazy {
		OnboardingSelectPhoneNumberFragmentArgs.fromBundle(requireArguments())
	}

	private fun navigation(navEvent: UiEvent.Navigation) {
		when (val navigation = navEvent.type) {
			is NavigationType.NavigateRequest -> navigateWithDeepLink(
				navigation,
				findNavController(),
			)

			else -> Timber.e("Navigation type $navEvent not supported")
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		composeView.apply {
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				SyralinTheme {
					val viewModel: OnboardingSelectPhoneNumberViewModel = hiltViewModel()
					val uiEvents = viewModel.events.collectAsStateWithLifecycle(initialValue = null)
					// Keyed on args, so StoreArgs is sent when the composition starts and is not
					// resent on recomposition.
					LaunchedEffect(args) {
						viewModel.onEvent(OnboardingSelectPhoneNumberEvent.StoreArgs(args.email, args.emailVerificationResponse))
					}
					// Collected only while the lifecycle is active, so the screen stops receiving
					// state updates in the background.
					val state = viewModel.state.collectAsStateWithLifecycle()
					OnboardingSelectPhoneNumberScreen(
						navigate = ::navigation,
						uiEventState = uiEvents,
						state = state,
						onEvent = viewModel::onEvent,
					)
				}
			}
		}
	}
}
