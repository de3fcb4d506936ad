/*
 * Draws one consent group as an elevated card, with a header switch for the whole group and, below
 * a divider, one switch for each visible consent. Neither switch holds any state of its own:
 * checked values are read from the ConsentGroup passed in, and each toggle only emits a
 * ProfileNotificationSettingEvent through onEvent. The card therefore changes only when the caller
 * passes in an updated group. A header toggle sends UpdateConsentHeader with the group's full
 * consent list, while a row toggle sends UpdateConsent for a single consent, and both carry the
 * group's analyticsConsentModeNames.
 */
package cz.fenvinia.profile_presentation.notification.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.SyralinSwitchWithTextInRow
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.profile_domain.model.notification.ConsentGroup
import cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingEvent
import unnamed.SyralinHorizontalDivider

@Composable
fun ProfileNotificationSettingCard(
    content: ConsentGroup,
    onEvent: (ProfileNotificationSettingEvent) -> Unit,
) {
    SyralinElevatedCard {
        Column(
            modifier = Modifier.padding(MaterialTheme.syralinSpacing.medium),
        ) {
            // The header is on when at least one consent is granted, hidden ones included, so one
            // granted consent out of three shows it checked, and an empty list shows it off.
            val consentSwitch = content.consents.any { it.isGranted }

            // Toggling the header sends the whole group in one event. The marketing flag comes
            // only from the first consent's type, and an empty list sends it as false.
            SyralinSwitchWithTextInRow(
                switchText = content.name,
                secondaryText = content.description,
                checked = consentSwitch,
                enabled = content.isEditable,
                onCheckedChange = { isChecked ->

                    // Check if MARKETING consent
                    val isMainMarketingConsentChecked = content.consents.firstOrNull()?.type == "3_Marketing_company"

                    onEvent(
                        ProfileNotificationSettingEvent.UpdateConsentHeader(
                            contentGroup = content.consents,
                            confirmationRequired = isMainMarketingConsentChecked,
                            isChecked = isChecked,
                            analyticsConsentModeNames = content.analyticsConsentModeNames,
                        )
                    )
                }
            )

            // Hidden consents get no row, and if none is visible the divider and its spacing are
            // skipped as well, leaving only the header.
            if (content.consents.any { it.isVisible }) {
                Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.medium))
                SyralinHorizontalDivider(modifier = Modifier.padding(vertical = MaterialTheme.syralinSpacing.small))
                Column {
                    content.consents.forEach { consent ->
                        if (consent.isVisible) {
                            Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.medium))
                            // Each row tests the marketing type against its own consent, so any
                            // row of that type asks for confirmation whatever its position in the
                            // list. The row's enabled state comes from the consent itself,
                            // separately from the group's isEditable.
                            SyralinSwitchWithTextInRow(
                                switchText = consent.name,
                                checked = consent.isGranted,
                                enabled = consent.isEditable,
                                onCheckedChange = { isChecked ->
                                    onEvent(
                                        ProfileNotificationSettingEvent.UpdateConsent(
                                            confirmationRequired = consent.type == "3_Marketing_company",
                                            parentType = consent.parentType,
                                            type = consent.type,
                                            name = consent.name,
                                            isGranted = isChecked,
                                            analyticsConsentModeNames = content.analyticsConsentModeNames,
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
