/*
 * Holds composable lambdas for the contact form select menu screen as fixed values, ready to pass
 * wherever a composable slot is expected. Two are LazyItemScope extensions, so they run as items
 * inside a lazy list: one draws a title between medium spacing above and small spacing below, the
 * other adds large spacing at the end. A third, private one renders
 * ProfileContactFormSelectMenuContent from a state seeded with sample entries. The title text
 * comes from string resources, and its color and typography come from the theme, so it follows the
 * locale and theme.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel
import cz.fenvinia.profile_domain.model.contact_form.dashboard.Form
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.contact_form.select_menu.ProfileContactFormSelectMenuState

/**
 * Each value is built once, when the object is first accessed. The sample state holds five items,
 * each with empty lists and a null final argument. The content gets an empty trailing lambda, so
 * that callback has no effect.
 */
internal object ComposableSingletonsProfileContactFormSelectMenuScreenKt {

    // Header item shown above the menu entries
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        verticalSpacer(MaterialTheme.spacing.medium)
        Text(
            text = stringResource(R.string.contact_form_select_menu_title),
            color = MaterialTheme.getSyralinColors().text.primary.color,
            style = MaterialTheme.getSyralinTypography().titleLarge,
        )
        verticalSpacer(MaterialTheme.spacing.small)
    }

    // Bottom spacing item below the menu entries
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        verticalSpacer(MaterialTheme.spacing.large)
    }

    // Preview content with sample menu items
    private val lambda3: @Composable () -> Unit = {
        ProfileContactFormSelectMenuContent(
            ProfileContactFormSelectMenuState(
                menuItems = listOf(
                    ContactFormMenuItemModel(1, "Jak reklamovat z\u00e1silku", "where-is-my-shipment", Form("", emptyList()), emptyList(), null),
                    ContactFormMenuItemModel(1, "Ohodnotit z\u00e1silku", "where-is-my-shipment", Form("", emptyList()), emptyList(), null),
                    ContactFormMenuItemModel(1, "Reklamovat", "", Form("", emptyList()), emptyList(), null),
                    ContactFormMenuItemModel(1, "Zm\u011bna kontaktn\u00edch \u00fadaj\u016f", "", Form("", emptyList()), emptyList(), null),
                    ContactFormMenuItemModel(1, "Probl\u00e9m s mobiiln\u00ed apliakc\u00ed", "", Form("", emptyList()), emptyList(), null),
                ),
            ),
        ) {}
    }
}
