/*
 * Handles a broadcast carrying the logout action by running the logout use case on the injected IO
 * dispatcher and then restarting MainActivity in a fresh task. The boolean extra reaches the use
 * case and defaults to false when it is absent. A null context or intent, or any other action, is
 * ignored.
 */
package cz.fenvinia.app.common.receiver

import android.content.Context
import android.content.Intent
import cz.fenvinia.app.common.domain.use_case.LogoutUseCase
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.core.di.IoDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receiver to log out user.
 */
@AndroidEntryPoint
class LogoutReceiver : Hilt_LogoutReceiver() {

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    @Inject
    @field:IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    private fun openMainActivity(context: Context) {
      // NEW_TASK is needed because a receiver context has no activity task, and CLEAR_TASK drops
      // the existing back stack so MainActivity becomes the task's only activity.
      val intent = Intent(context, MainActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
        Timber.d("Receiver come!")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive performs the Hilt field injection, so it must run before logoutUseCase
        // or ioDispatcher is read.
        super.onReceive(context, intent)
        if (context != null && intent != null && intent.action == "cz.fenvinia.LOGOUT") {
            CoroutineScope(ioDispatcher).launch {
                logoutUseCase.logout(
                    intent.getBooleanExtra("is_logout_user_initiated_extra", false)
                )
                openMainActivity(context)
            }
        }
    }
}
