/*
 * Collects one ZBox flow attempt at a time and reports it as a single summary. startSession opens
 * the attempt, recordError and setOutcome add to it, and finishSession sends and clears it. Calls
 * made when no session is open are ignored.
 */
package cz.fenvinia.zbox_presentation.zbox.interaction

import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxFlowType

class ZBoxInteractionTracker(private val reporter: ZBoxInteractionReporter) {
    private var session: Session? = null

    /**
     * Replaces any open session without reporting it.
     */
    fun startSession(flow: ZBoxFlowType, packageId: Long) {
        session = Session(flow = flowTypeName(flow), packageId = packageId)
    }

    fun recordError(errorType: String) {
        session?.errors?.add(errorType)
    }

    fun setOutcome(outcome: String) {
        session?.outcome = outcome
    }

    /**
     * Clearing the session before reporting makes a repeated call a no-op. Example: with no
     * outcome and errors [A, B], the report has outcome "abandoned", had_error "true", error_count
     * 2, first_error_type A and error_types "A,B".
     */
    fun finishSession() {
        val finished = session ?: return
        session = null
        reporter.report(
            mapOf(
                "flow" to finished.flow,
                "package_id" to finished.packageId,
                "outcome" to (finished.outcome ?: "abandoned"),
                "had_error" to finished.errors.isNotEmpty().toString(),
                "error_count" to finished.errors.size,
                "first_error_type" to finished.errors.firstOrNull(),
                "error_types" to finished.errors.filterNotNull().joinToString(","),
            ),
        )
    }

    private fun flowTypeName(flow: ZBoxFlowType): String =
        when (flow) {
            ZBoxFlowType.Pickup -> "pickup"
            ZBoxFlowType.DropOff -> "dropoff"
        }

    private class Session(
        val flow: String,
        val packageId: Long,
    ) {
        val errors: MutableList<String> = mutableListOf()
        var outcome: String? = null
    }
}
