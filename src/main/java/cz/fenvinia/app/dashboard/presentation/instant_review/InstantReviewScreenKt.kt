/*
 * Renders an instant-review prompt: the user picks one of the InstantReviewType entries, may type
 * a message, and submits, after which a success panel fades in over the form. InstantReviewScreen
 * collects the view model's state and passes it, with view-model callbacks, down to stateless
 * composables. The rate id and rate type arguments reach the view model through LaunchedEffect, so
 * they arrive after the first composition. Once state.submitted turns true, the screen waits one
 * second and then reports the selected type to the caller. The form and the success panel are
 * stacked in one Box, so the panel covers the form instead of replacing it.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.app.R
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewType
import cz.fenvinia.app.dashboard.presentation.instant_review.model.getIconRes
import cz.fenvinia.app.dashboard.presentation.instant_review.model.getSelectedIconRes
import cz.fenvinia.app.dashboard.presentation.instant_review.model.getTitleText
import cz.fenvinia.core_ui.components.TextFieldKeyboardType
import cz.fenvinia.core_ui.components.TextFieldTrailingIconType
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.syralinTextField
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.getLegacySyralinTypography
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import kotlinx.coroutines.delay

@Composable
fun InstantReviewScreen(
    onReviewSubmitted: (InstantReviewType?) -> Unit,
    viewModel: InstantReviewViewModel,
    rateId: String,
    rateType: String
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made while the screen is in the background show up when it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on the argument, so the view model is updated again only when rateId changes, not on
    // every recomposition.
    LaunchedEffect(rateId) { viewModel.updateRateId(rateId) }
    LaunchedEffect(rateType) { viewModel.updateRateType(rateType) }
    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.markRatingShown() }

    // Keyed on submitted, so the effect restarts whenever the flag changes. If submitted goes back
    // to false during the delay, the coroutine is cancelled and the callback is not called.
    LaunchedEffect(state.submitted) {
        if (state.submitted) {
            // Keeps the success message visible before reporting the submitted review.
            delay(1000)
            // state is a delegated local, so this reads the value current after the delay, not the
            // one from when the effect started.
            onReviewSubmitted(state.selectedType)
        }
    }

    SyralinTheme {
        // The keyboard controller can be null, in which case submit still runs but no keyboard is
        // hidden.
        InstantReviewContent(
            state = state,
            onTypeSelected = viewModel::updateType,
            onMessageChange = viewModel::updateMessage,
            onSubmit = {
                keyboardController?.hide()
                viewModel.onSubmitButtonClicked()
            },
            onClear = viewModel::clearMessage
        )
    }

}

@Composable
private fun InstantReviewContent(
    state: InstantReviewScreenState,
    onTypeSelected: (InstantReviewType) -> Unit,
    onMessageChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onClear: () -> Unit

) {
    // IntrinsicSize.Min sizes the Box to the form's intrinsic height, which bounds the success
    // panel's fillMaxSize to the form's area. animateContentSize smooths the height change when
    // the message field and button appear.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center
    ) {
        ReviewEditContent(
            state,
            onTypeSelected,
            onMessageChange,
            onSubmit,
            onClear
        )
        // Declared after the form, so it draws on top, and its opaque background hides the form,
        // which stays composed underneath.
        AnimatedVisibility(
            visible = state.submitted,
            enter = fadeIn(initialAlpha = 0.0f),
            exit = fadeOut(targetAlpha = 0.0f)
        ) {
            SuccessContent()
        }
    }
}

@Composable
private fun ReviewEditContent(
    state: InstantReviewScreenState,
    onTypeSelected: (InstantReviewType) -> Unit,
    onMessageChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onClear: () -> Unit

) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(
            modifier = Modifier.height(MaterialTheme.getSyralinSpacing().edgeSpacing)
        )
        Text(
            text = stringResource(id = R.string.zbpodd_instant_review_title),
            color = MaterialTheme.getSyralinColors().textPrimary,
            style = MaterialTheme.getLegacySyralinTypography().title
        )
        Spacer(
            modifier = Modifier.height(MaterialTheme.getSyralinSpacing().titleSpacing)
        )
        Row {
            // Items follow the enum's declaration order, and a spacer follows every item,
            // including the last.
            InstantReviewType.entries.forEach {
                // With no selection, every item counts as selected and gets the large icon and
                // selected style. After a pick, only the matching item does. For example, picking
                // the second entry leaves it at 48dp and shrinks the others to 40dp.
                val selected = state.selectedType == it || state.selectedType == null
                // Items stop responding to taps while a submission is sending, so the chosen type
                // cannot change mid-request.
                val enabled = state.sending.not()
                InstantReviewItem(
                    type = it,
                    selected = selected,
                    enabled = enabled,
                    onClick = { onTypeSelected(it) }
                )
                Spacer(
                    modifier = Modifier.width(MaterialTheme.getSyralinSpacing().itemSpacing)
                )
            }
        }
        Spacer(
            modifier = Modifier.height(MaterialTheme.getSyralinSpacing().sectionSpacing)
        )
        // The message field and submit button exist only after a type is chosen, which also grows
        // the Box's height.
        if (state.selectedType != null) {
            // errorMessage is resolved with the current context on each recomposition and passed
            // even when isErrorState is false.
            syralinTextField(
                value = state.message,
                label = stringResource(id = R.string.zbpodd_instant_review_hint),
                isErrorState = state.isInErrorState,
                trailingIconType = TextFieldTrailingIconType.CLEAR,
                onValueChange = onMessageChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.getSyralinSpacing().itemSpacing),
                errorMessage = state.errorMessage.asString(context),
                keyboardType = TextFieldKeyboardType.LONG_TEXT,
            )
            Spacer(
                modifier = Modifier.height(MaterialTheme.getSyralinSpacing().sectionSpacing)
            )
            // The button is enabled based on isInErrorState alone. While sending it shows a
            // loading indicator but stays enabled.
            buttonPrimary(
                text = stringResource(id = R.string.zbpodd_submit_review),
                onClick = onSubmit,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.getSyralinSpacing().itemSpacing),
                isEnabled = state.isInErrorState.not(),
                showLoading = state.sending
            )
            Spacer(
                modifier = Modifier.height(MaterialTheme.getSyralinSpacing().bottomSpacing)
            )
        }
    }
}

@Composable
private fun SuccessContent() {
    // fillMaxSize is bounded by the parent Box, whose height comes from the form, so the panel
    // covers exactly the form's area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_good),
            contentDescription = null,
            modifier = Modifier.size(38.dp)
        )
        Spacer(
            modifier = Modifier.height(MaterialTheme.getSyralinSpacing().imageTextSpacing)
        )
        Text(
            text = stringResource(id = R.string.zbpodd_instant_review_success_message),
            color = MaterialTheme.getSyralinColors().textPrimary,
            style = MaterialTheme.getLegacySyralinTypography().title,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun InstantReviewItem(
    type: InstantReviewType,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Animates between 48dp and 40dp whenever selected changes, instead of jumping between sizes.
    val imageSize = animateDpAsState(
        targetValue = if (selected) {
            48.dp
        } else {
            40.dp
        },
        label = "Image size animation"
    )
    // These start with the unselected icon and label style and are overwritten below only for a
    // selected item.
    var iconRes = type.getIconRes()
    val highlightColor = MaterialTheme.getSyralinColors().textPrimary
    val typography = MaterialTheme.getSyralinTypography()
    var style = typography.label

    if (selected) {
        style = MaterialTheme.getSyralinTypography().selectedLabel
        iconRes = type.getSelectedIconRes()
    }

    // The clip keeps the clickable area to the rounded shape. indication = null shows no ripple,
    // and the remembered interaction source persists across recompositions.
    Column(
        modifier = Modifier
            .clip(MaterialTheme.shapes.medium)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                enabled = enabled,
                indication = null,
                onClick = onClick
            )
            .padding(vertical = MaterialTheme.getSyralinSpacing().itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 48dp box reserves room for the largest icon, so items and labels don't shift
        // when an icon shrinks to 40dp.
        Box(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.getSyralinSpacing().edgeSpacing)
                .size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(imageSize.value)
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.getSyralinSpacing().iconLabelSpacing))
        // The label color is the same whether selected or not; only the text style changes.
        Text(
            text = type.getTitleText().asString(LocalContext.current),
            color = highlightColor,
            style = style
        )
    }
}
