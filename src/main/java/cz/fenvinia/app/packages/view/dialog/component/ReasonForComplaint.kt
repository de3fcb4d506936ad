/*
 * Renders the claim reasons from ClaimFormViewModel's current state as tappable rows in a panel
 * with rounded top corners. Tapping a row passes the barcode and that reason's id to
 * getComplainUrl. When the callback delivers a URL, the dialog is dismissed and NavigationHelper
 * opens the claim form in the supplied activity under a localized title.
 */
package cz.fenvinia.app.packages.view.dialog.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.packages.viewmodel.packages.ClaimFormViewModel
import cz.fenvinia.core_ui.theme.component_color.legacySyralinColors
import cz.fenvinia.core_ui.theme.spacing

@Composable
fun ReasonsForComplain(
    viewModel: ClaimFormViewModel,
    barcode: String,
    dismissDialog: () -> Unit,
    requireActivity: FragmentActivity,
) {
    // Clip comes before background so the fill follows the rounded shape, and padding comes after
    // background so the top gap is filled too. Only the top corners are rounded, by
    // contentPadding; the bottom corners stay square.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = MaterialTheme.spacing.contentPadding,
                    topEnd = MaterialTheme.spacing.contentPadding,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            )
            .background(MaterialTheme.legacySyralinColors.background)
            .padding(top = MaterialTheme.spacing.contentPadding),
    ) {
        // All four arguments are passed through unchanged; each row needs them to build its click
        // handler.
        addReasonItems(viewModel, barcode, dismissDialog, requireActivity)
    }
}

private fun LazyListScope.addReasonItems(
    viewModel: ClaimFormViewModel,
    barcode: String,
    dismissDialog: () -> Unit,
    requireActivity: FragmentActivity,
) {
    // Read from state.value when the list content is built. An empty list yields an empty panel
    // with only the top padding.
    val reasons = viewModel.state.value.reasons
    items(reasons) { reason ->
        val interactionSource = remember { MutableInteractionSource() }

        Column(
            modifier = Modifier
                .background(MaterialTheme.legacySyralinColors.background)
                .fillMaxWidth()
                .clickable(
                    interactionSource,
                    indication = ripple(bounded = true),
                ) {
                    // Dismissing and navigating happen only inside the callback. If getComplainUrl
                    // never invokes it, the dialog stays open and nothing opens.
                    viewModel.getComplainUrl(barcode, reason.id) { url ->
                        dismissDialog()
                        // The title comes from the application-level getString helper, not from
                        // the activity's resources.
                        NavigationHelper.openClaimForm(
                            requireActivity,
                            url,
                            FenviniaApplication.getString(R.string.updatepacket_send_defect),
                        )
                    }
                },
        ) {
            Text(
                text = reason.label,
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight(600),
                    color = MaterialTheme.legacySyralinColors.textPrimary,
                ),
                modifier = Modifier
                    .padding(MaterialTheme.spacing.contentPadding),
            )
            // The spacer sits inside the clickable Column, so the gap below each label is part of
            // that row's tap area.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemGap))
        }
    }
}
