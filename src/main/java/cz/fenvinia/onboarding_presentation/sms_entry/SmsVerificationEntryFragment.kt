/*
 * Drives SMS code entry during onboarding. It shows a Compose screen backed by a view model and
 * also asks Play services to watch for an incoming SMS and offer it to the user. On creation it
 * starts the SMS user-consent listener and registers a receiver on the host activity. When that
 * receiver gets a successful status, it launches the consent intent, and the accepted message
 * comes back through onActivityResult. There the six-digit code is pulled out of the text and sent
 * to the view model, which stores it first and then verifies it.
 */
package cz.fenvinia.onboarding_presentation.sms_entry

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.onboarding_presentation.sms_entry.compose.OnboardingSmsEntryScreen
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SmsVerificationEntryFragment : Hilt_SmsVerificationEntryFragment() {

    /**
     * Created once per fragment and kept in a field, so the same instance registered in onCreate
     * can be unregistered in onDestroy.
     */
    private val smsReceiver: BroadcastReceiver = SmsVerificationBroadcastReceiver()
    private val viewModel by viewModels<SmsVerificationEntryViewModel>()
    /**
     * Lazy, so the arguments bundle is read only when composition first uses it; fromBundle throws
     * if any required argument is missing or null.
     */
    private val args by lazy { SmsVerificationEntryFragmentArgs.fromBundle(requireArguments()) }

    @Composable
    private fun setupContent() {
        AppTheme {
            val state = viewModel.state.collectAsStateWithLifecycle()
            // Keyed on args, so the arguments reach the view model when this composition starts
            // and not on each recomposition; the consents array is copied into a list for the
            // event.
            LaunchedEffect(args) {
                viewModel.onEvent(
                    SmsVerificationEntryEvent.StoreArgs(
                        verifyEmailResponseModel = args.verifyEmailResponse,
                        email = args.email,
                        phoneNumber = args.phoneNumber,
                        consents = args.consents.toList()
                    )
                )
            }

            OnboardingSmsEntryScreen(viewModel, state, viewModel::onEvent)
        }
    }

    // The code is the six-digit number preceded by whitespace in the SMS text.
    private fun extractCode(smsMessage: String?): String {
        smsMessage?.let {
            // For "Your code is 123456." the match is " 123456", trimmed to "123456"; a code at
            // the very start of the text has no whitespace before it, so it is not matched and the
            // result is an empty string.
            val pattern = Regex("\\s\\d{6}")
            return pattern.find(smsMessage)?.value?.trim() ?: ""
        } ?: return ""
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("Activity result: $requestCode, $resultCode")

        when (requestCode) {
            CODE_SMS_CONSENT_REQUEST -> {
                // A cancelled consent dialog or a result without data is ignored, so no event
                // reaches the view model.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val extracted =
                        extractCode(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
                    // The same extracted value is stored and then verified, in that order; if no
                    // code matched, both events carry an empty string.
                    viewModel.onEvent(SmsVerificationEntryEvent.StoreCode(extracted))
                    viewModel.onEvent(
                        SmsVerificationEntryEvent.VerifyCode(extracted)
                    )
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Passing null as the sender lets a message from any number trigger the consent
            // prompt.
            SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)

            // Only broadcasters holding the Play services SEND permission reach this receiver; the
            // exported flag is needed because those broadcasts come from another app.
            ContextCompat.registerReceiver(
                it,
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onDestroy() {
        activity?.unregisterReceiver(smsReceiver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.apply {
            // Disposes the composition when the view's lifecycle ends rather than the fragment's,
            // so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                setupContent()
            }
        }

    }

    /**
     * Inner, so onReceive can call the fragment's startActivityForResult and route the consent
     * result back to onActivityResult under CODE_SMS_CONSENT_REQUEST.
     */
    inner class SmsVerificationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                SmsRetriever.SMS_RETRIEVED_ACTION -> {
                    val extras = intent.extras
                    // Android 13 and later use the typed getParcelable; older versions use the
                    // untyped call and a safe cast, so a missing or wrongly typed extra yields
                    // null.
                    val statusObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras?.getParcelable(
                            SmsRetriever.EXTRA_STATUS,
                            Status::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        extras?.getParcelable(SmsRetriever.EXTRA_STATUS) as? Status
                    }

                    // Only SUCCESS is handled; any other status, or a null status, ends here
                    // without action.
                    when (statusObject?.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            Timber.d("SmsRetriever status: SUCCESS")
                            val messageIntentParcelable =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    extras?.getParcelable(
                                        SmsRetriever.EXTRA_CONSENT_INTENT,
                                        Intent::class.java
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                                }

                            messageIntentParcelable?.let {
                                try {
                                    // Shows the system dialog asking the user to share the
                                    // message; if no activity can handle the intent, the exception
                                    // is only logged.
                                    startActivityForResult(it, CODE_SMS_CONSENT_REQUEST)
                                } catch (e: ActivityNotFoundException) {
                                    Timber.d(e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Request code that onActivityResult matches to recognise the consent result.
         */
        private const val CODE_SMS_CONSENT_REQUEST = 12
    }
}
