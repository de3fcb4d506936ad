/*
 * Shows the signed-in user's profile screen: a header with the name or formatted phone, an
 * email-verification warning, and cards of buttons, most of which log an analytics event and then
 * open another screen through NavigationHelper. onCreateView records the current night mode in the
 * shared ThemeViewModel and inflates the binding, then onViewCreated installs the toolbar and
 * wires every button in initViews. initObservers renders ProfileViewModel's profile resource and
 * sign-out flag into the views, and onResume asks for a fresh profile each time the screen
 * returns. The night-mode switch stores the choice, applies it app-wide and adjusts the system
 * bars, while logout goes from a menu item through a confirm dialog to sign-out and an app
 * restart.
 */
package cz.fenvinia.app.user.view.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.analytics.TrackedEventEnum
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.api.Status
import cz.fenvinia.app.common.extensions.runWhenLaidOut
import cz.fenvinia.app.common.extensions.showAlertDialog
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.databinding.FragmentProfileBinding
import cz.fenvinia.app.user.model.db.UserEntity
import cz.fenvinia.app.user.model.toUserModel
import cz.fenvinia.app.user.model.view.UserModel
import cz.fenvinia.app.user.viewmodel.ProfileEvents
import cz.fenvinia.app.user.viewmodel.ProfileViewModel
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.restartApp
import cz.fenvinia.core_ui.extension.formatPhoneNumber
import cz.fenvinia.core_ui.theme.ThemeEvent
import cz.fenvinia.core_ui.theme.ThemeViewModel
import cz.fenvinia.core_ui.util.getSystemUiController
import cz.fenvinia.core_ui.util.isDebugBuild
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Assigned in onCreateView; initViews, the observers and the dialog all read it, so touching
     * it before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileBinding

    /**
     * Starts true and is what shouldShowBottomNavigation reports.
     */
    private var toolbarEnabled = true

    private var logoutMenuItem: MenuItem? = null

    @Inject
    lateinit var phoneUtil: PhoneNumberUtil

    @Inject
    lateinit var appSettingRepository: AppSettingRepository

    /**
     * Scoped to this fragment, so profile state is dropped with it.
     */
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Activity-scoped, so the theme state is shared with the other fragments of the same activity.
     */
    private val themeViewModel: ThemeViewModel by activityViewModels()

    companion object {
        val TAG: String = ProfileFragment::class.java.name

        fun getTag() = TAG

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Every handler here defers its work through coordinator.runWhenLaidOut instead of acting
     * directly in the click callback.
     */
    private fun initViews() {
        with(binding) {
            userCard.archiveButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    profileViewModel.trackEvent(TrackedEventEnum.PROFILE_ARCHIVE_CLICKED)
                    NavigationHelper.openArchive(requireActivity())
                }
            }

            userCard.personalInfoButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    profileViewModel.trackEvent(TrackedEventEnum.PROFILE_PERSONAL_INFO_CLICKED)
                    NavigationHelper.openPersonalInfo(requireActivity())
                }
            }

            userCard.bankAccountsButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    profileViewModel.trackEvent(TrackedEventEnum.PROFILE_BANK_ACCOUNTS_CLICKED)
                    NavigationHelper.openBankAccounts(requireActivity())
                }
            }

            userCard.paymentCardsButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    profileViewModel.trackEvent(TrackedEventEnum.PROFILE_PAYMENT_CARDS_CLICKED)
                    NavigationHelper.openPaymentCards(requireActivity())
                }
            }

            appCard.notificationSettingsButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    // Only this handler runs inside lifecycleScope, tying the work to the
                    // fragment's lifecycle.
                    lifecycleScope.launch {
                        profileViewModel.trackEvent(
                            TrackedEventEnum.PROFILE_NOTIFICATION_SETTINGS_CLICKED
                        )
                        NavigationHelper.openNotificationSettings(requireActivity())
                    }
                }
            }

            appCard.privacyButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    profileViewModel.trackEvent(TrackedEventEnum.PROFILE_PRIVACY_CLICKED)
                    NavigationHelper.openPrivacy(requireActivity())
                }
            }

            appCard.localizationButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    profileViewModel.trackEvent(TrackedEventEnum.PROFILE_LOCALIZATION_CLICKED)
                    NavigationHelper.openLocalization(requireActivity())
                }
            }

            appCard.themeToggleButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    // Forwards to the switch, so tapping the row and tapping the switch take the
                    // same path through the checked-change listener below.
                    appCard.nightModeSwitch.performClick()
                }
            }

            // Seeded from the value onCreateView pushed into themeViewModel, and set before the
            // listener is attached so the initial state does not fire it and re-apply the mode.
            appCard.nightModeSwitch.isChecked = themeViewModel.state.value.isNightMode()

            appCard.nightModeSwitch.setOnCheckedChangeListener { _, isChecked ->
                coordinator.runWhenLaidOut {
                    // For example, checked gives MODE_NIGHT_YES and the bar calls below receive
                    // false; unchecked gives MODE_NIGHT_NO and they receive true.
                    val nightMode =
                        if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                    profileViewModel.onEvent(ProfileEvents.UpdateNightMode(nightMode))
                    // setDefaultNightMode applies to every AppCompat activity in the process, and
                    // started activities are recreated to pick it up.
                    AppCompatDelegate.setDefaultNightMode(nightMode)
                    context?.getSystemUiController()?.let {
                        it.setLightStatusBar(!isChecked)
                        it.setLightNavigationBar(!isChecked)
                    }
                }
            }

            supportCard.documentsButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    profileViewModel.trackEvent(TrackedEventEnum.PROFILE_DOCUMENTS_CLICKED)
                    NavigationHelper.openDocuments(requireActivity())
                }
            }

            supportCard.contactButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    profileViewModel.trackEvent(TrackedEventEnum.PROFILE_CONTACT_CLICKED)
                    NavigationHelper.openContact(requireActivity())
                }
            }

            socialCard.facebookButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    openFacebook()
                }
            }
            socialCard.instagramButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    openInstagram()
                }
            }
            socialCard.setVisible(false)

            // The debug card, with its help shortcut, is only shown in debug builds.
            debugModeCard.root.isVisible = isDebugBuild()
            debugModeCard.helpButton.setOnClickListener {
                coordinator.runWhenLaidOut {
                    NavigationHelper.openHelp(requireActivity())
                }
            }
        }
    }

    private fun showLogoutDialog() {
        val activity = activity
        // Showing a dialog on a finishing or destroyed activity window can fail, so the dialog is
        // skipped when the fragment is detached or the activity is going away.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.showAlertDialog(
                getString(R.string.logout_dialog_title),
                getString(R.string.logout_dialog_message),
            ) {
                setPositiveButton(getString(R.string.logout_button)) { _, _ ->
                    profileViewModel.signOut()
                    // Sign-out is requested first; the restart is then deferred through the root
                    // view's runWhenLaidOut.
                    binding.root.runWhenLaidOut {
                        context.restartApp(true)
                    }
                }
                setNegativeButton(getString(R.string.global_close), null)
            }
                .show()
        }
    }

    private fun openFacebook() {
        val facebookUrl = getString(R.string.profile_url_facebook)
        val uri = Uri.parse("fb://facewebmodal/f?href=$facebookUrl")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        profileViewModel.trackEvent(TrackedEventEnum.PROFILE_FACEBOOK_CLICKED)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Facebook app is not installed, open the page in a browser
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)))
            } catch (e1: Exception) {
                Timber.d(e1)
            }
        }
    }

    private fun openInstagram() {
        val instagramUrl = getString(R.string.profile_url_instagram)
        val uri = Uri.parse(instagramUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Restricting the intent to this package makes resolution fail with
            // ActivityNotFoundException when the app is absent, which is what triggers the browser
            // fallback.
            `package` = "com.instagram.android"
        }
        profileViewModel.trackEvent(TrackedEventEnum.PROFILE_INSTAGRAM_CLICKED)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Instagram app is not installed, open the page in a browser
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl)))
            } catch (e1: Exception) {
                Timber.d(e1)
            }
        }
    }

    /**
     * Code 10009 gets its own snackbar text. Any other error shows the general text, but only when
     * errorMessage is non-null, so an error without a message only reaches the log.
     */
    private fun showError(resource: BadlyNamedResource<*>) {
        Timber.e("[${TAG}]::[showError: ${resource.errorMessage}]")
        if (resource.code == 10009) {
            Snackbar.make(
                binding.coordinator,
                getString(R.string.error_failed_to_decrypt_data_saved_token),
                Snackbar.LENGTH_LONG
            ).show()
        } else {
            resource.errorMessage?.let {
                Snackbar.make(
                    binding.coordinator,
                    getString(R.string.error_general),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * With a non-empty fullName, the toolbar shows the name and the subtitle shows the formatted
     * phone. With an empty fullName, the phone moves into the title and the subtitle is hidden.
     */
    private fun bindUserModel(userModel: UserModel) {
        val phoneUi = phoneUtil.formatPhoneNumber(userModel.phone)
        if (userModel.fullName.isNotEmpty()) {
            binding.collapsingToolbar.title = userModel.fullName
            binding.subtitleText.text = phoneUi
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.collapsingToolbar.title = phoneUi
            binding.subtitleText.visibility = View.GONE
        }

        binding.fragmentProfileWarningMessage.isVisible = !userModel.isEmailVerified
        // The title text is filled even when the warning is hidden, so it is already correct if
        // verification status changes.
        binding.titleText.text = getString(R.string.profile_verify_email_title, userModel.email)
    }

    /**
     * Hook from the base fragment; both observers use viewLifecycleOwner so they stop when the
     * view is destroyed.
     */
    override fun initObservers() {
        with(profileViewModel) {
            userProfile.observe(viewLifecycleOwner) { resource: BadlyNamedResource<*> ->
                binding.loading.isVisible = resource.status.isLoading

                when {
                    // Data is bound during loading as well as on success, so stored user data
                    // shows while a refresh runs. A null data leaves the previous header in place.
                    resource.status.isSuccessful || resource.status.isLoading -> {
                        val user = resource.data as UserEntity?
                        user?.let {
                            bindUserModel(it.toUserModel())
                        }

                        // A resource with code 10009 still raises its message even when its status
                        // is success or loading.
                        if (resource.code == 10009) {
                            showError(resource)
                        }
                    }

                    resource.status == Status.ERROR -> {
                        showError(resource)
                    }
                }
            }

            // The Boolean is a loading flag for sign-out. It drives the same indicator as the
            // profile observer, so whichever emits last decides its visibility.
            signedOut.observe(viewLifecycleOwner) { isLoading: Boolean ->
                binding.loading.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.profile_menu, menu)
        // Keeps the inflated logout item.
        logoutMenuItem = menu.findItem(R.id.i_logout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The mask keeps only the night bits of uiMode; for example, a value of UI_MODE_NIGHT_YES
        // gives isNightMode true. This runs before inflation so initViews reads the current mode
        // when seeding the switch.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isNightMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        themeViewModel.onEvent(ThemeEvent.SetUpDarkMode(isNightMode))
        Timber.d("[${TAG}]::[onCreateView]")
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items return true to consume the selection; others fall through to the
        // default handling.
        return when (item.itemId) {
            android.R.id.home -> {
                parentFragmentManager.popBackStack()
                true
            }

            R.id.i_logout -> {
                showLogoutDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        Timber.d("[$TAG]::[onResume]")
        super.onResume()
        // Runs on every resume, so returning from a detail screen reloads the profile.
        profileViewModel.refreshProfile()
        // Marks the profile tab as selected in the host's navigation.
        mMainActivityListener.selectItem(R.id.action_profile)
    }

    override fun shouldShowBottomNavigation(): Boolean {
        return toolbarEnabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.primaryColor)
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Runs after the binding exists and the toolbar is installed, so every view referenced in
        // initViews is available.
        initViews()
    }
}
