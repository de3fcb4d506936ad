/*
 * Shows a form screen for entering a barcode, backed by a view model supplied through Hilt. The
 * public composable collects the view model's state and watches the screen's lifecycle, calling
 * refreshWorkInfo whenever the screen reaches RESUMED. State flows down into a private content
 * composable that holds no view model reference. Every user action flows back up as a
 * ProfileContactFormAddBarcodeEvent sent to viewModel::onEvent. The preview draws that same
 * content with a default state and an event handler that does nothing.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.components.TextFieldKeyboardType
import cz.fenvinia.core_ui.components.TextFieldTrailingIconType
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.columnWeightSpacer
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.syralinTextField
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.component_color.legacySyralinColors
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.validators.PacketBarcodeValidatorImpl
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.contact_form.add_barcode.ProfileContactFormAddBarcodeEvent
import cz.fenvinia.profile_presentation.contact_form.add_barcode.ProfileContactFormAddBarcodeState
import cz.fenvinia.profile_presentation.contact_form.add_barcode.ProfileContactFormAddBarcodeViewModel
import cz.fenvinia.profile_presentation.contact_form.add_barcode.util.ZPrefixVisualTransformation

@Composable
fun ProfileContactFormAddBarcodeScreen() {
    val viewModel = hiltViewModel<ProfileContactFormAddBarcodeViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted while the screen is stopped is not collected until it starts again.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current
    // currentStateFlow emits every lifecycle state change, so this value changes on each
    // transition and gives the LaunchedEffect below a new key each time.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    // Notify the view model each time the screen gets resumed
    LaunchedEffect(lifecycleState) {
        // The effect restarts on every key change, but only RESUMED acts. A pause followed by a
        // resume calls refreshWorkInfo a second time, while CREATED, STARTED and DESTROYED do
        // nothing.
        when (lifecycleState) {
            Lifecycle.State.RESUMED -> viewModel.refreshWorkInfo()
            else -> Unit
        }
    }

    SyralinTheme {
        // Passing a method reference instead of the view model keeps the content stateless, so the
        // preview can supply a plain lambda.
        ProfileContactFormAddBarcodeContent(state = state, event = viewModel::onEvent)
    }
}

@Composable
private fun ProfileContactFormAddBarcodeContent(
    state: ProfileContactFormAddBarcodeState,
    event: (ProfileContactFormAddBarcodeEvent) -> Unit,
) {
    val context = LocalContext.current
    val label = stringResource(id = R.string.H)
    // A null error message becomes an empty supporting text. The error flag is taken from the null
    // check, not from the resolved text, so a non-null message that resolves to an empty string
    // still marks the field as an error.
    val errorMessage = state.errorMessage?.asString(context).orEmpty()
    val isErrorEnabled = state.errorMessage != null
    val infoText = stringResource(id = R.string.F)
    val openPackageText = stringResource(id = R.string.E)
    val addAttachmentText = stringResource(id = R.string.c)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        verticalSpacer(MaterialTheme.spacing.large)
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
            color = MaterialTheme.syralinColors.textColor,
            style = MaterialTheme.syralinTypography.title,
            textAlign = TextAlign.Start
        )

        verticalSpacer(MaterialTheme.spacing.large)
        // The field shows state.barcode, and each edit only sends UpdateBarcode. The displayed
        // text therefore changes only once the view model publishes a new state.
        syralinTextField(
            value = state.barcode,
            label = stringResource(id = R.string.G),
            isError = isErrorEnabled,
            trailingIconType = TextFieldTrailingIconType.CLEAR,
            onValueChange = { value ->
                event(ProfileContactFormAddBarcodeEvent.UpdateBarcode(value))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium),
            supportingText = errorMessage,
            keyboardType = TextFieldKeyboardType.NUMBERS,
            validator = PacketBarcodeValidatorImpl,
            visualTransformation = ZPrefixVisualTransformation()
        )

        verticalSpacer(MaterialTheme.spacing.extraLarge)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is a fixed literal rather than a string resource, so it is
            // not localised.
            Icon(
                painter = painterResource(R.drawable.i),
                contentDescription = "Info",
                tint = MaterialTheme.legacySyralinColors.globalPrimary,
            )
            horizontalSpacer(size = MaterialTheme.spacing.small)
            Text(
                text = infoText,
                color = MaterialTheme.syralinColors.textColor,
                style = MaterialTheme.syralinTypography.body,
                textAlign = TextAlign.Start,
            )
        }

        verticalSpacer(MaterialTheme.spacing.large)
        buttonSecondary(
            text = openPackageText,
            onClick = { event(ProfileContactFormAddBarcodeEvent.OpenSelectedPackage) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
        )

        columnWeightSpacer(weight = 1f)
        // Enabling follows state.isContinueButtonEnabled. While the button is disabled, a tap
        // sends ValidateBarCode(true) through onDisabledClick instead of navigating, so the view
        // model gets a chance to validate the current barcode.
        buttonPrimary(
            text = addAttachmentText,
            onClick = { event(ProfileContactFormAddBarcodeEvent.NavigateToAddAttachment) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.medium),
            onDisabledClick = { event(ProfileContactFormAddBarcodeEvent.ValidateBarCode(true)) },
            enabled = state.isContinueButtonEnabled,
        )
    }
}

@Preview
@Composable
private fun ProfileContactFormAddBarcodeContentPreview() {
    SyralinTheme {
        // The default-constructed state gives a preview with whatever barcode, error and
        // button-enabled values the state class defaults to.
        ProfileContactFormAddBarcodeContent(
            state = ProfileContactFormAddBarcodeState(),
            event = {},
        )
    }
}
