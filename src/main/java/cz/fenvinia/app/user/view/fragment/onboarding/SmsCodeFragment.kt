/*
 * Drives the SMS-code step of onboarding: the phone hash and number arrive as fragment arguments,
 * and every edit of the code field is sent with them to SmsCodeViewModel. An inner broadcast
 * receiver, registered in onCreate and unregistered in onDestroy, catches SMS Retriever broadcasts
 * and opens the consent dialog. onActivityResult then pulls a six-digit code from the approved
 * message into the same field, so it takes the same path as typed input. When the view model
 * reports verification, the activity-scoped shared view model loads the user, who is routed to
 * email entry or onward after login.
 */
package cz.fenvinia.app.user.view.fragment.onboarding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.BuildConfig
import cz.fenvinia.app.R
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.viewmodel.SharedViewModel
import cz.fenvinia.app.databinding.FragmentOnboardingSmsCodeBinding
import cz.fenvinia.app.user.model.db.UserEntity
import cz.fenvinia.app.user.viewmodel.SmsCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SmsCodeFragment : Hilt_SmsCodeFragment() {

    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the host activity, so user data
     * loaded there is shared with other screens of that activity.
     */
    private val smsCodeViewModel: SmsCodeViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    lateinit var binding: FragmentOnboardingSmsCodeBinding
    private lateinit var phoneNumber: String
    /**
     * Set from arguments in readArguments and replaced later by hashLiveData events, so each later
     * submission sends the newest hash.
     */
    private lateinit var phoneHash: String

    /**
     * Created with the fragment, so the same instance is registered in onCreate and unregistered
     * in onDestroy.
     */
    private val smsReceiver: BroadcastReceiver = SmsVerificationBroadcastReceiver()

    companion object {
        private const val ARGUMENT_KEY_PHONE_HASH = "argument_key_phone_hash"
        private const val ARGUMENT_KEY_PHONE_NUMBER = "argument_key_phone_number"
        private const val SMS_CONSENT_REQUEST = 12 // SMS User Consent 弹窗的请求码

        val TAG: String = SmsCodeFragment::class.java.name

        // Both values go into the arguments bundle, which keeps them when the fragment is
        // recreated. readArguments reads them back in onViewCreated.
        fun newInstance(phoneHash: String, phoneNumber: String) =
            SmsCodeFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_KEY_PHONE_HASH to phoneHash,
                    ARGUMENT_KEY_PHONE_NUMBER to phoneNumber,
                )
            }
    }

    /**
     * Missing arguments or keys leave the lateinit fields unset, and the first read of such a
     * field would throw UninitializedPropertyAccessException.
     */
    private fun readArguments() {
        arguments?.let {
            it.getString(ARGUMENT_KEY_PHONE_HASH)?.let { hash -> phoneHash = hash }
            it.getString(ARGUMENT_KEY_PHONE_NUMBER)?.let { number -> phoneNumber = number }
        }
    }

    /**
     * readArguments must run before initViews, because the text watcher attached there reads
     * phoneNumber and phoneHash.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.appbarLayout.toolbar, R.string.zip_code, true)

        readArguments()
        initViews()

        binding.submitButton.setOnClickListener { skipRecaptchaInDebug() }
    }

    /**
     * Outside the debug and stage build types the submit button does nothing. In those builds it
     * submits the number with an empty second argument.
     */
    private fun skipRecaptchaInDebug() {
        @Suppress("KotlinConstantConditions")
        if (listOf("debug", "stage").contains(BuildConfig.BUILD_TYPE)) {
            Timber.d("Debug mode, skipping ReCAPTCHA")
            smsCodeViewModel.submitPhoneNumber(phoneNumber, "")
        }
    }

    /**
     * 从短信内容中提取短信验证码
     */
    private fun extractSmsCode(smsMessage: String?): String {
        return try {
            smsMessage?.let {
                // Matches one whitespace character followed by six digits, then trims the
                // whitespace. For example, "Your code is 123456." yields "123456". A code at the
                // very start of the message has no leading whitespace and gives an empty string,
                // as does a null message.
                Regex("\\s\\d{6}").find(it)?.value?.trim()
            }.orEmpty()
        } catch (e: Exception) {
            Timber.d(e) // 如果提取失败，记录日志
            ""
        }
    }

    /**
     * Hides the keyboard before leaving, then hands routing to NavigationHelper with the host
     * activity.
     */
    private fun navigateAway() {
        hideKeyboard()
        requireActivity().run {
            NavigationHelper.navigateAfterLogin(this)
        }

    }

    /**
     * Focuses the code field and opens the keyboard, so the user can type at once.
     */
    private fun initViews() {
        binding.smsCodeText.requestFocus()
        showKeyboard(binding.smsCodeText)

        binding.smsCodeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Runs on every change, including partial input and programmatic setText calls.
                // Each call sends the whole current text with the stored number and hash.
                charSequence?.let {
                    smsCodeViewModel.sendSmsAndPushToken(phoneNumber, phoneHash, it.toString())
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }


    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     * SingleEventObserver wraps the error and hash streams.
     */
    override fun initObservers() {
        smsCodeViewModel.run {
            hashErrorLiveData.observe(
                viewLifecycleOwner,
                SingleEventObserver {
                    Snackbar.make(binding.coordinator, it, Snackbar.LENGTH_LONG).show()
                }
            )

            loadingLiveData.observe(viewLifecycleOwner) { loading ->
                binding.progressLayout.loading.visibility = if (loading) View.VISIBLE else View.GONE
            }

            hashLiveData.observe(
                viewLifecycleOwner,
                SingleEventObserver {
                    phoneHash = it
                }
            )

            // On each verifiedLiveData emission, the code field is cleared and the result switches
            // to the user data stream. Clearing the field also fires the text watcher with an
            // empty string.
            val userProfileResponse = verifiedLiveData.switchMap {
                binding.smsCodeText.setText("")

                sharedViewModel.userData()
            }
            // An anonymous object is used instead of a lambda, so `this` refers to the observer
            // and it can remove itself.
            userProfileResponse.observe(viewLifecycleOwner, object : Observer<BadlyNamedResource<UserEntity?>> {
                override fun onChanged(userResponse: BadlyNamedResource<UserEntity?>) {
                    when {
                        userResponse.status.isSuccessful() -> {
                            smsCodeViewModel.trackLoginEvent()
                            if (userResponse.data?.email.isNullOrEmpty())
                                NavigationHelper.navigateToEmailEntry(requireActivity())
                            else
                                navigateAway()
                        }
                        userResponse.status.isOffline() ->
                            Snackbar.make(
                                binding.coordinator,
                                getString(R.string.offline_mode_warning),
                                Snackbar.LENGTH_LONG
                            ).show()
                        // Reached only for finished statuses that are neither successful nor
                        // offline, because `when` checks its branches in order. The observer then
                        // detaches, and later emissions are ignored.
                        userResponse.status.isFinished() -> userProfileResponse.removeObserver(this)
                        else -> Timber.d("Status: ${userResponse.status} I guess status is not finished.")
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // SMS_CONSENT_REQUEST is the request code the receiver uses for the consent dialog; other
        // request codes go to super.
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                //That gives all message to us.
                // We need to get the code from inside with regex
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Writing the extracted code into the field triggers the text watcher, which sends
                // it for verification like typed input.
                binding.smsCodeText.setText(extractSmsCode(message))
                hideKeyboard()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Inner class, so it can call the fragment's startActivityForResult and have the result reach
     * onActivityResult under SMS_CONSENT_REQUEST.
     */
    inner class SmsVerificationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras ?: return
                // The cast throws if the extras lack a Status under EXTRA_STATUS. Only SUCCESS
                // goes on to the consent dialog, and other status codes are dropped.
                val smsRetrieverStatus: Status = extras[SmsRetriever.EXTRA_STATUS] as Status

                if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                    // Get consent intent
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)!!
                    // A missing activity for the consent intent is logged and swallowed, so the
                    // user can still type the code by hand.
                    try {
                        // Start activity to show consent dialog to user
                        startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                    } catch (e: ActivityNotFoundException) {
                        Timber.d(e)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Start the SMS User Consent API and listen for the retrieved message
            SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
            // SEND_PERMISSION limits senders to holders of the SMS Retriever permission, so other
            // apps cannot fake this broadcast.
            it.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        // The binding is assigned here, before onViewCreated, initViews and the observers read it.
        binding = FragmentOnboardingSmsCodeBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Pairs with registration in onCreate. Both use the activity, so the receiver is removed from
     * the same context it was registered on.
     */
    override fun onDestroy() {
        activity?.unregisterReceiver(smsReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips hiding the keyboard once state is saved, so nothing touches the window during
        // configuration change or backgrounding.
        if (!isStateSaved) {
            hideKeyboard()
        }
    }
}
