/*
 * Describes how the main screen's top bar, bottom bar and content area should look, and maps each
 * navigation destination id to one of a set of fixed presets. The destination constructor picks a
 * preset in a when expression and hands it to the copy constructor, so each call yields a new
 * state built from that preset's three sub-states. The view model replaces its whole state with
 * this result on every destination change, after which main-screen events may adjust individual
 * parts. The presets are private companion values, so code outside this class reaches them only
 * through the destination constructor.
 */
package cz.fenvinia.app.dashboard.viewmodel.main

import androidx.annotation.IdRes
import cz.fenvinia.app.R
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.components.NavigationButtonType

/**
 * The default values give a default top bar, a hidden bottom bar and inset padding applied; the
 * view model starts from this before any destination is set.
 */
data class MainScreenState(
    val topBarState: TopBarState = TopBarState(),
    val bottomBarState: BottomBarState = BottomBarState(),
    val contentState: ContentState = ContentState(),
) {

    /**
     * Copy constructor that reuses the three sub-state objects of the given state as they are; the
     * destination constructor delegates here because its when expression evaluates to a
     * MainScreenState.
     */
    constructor(mainScreenState: MainScreenState) : this(
        mainScreenState.topBarState,
        mainScreenState.bottomBarState,
        mainScreenState.contentState,
    )

    // Picks the predefined screen layout for a navigation destination
    constructor(@IdRes destinationId: Int) : this(
        when (destinationId) {
            // Several ids can share one preset, and any id not listed falls through to FALLBACK.
            // Example: R.id.bottomSheetNotifications resolves to NOTIFICATIONS, giving a visible
            // top bar with the notifications title and a back arrow, and a hidden bottom bar.
            R.id.fragmentDashboardMain -> DASHBOARD
            R.id.fragmentDashboardHome -> HOME
            R.id.fragmentDetail -> DETAIL
            R.id.fragmentSettings -> SETTINGS
            R.id.fragmentSupport -> SUPPORT
            R.id.fragmentProfile -> PROFILE
            R.id.fragmentOrders -> ORDERS
            R.id.fragmentEmpty,
            R.id.bottomSheetEmpty,
            -> EMPTY
            // The listing fragment uses ROOT, which shows the bottom bar like HOME but leaves
            // navigationButtonType at whatever default TopBarState declares.
            R.id.fragmentListing -> ROOT
            R.id.fragmentParcels -> PARCELS
            R.id.fragmentAbout -> ABOUT
            R.id.fragmentLegal -> LEGAL
            R.id.fragmentAccount -> ACCOUNT
            R.id.fragmentNotifications,
            R.id.bottomSheetNotifications,
            -> NOTIFICATIONS
            R.id.fragmentPayments -> PAYMENTS
            R.id.fragmentLogin -> LOGIN
            // All five debug screens share one preset, so the title stays the same whichever debug
            // page is open.
            R.id.fragmentDebugMain,
            R.id.fragmentDebugAnalytics,
            R.id.fragmentDebugTranslations,
            R.id.fragmentDebugUrls,
            R.id.fragmentDebugLogs,
            -> DEBUG
            R.id.fragmentHelp -> HELP
            // Chooser, onboarding and scanner screens use FULLSCREEN, which turns off inset
            // padding for the content and forces light top bar icons.
            R.id.fragmentCountryChooser,
            R.id.fragmentLanguageChooser,
            R.id.fragmentOnboarding,
            R.id.fragmentOnboardingLogin,
            R.id.fragmentOnboardingRegistration,
            R.id.fragmentOnboardingWelcome,
            R.id.fragmentScanner,
            -> FULLSCREEN
            else -> FALLBACK
        },
    )

    /**
     * Each preset is created once, when the companion is first used, and every state built from a
     * preset reuses that preset's sub-state objects.
     */
    companion object {

        // HOME hides the top bar and shows the bottom bar with no navigation button; DASHBOARD
        // below holds exactly the same values.
        private val HOME = MainScreenState(
            topBarState = TopBarState(
                title = null,
                false,
                navigationButtonType = NavigationButtonType.None,
                visible = false,
            ),
            bottomBarState = BottomBarState(
                visible = true,
            ),
        )

        private val DASHBOARD = MainScreenState(
            topBarState = TopBarState(
                title = null,
                false,
                navigationButtonType = NavigationButtonType.None,
                visible = false,
            ),
            bottomBarState = BottomBarState(
                visible = true,
            ),
        )

        // ROOT omits navigationButtonType, so it takes the TopBarState default, unlike HOME and
        // DASHBOARD, which set None explicitly.
        private val ROOT = MainScreenState(
            topBarState = TopBarState(
                title = null,
                false,
                visible = false,
            ),
            bottomBarState = BottomBarState(
                visible = true,
            ),
        )

        // DETAIL and every preset after it up to SUPPORT follow one pattern: a visible top bar
        // with a title and a back arrow, a hidden bottom bar and the default inset padding. Only
        // the title differs between them, so a new screen of this kind needs a new preset plus a
        // new branch in the destination constructor.
        private val DETAIL = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.fragment_detail_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val SETTINGS = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.settings_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val PROFILE = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.profile_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val HELP = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.help_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val ORDERS = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.orders_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val PARCELS = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.parcels_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val ABOUT = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.about_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val LEGAL = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.legal_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val EMPTY = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.empty_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val NOTIFICATIONS = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.notifications_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val ACCOUNT = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.account_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val PAYMENTS = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.payments_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val LOGIN = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.login_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        // DEBUG uses a DynamicString instead of a string resource, so its title is the literal
        // text rather than a resource lookup.
        private val DEBUG = MainScreenState(
            topBarState = TopBarState(
                title = UiText.DynamicString("Debug mode"),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        private val SUPPORT = MainScreenState(
            topBarState = TopBarState(
                title = UiText.StringResource(R.string.support_title),
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = true,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        // FALLBACK sets a back arrow but keeps both bars hidden, so an unmapped destination shows
        // neither bar.
        private val FALLBACK = MainScreenState(
            topBarState = TopBarState(
                title = null,
                false,
                navigationButtonType = NavigationButtonType.BackArrow,
                visible = false,
            ),
            bottomBarState = BottomBarState(
                visible = false,
            ),
        )

        // FULLSCREEN changes only the icon style and the inset padding; every other top bar field,
        // and the hidden bottom bar, come from the defaults.
        private val FULLSCREEN = MainScreenState(
            topBarState = TopBarState(
                iconsState = TopBarState.IconsState.FORCE_LIGHT,
            ),
            contentState = ContentState(
                applyInsetsPadding = false,
            ),
        )
    }
}
