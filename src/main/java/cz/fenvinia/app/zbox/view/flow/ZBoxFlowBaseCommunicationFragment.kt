/*
 * Base for flow fragments: setupViews runs on every view creation. startFlow runs only when there
 * is no saved state, the argument asks for pickup, and initPending is still set, so it runs at
 * most once per instance. Each resume calls restartFlow while flowState is a Precondition.
 */
package cz.fenvinia.app.zbox.view.flow

import android.os.Bundle
import android.view.View
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates

/**
 * Common base class for the Z-box flow fragments that start the communication flow
 * once, when opened for pickup.
 */
abstract class ZBoxFlowBaseCommunicationFragment: ZBoxFlowBaseFragment() {

    protected val startPickupFlow by lazy { readStartPickupFlowArgument() }
    protected var flowState: ZBoxFlowStates? = null

    protected var initPending = true
    protected var pair: Pair<Any?, Any?>? = null

    protected abstract fun setupViews()
    protected abstract fun startFlow()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        if (savedInstanceState == null && initPending && startPickupFlow) {
            initPending = false
            startFlow()
        }
    }

    override fun onResume() {
        super.onResume()

        if (flowState is ZBoxFlowStates.Precondition) {
            restartFlow()
        }
    }

    /**
     * requireNotNull throws when the fragment has no arguments bundle. Because the property is
     * lazy, this check runs on first access.
     */
    private fun readStartPickupFlowArgument(): Boolean {
        return requireNotNull(
            arguments?.getBoolean("extras_zbox_start_pickup_flow")
        )
    }
}
