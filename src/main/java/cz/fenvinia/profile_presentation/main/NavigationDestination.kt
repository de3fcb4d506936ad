/*
 * Enumerates every destination a ProfileMainScreenEvent.NavigationButtonClicked event can carry to
 * the view model.
 */
package cz.fenvinia.profile_presentation.main

enum class NavigationDestination {
    MyAccount,
    PaymentMethods,
    Notifications,
    LanguageAndCountry,
    HomeBranch,
    Facebook,
    Instagram,
    Documents,
    FrequentlyAskedQuestions,
    ContactForm,
    PackagesArchive,
    DebugMenu,
}
