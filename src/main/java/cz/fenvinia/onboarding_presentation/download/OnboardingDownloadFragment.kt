/*
 * Shows the download screen in the fragment's compose view and connects its two callbacks. A tap
 * on the store badge builds a view intent for the listing URL and first tries to open it in the
 * Play Store app. If that fails, it tries any app that can handle the intent. If both fail, it
 * only logs. The switch-account callback calls restartApp on the context with clearData set.
 */
package cz.fenvinia.onboarding_presentation.download

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import cz.fenvinia.core.util.restartApp
import cz.fenvinia.onboarding_presentation.download.compose.OnboardingDownloadScreen
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OnboardingDownloadFragment : Hilt_OnboardingDownloadFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            OnboardingDownloadScreen(
                onDownloadClick = ::openFoxpostInStore,
                onSwitchAccountClick = ::switchAccount
            )
        }
    }

    private fun openFoxpostInStore() {
        val preferredIntent = createPlayStoreIntent()
        // setPackage changes this intent object, so the fallback below builds a new intent instead
        // of reusing this one.
        preferredIntent.setPackage(PLAY_STORE_PACKAGE)
        // Falls back to any app that can open the listing when the Play Store app is missing
        if (!tryStartActivity(preferredIntent) && !tryStartActivity(createPlayStoreIntent())) {
            Timber.d("No activity found to open the Foxpost Play Store listing")
        }
    }

    private fun switchAccount() {
        requireContext().restartApp(clearData = true)
    }

    /**
     * Returns a new intent on every call, with no package set. This lets the fallback resolve to
     * any app that can handle it.
     */
    private fun createPlayStoreIntent(): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_LISTING_URL))
    }

    /**
     * Returns true once startActivity returns. Returns false only when ActivityNotFoundException
     * is thrown, after logging it at warn level. Any other exception is not caught here.
     */
    private fun tryStartActivity(intent: Intent): Boolean {
        return try {
            startActivity(intent)
            true
        } catch (exception: ActivityNotFoundException) {
            Timber.w(exception, "No activity found to open %s", intent.data)
            false
        }
    }

    private companion object {
        const val PLAY_STORE_LISTING_URL: String = "https://play.google.com/store/apps/details?id=hu.foxpost.customerapp&hl=hu"
        const val PLAY_STORE_PACKAGE: String = "com.android.vending"
    }
}
