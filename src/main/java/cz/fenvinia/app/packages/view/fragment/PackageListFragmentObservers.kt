/*
 * Suspending extensions on PackageListFragment collect view-model streams and apply each value to
 * the fragment's binding or to its navigation handler. Each collect call suspends for as long as
 * its flow stays active, so collecting several streams at once needs a separate coroutine for each
 * function.
 */
package cz.fenvinia.app.packages.view.fragment

import androidx.lifecycle.asFlow
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.core.model.UiText
import timber.log.Timber

internal suspend fun PackageListFragment.collectErrorMessages() {
    redirectPacketViewModel.errorFlow.collect { errorMessage: UiText ->
        context?.let {
            val errorMessageString = errorMessage.asString(it)
            if (errorMessageString.isNotBlank()) {
                Timber.d("errorMessage: $errorMessage")
                Snackbar.make(binding.coordinator, errorMessageString, Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }
}

internal suspend fun PackageListFragment.collectRefreshing() {
    redirectPacketViewModel.loadingFlow.collect { refreshing: Boolean ->
        binding.swipeRefreshContainer.isRefreshing = refreshing
    }
}

internal suspend fun PackageListFragment.collectLoading() {
    packageListViewModel.getLoadingLiveData().asFlow().collect { loading ->
        binding.isEmpty = loading
    }
}

internal suspend fun PackageListFragment.collectRedirectionEvents() {
    redirectPacketViewModel.navigationFlow.collect(this::onPacketRedirectNavigationEventReceived)
}
