/*
 * Builds the profile main screen: a scrolling column with the user header, an optional pending
 * account-deletion alert, settings, app-settings, about-us and social sections and a footer, plus
 * a snackbar host and a contact-form result bottom sheet. ProfileMainScreen gets three view
 * models, collects their state and passes values and callbacks down to the stateless
 * ProfileMainScreenContent. User actions go back to the main view model as ProfileMainScreenEvent
 * values. The exceptions are the dark-mode switch, which goes to the theme view model, and the
 * cancel-deletion button, which goes to the delete-account view model. The contactFormResult in
 * the main state drives the result sheet: any result other than NONE opens it, and a SUCCESS shown
 * in a visible sheet is reset to NONE after TIMEOUT_MILLIS.
 */
package cz.fenvinia.profile_presentation.main.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.fenvinia.core.util.findActivity
import cz.fenvinia.core_ui.components.IconTitleValueSwitch
import cz.fenvinia.core_ui.components.navigationTile
import cz.fenvinia.core_ui.components.syralinErrorAlertWithButton
import cz.fenvinia.core_ui.components.UserAvatar
import cz.fenvinia.core_ui.extension.contentModifier
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.PaletteColor15
import cz.fenvinia.core_ui.theme.ThemeEvent
import cz.fenvinia.core_ui.theme.ThemeViewModel
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.core_ui.theme.getSyralinIcons
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormResult
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component.ProfileContactFormResultBottomSheet
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountEvent
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountViewModel
import cz.fenvinia.profile_presentation.main.NavigationDestination
import cz.fenvinia.profile_presentation.main.ProfileMainScreenEvent
import cz.fenvinia.profile_presentation.main.ProfileMainScreenState
import cz.fenvinia.profile_presentation.main.ProfileMainScreenViewModel
import kotlinx.coroutines.delay

/**
 * Stateful entry point with no parameters. Everything it shows comes from view model state.
 * Whether the result sheet is in the tree is decided by the saveable flag
 * isContactFormResultVisible, not by bottomSheetState. Both LaunchedEffects and the sheet's
 * dismiss callback write that flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileMainScreen() {

    // The same context is used to look up the activity for the delete-account view model and is
    // passed to updateAppVersion.
    val context = LocalContext.current

    // Remembered, so the same host instance survives recompositions. ProfileMainScreenContent
    // places it at the bottom centre over the scrolling column.
    val snackbarHostState = remember { SnackbarHostState() }

    val mainScreenViewModel: ProfileMainScreenViewModel =
        hiltViewModel()
    // Nullable: when findActivity yields null, no view model exists, the cancel callback does
    // nothing and the in-progress flag falls back to false. Passing the activity as owner makes
    // viewModel return the instance held in that activity's store, rather than one tied to this
    // screen's owner.
    val deleteAccountViewModel: ProfileDeleteAccountViewModel? =
        context.findActivity()?.let { viewModel<ProfileDeleteAccountViewModel>(it) }
    val themeViewModel: ThemeViewModel =
        hiltViewModel()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED (its
    // default). Reads of screenState.value below therefore see the latest collected state.
    val screenState = mainScreenViewModel.state.collectAsStateWithLifecycle()
    val deleteAccountState = deleteAccountViewModel?.state?.collectAsStateWithLifecycle()

    // This call sits directly in the composable body, not in an effect, so it runs again on every
    // recomposition of ProfileMainScreen.
    mainScreenViewModel.updateAppVersion(context)

    // With skipPartiallyExpanded set to true, the sheet has no half-expanded stop and opens
    // straight to full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the flag across configuration changes, so an open result sheet is
    // shown again afterwards.
    var isContactFormResultVisible by rememberSaveable { mutableStateOf(false) }

    // Timer for success message
    LaunchedEffect(bottomSheetState.isVisible, screenState.value.contactFormResult) {
        // This effect restarts whenever the sheet's visibility or the result changes. If the sheet is hidden
        // before the delay ends, the coroutine is cancelled and the reset below never runs. Only a
        // SUCCESS result closes on its own; any other result except NONE stays until dismissed.
        if (bottomSheetState.isVisible &&
            screenState.value.contactFormResult == ProfileContactFormResult.SUCCESS) {
            // Waits TIMEOUT_MILLIS (5000 ms). Cancellation here, from the sheet hiding or the
            // result changing, skips both lines below.
            delay(TIMEOUT_MILLIS)
            isContactFormResultVisible = false
            // The flag is cleared before the result is reset. Resetting to NONE restarts both
            // effects. The second effect then sees NONE and does not reopen the sheet.
            mainScreenViewModel.onEvent(ProfileMainScreenEvent.UpdateContactFormResult(ProfileContactFormResult.NONE))
        }
    }

    // Show bottom sheet with message
    LaunchedEffect(screenState.value.contactFormResult) {
        // Keyed only on the result value. Setting the same value again does not rerun this effect.
        // SUCCESS, then NONE, then SUCCESS does rerun it, because the key changed each time.
        if (screenState.value.contactFormResult != ProfileContactFormResult.NONE) {
            // This effect only ever opens the sheet. Closing is left to the timer above and to
            // dismissBottomSheet.
            isContactFormResultVisible = true
        }
    }

    // Both the content and the result sheet sit inside SyralinTheme, so the sheet uses the same
    // theme values.
    SyralinTheme {
        // Each callback is wrapped in remember keyed on its view model, so the same lambda
        // instance is passed on every recomposition until that view model changes.
        ProfileMainScreenContent(
            profileMainScreenState = screenState.value,
            snackbarHostState = snackbarHostState,
            onEvent = remember(mainScreenViewModel) { mainScreenViewModel::onEvent },
            cancelAccountDelete = remember(deleteAccountViewModel) {
                {
                    // The safe call makes the cancel button a no-op when no delete-account view
                    // model could be created.
                    deleteAccountViewModel?.onEvent(ProfileDeleteAccountEvent.CancelDeleteAccountRequest)
                }
            },
            isCancelAccountDeleteInProgress = deleteAccountState?.value?.cancelDeleteAccountRequestInProgress
                ?: false,
            isDarkMode = isSystemInDarkTheme(),
            onDarkModeCheckedChange = remember(themeViewModel) {
                { isDarkMode: Boolean ->
                    themeViewModel.onEvent(ThemeEvent.StoreNewNightModeSetting(isDarkMode))
                }
            },
        )

        // The sheet is composed only while the flag is true. Removing it from the tree is how it
        // disappears. enabled is false while isResendingContactFormResult is true.
        if (isContactFormResultVisible) {
            ProfileContactFormResultBottomSheet(
                contactFormResult = screenState.value.contactFormResult,
                enabled = !screenState.value.isResendingContactFormResult,
                sheetState = bottomSheetState,
                dismissBottomSheet = remember(mainScreenViewModel) {
                    { isVisible: Boolean ->
                        mainScreenViewModel.onEvent(ProfileMainScreenEvent.UpdateContactFormResult(ProfileContactFormResult.NONE))
                        // The result is reset to NONE first, then the flag takes whatever
                        // visibility the sheet reports. With false, the next recomposition drops
                        // the sheet. The NONE reset also restarts both effects, cancelling any
                        // pending timer.
                        isContactFormResultVisible = isVisible
                    }
                },
                onFailureButtonClick = remember(mainScreenViewModel) {
                    { mainScreenViewModel.onEvent(ProfileMainScreenEvent.ResendContactForm) }
                }
            )
        }
    }
}

/**
 * Stateless: every value and action arrives as a parameter, so it can be called with plain values.
 * It only lays out children and forwards onEvent to the sections that emit ProfileMainScreenEvent.
 */
@Composable
fun ProfileMainScreenContent(
    profileMainScreenState: ProfileMainScreenState,
    snackbarHostState: SnackbarHostState,
    onEvent: (ProfileMainScreenEvent) -> Unit,
    cancelAccountDelete: () -> Unit,
    isCancelAccountDeleteInProgress: Boolean,
    onDarkModeCheckedChange: (Boolean) -> Unit,
    isDarkMode: Boolean,
) {
    val scrollState = rememberScrollState()
    // The Box lets the SnackbarHost overlay the scrolling column instead of being laid out after
    // it.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll comes before padding in the chain, so the 16 dp horizontal padding is
        // applied to the scrolled content inside the scroll container.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(size = 16.dp))
            ProfileHeader(
                profileMainScreenState = profileMainScreenState,
            )
            // The alert brings its own 32 dp leading spacer. When there is no pending request, the
            // header is followed directly by the 32 dp spacer below.
            if (profileMainScreenState.isAccountDeletionRequestPending) {
                AccountDeletionRequestAlert(
                    title = profileMainScreenState.deleteAccountMessage,
                    onCancelAccountDelete = cancelAccountDelete,
                    isLoading = isCancelAccountDeleteInProgress,
                )
            }
            Spacer(modifier = Modifier.size(size = 32.dp))
            SettingsSection(
                isShowRedirectionSettings = profileMainScreenState.showRedirectionSettings,
                onEvent = onEvent,
            )
            Spacer(modifier = Modifier.size(size = 28.dp))
            AppSettingsSection(
                isDarkMode = isDarkMode,
                onDarkModeChanged = onDarkModeCheckedChange,
                onEvent = onEvent,
            )
            Spacer(modifier = Modifier.size(size = 28.dp))
            AboutUsSection(onEvent = onEvent)
            Spacer(modifier = Modifier.size(size = 28.dp))
            SocialMediaSection(onEvent = onEvent)
            Spacer(modifier = Modifier.size(size = 36.dp))
            ScreenFooter(onEvent = onEvent, appVersion = profileMainScreenState.appVersion)
            Spacer(modifier = Modifier.size(size = 48.dp))
        }

        // align comes from the enclosing BoxScope. The bottom offset uses the theme's large
        // spacing rather than a fixed dp value.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .padding(bottom = MaterialTheme.getSyralinSpacing().large)
                .align(Alignment.BottomCenter),
            snackbar = { snackbarData ->
                Snackbar(snackbarData = snackbarData)
            },
         )
    }
}

@Composable
private fun ProfileHeader(
    profileMainScreenState: ProfileMainScreenState
) {
    // Null initials, name or phone number become empty strings through orEmpty. While isLoading is
    // true, the avatar gets isShimmer and both texts pass isLoading to contentModifier.
    UserAvatar(
        initials = profileMainScreenState.initials.orEmpty(),
        isShimmer = profileMainScreenState.isLoading,
    )
    Spacer(modifier = Modifier.size(size = 16.dp))
    Text(
        modifier = Modifier.contentModifier(
            isLoading = profileMainScreenState.isLoading,
        ),
        text = profileMainScreenState.name.orEmpty(),
        style = MaterialTheme.getSyralinTypography().bodyMedium,
        color = MaterialTheme.getSyralinColors().text,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.size(size = 4.dp))
    Text(
        modifier = Modifier.contentModifier(
            isLoading = profileMainScreenState.isLoading,
        ),
        text = profileMainScreenState.phoneNumber.orEmpty(),
        style = MaterialTheme.getSyralinTypography().bodySmall,
        color = MaterialTheme.getSyralinColors().title,
        textAlign = TextAlign.Center,
    )
}

/**
 * Public helper used by every section here. It stacks the title, a 4 dp gap and the given content
 * in a start-aligned column. Callers upper-case the title themselves.
 */
@Composable
fun TitledSection(
    title: String,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = MaterialTheme.getSyralinTypography().titleMedium,
            color = MaterialTheme.getSyralinColors().title,
        )
        Spacer(modifier = Modifier.size(size = 4.dp))
        content()
    }
}

@Composable
private fun ScreenFooter(
    onEvent: (ProfileMainScreenEvent) -> Unit,
    appVersion: String?,
) {
    // Read during composition and captured by the click lambda, which passes it inside
    // LogoutButtonClicked.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text is the resolved profile_app_version string, a space and appVersion, all
        // upper-cased. When appVersion is null, let is skipped and orEmpty yields an empty text,
        // but the bottom padding still applies.
        Text(
            modifier = Modifier
                .padding(bottom = MaterialTheme.getSyralinSpacing().medium),
            text = appVersion?.let { (stringResource(id = R.string.profile_app_version) + " " + it).uppercase() }.orEmpty(),
            style = MaterialTheme.getSyralinTypography().titleMedium,
            color = MaterialTheme.getSyralinColors().title,
        )
        // The logout text uses the fixed PaletteColor15 instead of a colour from getSyralinColors,
        // so it does not come from the theme's colour set.
        Text(
            modifier = Modifier
                .clickable {
                    onEvent(ProfileMainScreenEvent.LogoutButtonClicked(context))
                },
            text = stringResource(id = R.string.profile_log_out),
            style = MaterialTheme.getSyralinTypography().labelMedium,
            color = PaletteColor15,
        )
    }
}

@Composable
private fun AccountDeletionRequestAlert(
    title: String,
    onCancelAccountDelete: () -> Unit,
    isLoading: Boolean,
) {
    // This spacer lives inside the alert, so the extra 32 dp gap exists only while a deletion
    // request is pending.
    Spacer(
        modifier = Modifier.size(size = 32.dp),
    )
    // buttonIsLoading reflects cancelDeleteAccountRequestInProgress from the delete-account state,
    // as passed down through ProfileMainScreenContent.
    syralinErrorAlertWithButton(
        title = title,
        buttonText = stringResource(id = R.string.profile_general_cancel),
        onButtonClick = onCancelAccountDelete,
        buttonIsLoading = isLoading,
    )
}

@Composable
private fun SettingsSection(
    isShowRedirectionSettings: Boolean,
    onEvent: (ProfileMainScreenEvent) -> Unit,
) {
    // Every tile sends NavigationButtonClicked with a NavigationDestination and no context. Tile
    // order here is the on-screen order.
    TitledSection(title = stringResource(id = R.string.profile_settings).uppercase()) {
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().myAccount(),
            title = stringResource(id = R.string.profile_my_account),
            onClick = { onEvent(
                ProfileMainScreenEvent.NavigationButtonClicked(
                    NavigationDestination.MyAccount,
                )
            ) },
        )
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().packagesArchive(),
            title = stringResource(id = R.string.profile_packages),
            onClick = { onEvent(
                ProfileMainScreenEvent.NavigationButtonClicked(
                    NavigationDestination.PackagesArchive,
                )
            ) },
        )
        // Only the home-branch tile is conditional; the other five settings tiles are always
        // shown.
        if (isShowRedirectionSettings) {
            navigationTile(
                iconDrawableResId = MaterialTheme.getSyralinIcons().homeBranch(),
                title = stringResource(id = R.string.profile_my_home_branch),
                onClick = {
                    onEvent(
                        ProfileMainScreenEvent.NavigationButtonClicked(
                            NavigationDestination.HomeBranch,
                        )
                    ) },
            )
        }
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().paymentMethods(),
            title = stringResource(id = R.string.settings_payment_methods),
            onClick = { onEvent(
                ProfileMainScreenEvent.NavigationButtonClicked(
                    NavigationDestination.PaymentMethods,
                )
            ) },
        )
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().notifications(),
            title = stringResource(id = R.string.profile_notifications),
            onClick = { onEvent(
                ProfileMainScreenEvent.NavigationButtonClicked(
                    NavigationDestination.Notifications,
                )
            ) },
        )
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().language(),
            title = stringResource(id = R.string.common_language_and_country),
            onClick = { onEvent(
                ProfileMainScreenEvent.NavigationButtonClicked(
                    NavigationDestination.LanguageAndCountry,
                )
            ) },
        )
    }
}

@Composable
private fun AppSettingsSection(
    isDarkMode: Boolean,
    onDarkModeChanged: (Boolean) -> Unit,
    onEvent: (ProfileMainScreenEvent) -> Unit,
) {
    TitledSection(title = stringResource(id = R.string.common_app_settings).uppercase()) {
        // No switch state is held here. isChecked comes from isSystemInDarkTheme() in
        // ProfileMainScreen, and a toggle only forwards the new Boolean to the theme view model as
        // StoreNewNightModeSetting.
        IconTitleValueSwitch(
            modifier = Modifier.padding(vertical = 8.dp),
            iconDrawableResId = MaterialTheme.getSyralinIcons().appSettings(),
            title = stringResource(id = R.string.common_dark_mode),
            isChecked = isDarkMode,
            onCheckedChange = onDarkModeChanged,
        )
    }
}

@Composable
private fun AboutUsSection(
    onEvent: (ProfileMainScreenEvent) -> Unit
) {
    // Each tile sends NavigationButtonClicked with its destination and no context, like the
    // settings tiles.
    TitledSection(title = stringResource(id = R.string.profile_about_us).uppercase()) {
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().documents(),
            title = stringResource(id = R.string.profile_documents),
            onClick = { onEvent(
                ProfileMainScreenEvent.NavigationButtonClicked(
                    NavigationDestination.Documents,
                )
            ) },
        )
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().faq(),
            title = stringResource(id = R.string.profile_frequently_asked_questions),
            onClick = { onEvent(
                ProfileMainScreenEvent.NavigationButtonClicked(
                    NavigationDestination.FrequentlyAskedQuestions,
                )
            ) },
        )
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().contactForm(),
            title = stringResource(id = R.string.profile_contact_form),
            onClick = { onEvent(
                ProfileMainScreenEvent.NavigationButtonClicked(
                    NavigationDestination.ContactForm,
                )
            ) },
        )
    }
}

@Composable
private fun SocialMediaSection(
    onEvent: (ProfileMainScreenEvent) -> Unit,
) {
    // These two tiles pass the composition's context along with the destination. The other
    // NavigationButtonClicked calls in this file pass only the destination.
    val context = LocalContext.current
    TitledSection(title = stringResource(id = R.string.common_social_networks).uppercase()) {
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().facebook(),
            title = stringResource(id = R.string.profile_facebook),
            onClick = {
                onEvent(
                    ProfileMainScreenEvent.NavigationButtonClicked(
                        NavigationDestination.Facebook,
                        context,
                    )
                )
            },
        )
        navigationTile(
            iconDrawableResId = MaterialTheme.getSyralinIcons().instagram(),
            title = stringResource(id = R.string.profile_instagram),
            onClick = {
                onEvent(
                    ProfileMainScreenEvent.NavigationButtonClicked(
                        NavigationDestination.Instagram,
                        context,
                    )
                )
            },
        )
    }
}

// milliseconds
private const val TIMEOUT_MILLIS: Long = 5000
