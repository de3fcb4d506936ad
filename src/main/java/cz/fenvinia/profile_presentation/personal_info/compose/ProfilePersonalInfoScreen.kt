/*
 * Builds the profile personal-info screen. An entry composable gets two view models, collects
 * their state flows and passes plain state values and event callbacks to a stateless content tree.
 * Inside one vertically scrolling column, the content stacks a header, a contact and address body,
 * and a delete-account section, separated by dividers. The personal-info state drives every
 * section, while the nullable delete-account state only supplies in-progress flags. Each user
 * action goes back as an event to one of the two view models. The two public row helpers at the
 * end place an icon beside two stacked texts.
 */
package cz.fenvinia.profile_presentation.personal_info.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.fenvinia.core.util.getActivity
import cz.fenvinia.core_ui.components.IconButtonWithText
import cz.fenvinia.core_ui.components.SyralinTextLink
import cz.fenvinia.core_ui.components.UserAvatar
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.syralinErrorAlertWithButton
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.extension.placeholder
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountEvent
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountState
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountViewModel
import cz.fenvinia.profile_presentation.personal_info.ProfilePersonalInfoEvent
import cz.fenvinia.profile_presentation.personal_info.ProfilePersonalInfoState
import cz.fenvinia.profile_presentation.personal_info.ProfilePersonalInfoViewModel
import unnamed.SyralinHorizontalDivider

@Composable
fun ProfilePersonalInfoScreen() {
    // Resolved through Hilt from the current view-model store owner, so its lifetime follows this
    // screen's owner, unlike the delete-account model below.
    val profilePersonalInfoViewModel = hiltViewModel<ProfilePersonalInfoViewModel>()
    // getActivity yields a nullable value. When it is null, no delete-account view model is
    // created, and every delete-account value further down stays null.
    val activity = LocalContext.current.getActivity()

    // The delete-account view model is scoped to the activity
    val profileDeleteAccountViewModel =
        activity?.let {
            // Passing the activity as the store owner means other composables in the same activity
            // that request this type from the activity receive this same instance.
            viewModel<ProfileDeleteAccountViewModel>(
                viewModelStoreOwner = it
            )
        }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // .value below makes the content recompose on each new state.
    val uiState = profilePersonalInfoViewModel.state.collectAsStateWithLifecycle()
    // Null whenever the view model is null, so the content must accept a missing delete-account
    // state.
    val deleteAccountUiState = profileDeleteAccountViewModel?.state?.collectAsStateWithLifecycle()

    SyralinTheme {
        // With no activity, the delete-account callback does nothing, so cancel requests are
        // silently dropped rather than failing.
        ProfilePersonalInfoScreenContent(
            state = uiState.value,
            deleteAccountState = deleteAccountUiState?.value,
            onPersonalEvent = profilePersonalInfoViewModel::onEvent,
            onDeleteAccountEvent = { profileDeleteAccountViewModel?.onEvent(it) }
        )
    }
}

@Composable
private fun ProfilePersonalInfoScreenContent(
    state: ProfilePersonalInfoState,
    deleteAccountState: ProfileDeleteAccountState?,
    onPersonalEvent: (ProfilePersonalInfoEvent) -> Unit,
    onDeleteAccountEvent: (ProfileDeleteAccountEvent) -> Unit,
) {
    // verticalScroll lets the whole page scroll when the stacked sections and spacers are taller
    // than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderSection(state, onPersonalEvent)

        SyralinHorizontalDivider()

        BodySection(state)

        SyralinHorizontalDivider()

        verticalSpacer(MaterialTheme.spacing.extraLarge)

        // Both callbacks are needed here because the terms link and the delete button report to
        // the personal-info view model, while cancelling goes to the delete-account view model.
        DeleteAccountSection(
            state = state,
            deleteAccountState = deleteAccountState,
            onDeleteAccountEvent = onDeleteAccountEvent,
            onPersonalEvent = onPersonalEvent,
        )

        verticalSpacer(MaterialTheme.spacing.large)
    }
}

@Composable
private fun BodySection(state: ProfilePersonalInfoState) {
    Column(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        verticalSpacer(MaterialTheme.spacing.extraLarge)

        // The header string is uppercased with the current locale, so locale-specific casing rules
        // apply to the resource text.
        Text(
            color = MaterialTheme.syralinColors.secondaryText,
            style = MaterialTheme.syralinTypography.subtitle,
            text = stringResource(R.string.profile_personal_info_contact_header).toUpperCase(Locale.current)
        )

        verticalSpacer(MaterialTheme.spacing.small)

        // Phone and email come straight from state as shown. An empty string renders an empty
        // first line above the label.
        IconValueLabel(
            icon = MaterialTheme.syralinIcons.phone,
            title = state.phone,
            label = stringResource(R.string.profile_personal_info_phone_label)
        )

        verticalSpacer(MaterialTheme.spacing.small)

        IconValueLabel(
            icon = MaterialTheme.syralinIcons.email,
            title = state.email,
            label = stringResource(R.string.profile_personal_info_email_label)
        )

        verticalSpacer(MaterialTheme.spacing.large)

        Text(
            color = MaterialTheme.syralinColors.secondaryText,
            style = MaterialTheme.syralinTypography.subtitle,
            text = stringResource(R.string.profile_personal_info_address_header).toUpperCase(Locale.current)
        )

        verticalSpacer(MaterialTheme.spacing.small)

        // Unlike the contact rows, both lines here are data: the street sits on top and the city
        // below it in caption style.
        IconValueSecondaryValue(
            icon = MaterialTheme.syralinIcons.address,
            value = state.address.street,
            secondaryValue = state.address.city
        )

        verticalSpacer(MaterialTheme.spacing.extraLarge)
    }
}

@Composable
private fun DeleteAccountSection(
    state: ProfilePersonalInfoState,
    deleteAccountState: ProfileDeleteAccountState?,
    onDeleteAccountEvent: (ProfileDeleteAccountEvent) -> Unit,
    onPersonalEvent: (ProfilePersonalInfoEvent) -> Unit,
) {
    // The pending flag picks between two layouts. While a deletion request is pending, the cancel
    // alert comes first and the terms link follows. Otherwise the link comes first and the delete
    // button follows.
    if (state.isAccountDeletionRequestPending) {
        syralinErrorAlertWithButton(
            info = state.deleteAccountMessage,
            buttonText = stringResource(id = R.string.profile_delete_account_cancel_request),
            onClick = { onDeleteAccountEvent(ProfileDeleteAccountEvent.CancelDeleteAccountRequest) },
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
            isLoading = deleteAccountState?.cancelDeleteAccountRequestInProgress ?: false
        )
        verticalSpacer(MaterialTheme.spacing.small)
        SyralinTextLink(
            text = stringResource(id = R.string.profile_delete_account_terms),
            onClick = { onPersonalEvent(ProfilePersonalInfoEvent.DeleteAccountTermsButtonClicked) }
        )
    } else {
        SyralinTextLink(
            text = stringResource(id = R.string.profile_delete_account_terms),
            onClick = { onPersonalEvent(ProfilePersonalInfoEvent.DeleteAccountTermsButtonClicked) }
        )
        verticalSpacer(MaterialTheme.spacing.small)
        // The Boolean argument is the negated in-progress flag. It is false while a deletion
        // request runs and true otherwise, including when the delete-account state is null. The
        // click only raises a personal-info event and does not start the deletion itself.
        IconButtonWithText(
            stringResource(id = R.string.profile_delete_account_button),
            (deleteAccountState?.deleteAccountRequestInProgress ?: false).not(),
            { onPersonalEvent(ProfilePersonalInfoEvent.DeleteAccountButtonClicked) },
        )
    }
}

@Composable
private fun HeaderSection(
    state: ProfilePersonalInfoState,
    onPersonalEvent: (ProfilePersonalInfoEvent) -> Unit,
) {
    verticalSpacer(MaterialTheme.spacing.large)

    // The same isLoading flag feeds the avatar and the name's placeholder modifier, so both follow
    // one loading state.
    UserAvatar(
        initials = state.initials,
        isLoading = state.isLoading,
    )

    verticalSpacer(MaterialTheme.spacing.small)

    Text(
        modifier = Modifier.placeholder(state.isLoading),
        textAlign = TextAlign.Center,
        color = MaterialTheme.syralinColors.primaryText,
        style = MaterialTheme.syralinTypography.title,
        text = state.fullName,
    )

    verticalSpacer(MaterialTheme.spacing.huge)

    // Here the Boolean argument is fixed at true, whereas the delete button computes it from the
    // request state.
    IconButtonWithText(
        stringResource(R.string.profile_personal_info_edit_button),
        true,
        {
            onPersonalEvent(ProfilePersonalInfoEvent.EditPersonalProfileButtonClicked)
        }
    )

    verticalSpacer(MaterialTheme.spacing.extraLarge)
}

/**
 * Puts an icon next to a primary value, with a secondary value in caption style beneath it. The
 * row spans the full width and centres the icon vertically against the two-line column.
 */
@Composable
fun IconValueSecondaryValue(
    icon: Painter,
    value: String,
    secondaryValue: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the texts beside it.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )

        horizontalSpacer(MaterialTheme.spacing.extraSmall)

        Column {
            Text(
                color = MaterialTheme.syralinColors.primaryText,
                style = MaterialTheme.syralinTypography.body,
                text = value,
            )

            // Medium spacing separates the two lines, the same gap that IconValueLabel uses.
            verticalSpacer(MaterialTheme.spacing.medium)

            Text(
                color = MaterialTheme.syralinColors.secondaryText,
                style = MaterialTheme.syralinTypography.caption,
                text = secondaryValue,
            )
        }
    }
}

/**
 * Same layout as IconValueSecondaryValue. The only difference is that the lower text uses the
 * label style, because it names the field rather than holding data.
 */
@Composable
fun IconValueLabel(
    icon: Painter,
    title: String,
    label: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )

        horizontalSpacer(MaterialTheme.spacing.extraSmall)

        Column {
            Text(
                color = MaterialTheme.syralinColors.primaryText,
                style = MaterialTheme.syralinTypography.body,
                text = title,
            )

            verticalSpacer(MaterialTheme.spacing.medium)

            // The label comes from a string resource at the call site, so the value's meaning
            // appears below the value itself.
            Text(
                color = MaterialTheme.syralinColors.secondaryText,
                style = MaterialTheme.syralinTypography.label,
                text = label,
            )
        }
    }
}
