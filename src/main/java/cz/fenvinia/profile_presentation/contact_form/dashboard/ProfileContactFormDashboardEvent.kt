/*
 * Events the dashboard sends for handling: one requests all data, the other carries a chosen item
 * list with its type string.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard

import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel

interface ProfileContactFormDashboardEvent {

    data object GetAllData : ProfileContactFormDashboardEvent

    data class OpenSelectedMenuItem(val selectedMenuItem: List<ContactFormMenuItemModel>, val menuItemType: String) :
        ProfileContactFormDashboardEvent
}
