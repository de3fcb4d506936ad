package cz.fenvinia.profile_presentation.contact_form.dashboard

interface ProfileContactFormDashboardEvent {

    data object GetAllData : ProfileContactFormDashboardEvent

    /**
     * Carries the chosen submenu items and their menu type to open.
     */
    data class OpenSelectedMenuItem(val selectedMenuItem: List<Any>, val menuItemType: String) :
        ProfileContactFormDashboardEvent
}
