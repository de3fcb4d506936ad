/*
 * Keeps the main screen's bar and content state and relays events from the event bus to the
 * screen. On creation it collects the bus flow: each stateful event replaces one sub-state of the
 * current state through that sub-state's merge or applyEvent call, and stateless events are queued
 * into a channel that the screen reads through eventFlow. A destination change replaces the whole
 * state with a preset, so adjustments made by earlier events are dropped until new events arrive.
 */
package cz.fenvinia.app.dashboard.viewmodel.main

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventToMainScreen

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainScreenViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val eventBusController: EventBusController,
) : ViewModel() {

    /**
     * Starts from the default MainScreenState until setDestination or an event updates it.
     */
    private val mutableState = MutableStateFlow(MainScreenState())
    val state: StateFlow<MainScreenState> = mutableState.asStateFlow()

    /**
     * An unlimited channel: send does not suspend, and events wait until the screen collects.
     * receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<EventToMainScreen>(Channel.UNLIMITED)
    val eventFlow: Flow<EventToMainScreen> = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Launched in viewModelScope, so collection stops when the view model is cleared.
            eventBusController.mainScreenEventFlow
                .collectLatest {
                    // Each stateful branch reads the current value, changes one sub-state and
                    // writes the result back through updateState.
                    when (it) {
                        is EventToMainScreen.StatefulEvents.TopBarState ->
                            updateState(
                                mutableState.value.copy(topBarState = mutableState.value.topBarState.merge(it)),
                            )

                        is EventToMainScreen.StatefulEvents.BottomBarState ->
                            updateState(
                                mutableState.value.copy(bottomBarState = mutableState.value.bottomBarState.applyEvent(it)),
                            )

                        is EventToMainScreen.StatefulEvents.ContentState ->
                            updateState(
                                mutableState.value.copy(contentState = mutableState.value.contentState.applyEvent(it)),
                            )

                        is EventToMainScreen.StatelessEvents ->
                            events.send(it)
                    }
                }
        }
    }

    /**
     * Set by the navigation listener; true on the start destination of its graph.
     */
    var isTopLevelDestination: Boolean = false

    fun trackScreen(screenName: String, screenClass: String) = analyticsHelper.trackScreenView(screenName, screenClass)

    /**
     * Only records a screen view; it does not change any state.
     */
    fun setDestinationName(screenName: String, screenClass: String) = trackScreen(screenName, screenClass)

    /**
     * Replaces the entire state and discards any changes applied by events; events received
     * afterwards build on the new preset.
     */
    fun setDestination(@IdRes fragmentIdRes: Int) = updateState(MainScreenState(fragmentIdRes))

    fun updateState(state: MainScreenState) {
        mutableState.value = state
    }
}
