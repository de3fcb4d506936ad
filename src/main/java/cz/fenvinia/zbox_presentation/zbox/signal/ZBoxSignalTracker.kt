/*
 * Measures signal quality over one ZBox session. start opens a session, collects the quality
 * StateFlow into running statistics on the caller's scope and reports a "connect" signal.
 * reportPhase reports the current quality tagged with a phase and command. stop reports
 * "disconnect" and then a summary with the duration. Only one session is held at a time, and
 * reportPhase and stop do nothing without one.
 */
package cz.fenvinia.zbox_presentation.zbox.signal

import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxFlowType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Suppress("MagicNumber", "MaxLineLength")
class ZBoxSignalTracker(
    private val reporter: ZBoxSignalReporter,
    private val elapsedMillis: () -> Long
) {

    private var session: Session? = null
    private var qualityJob: Job? = null

    fun start(scope: CoroutineScope, friendlyName: String, flow: ZBoxFlowType, packageId: Long, quality: StateFlow<Int>) {
        // Cancelling first stops the previous session's collector; the replaced session gets no
        // disconnect signal or summary.
        qualityJob?.cancel()
        val current = Session(
            friendlyName = friendlyName,
            flow = flow.name(),
            packageId = packageId,
            startMillis = elapsedMillis(),
            quality = quality
        )
        session = current
        reporter.setCrashKey("zbox_friendly_name", friendlyName)
        reporter.setCrashKey("zbox_flow", current.flow)
        // A StateFlow replays its current value, so the starting quality becomes the first sample.
        // The collection never completes on its own, so it ends only when the job is cancelled.
        qualityJob = scope.launch {
            quality.collect { current.recordSample(it) }
        }
        // quality.value is read directly here, so this signal may go out before the launched
        // collector has recorded any sample.
        emitSignal(current, phase = "connect", command = null, quality = quality.value)
    }

    fun reportPhase(phase: String, command: String?) {
        val current = session ?: return
        emitSignal(current, phase, command, quality = current.quality.value)
    }

    fun stop(reason: String) {
        val current = session ?: return
        // The session is cleared first, so later reportPhase or stop calls return early.
        session = null
        qualityJob?.cancel()
        qualityJob = null
        emitSignal(current, phase = "disconnect", command = null, quality = current.quality.value)
        // Integer division truncates, so 2999 ms gives 2 seconds.
        val durationSeconds = (elapsedMillis() - current.startMillis) / 1000
        reporter.reportSessionSignal(current.buildSessionParams(reason, durationSeconds))
    }

    private fun emitSignal(session: Session, phase: String, command: String?, quality: Int) {
        // The crash key is overwritten on every signal, so it always holds the latest quality
        // reported.
        reporter.setCrashKey("zbox_signal_quality", quality.toString())
        reporter.reportSignal(session.buildSignalParams(phase, command, quality))
    }

    private fun ZBoxFlowType.name(): String = when (this) {
        ZBoxFlowType.Pickup -> "pickup"
        ZBoxFlowType.DropOff -> "dropoff"
    }

    private class Session(
        private val friendlyName: String,
        val flow: String,
        private val packageId: Long,
        val startMillis: Long,
        val quality: StateFlow<Int>
    ) {
        /**
         * The lock guards the statistics, because the collector coroutine and stop may run on
         * different threads.
         */
        private val lock = Any()
        private var sampleCount = 0
        private var totalQuality = 0L
        /**
         * These extremes are replaced by the first sample, and buildSessionParams reports 0 while
         * there are no samples.
         */
        private var minQuality = Int.MAX_VALUE
        private var maxQuality = Int.MIN_VALUE

        // Returns the number of samples recorded before this one.
        fun recordSample(value: Int) = synchronized(lock) {
            if (value < minQuality) minQuality = value
            if (value > maxQuality) maxQuality = value
            totalQuality += value
            sampleCount++
        }

        /**
         * quality is taken from the caller rather than from the statistics, so a signal shows a
         * single reading.
         */
        fun buildSignalParams(phase: String, command: String?, quality: Int) = mapOf(
            "friendly_name" to friendlyName,
            "flow" to flow,
            "package_id" to packageId,
            "phase" to phase,
            "command" to command,
            "quality" to quality
        )

        /**
         * For example, samples 3 and 4 give a total of 7 over 2 samples, which is 3.5, and
         * Math.round makes the average 4.
         */
        fun buildSessionParams(reason: String, durationSeconds: Long) = synchronized(lock) {
            mapOf(
                "friendly_name" to friendlyName,
                "flow" to flow,
                "package_id" to packageId,
                "reason" to reason,
                "sample_count" to sampleCount,
                "quality_min" to if (sampleCount == 0) 0 else minQuality,
                "quality_max" to if (sampleCount == 0) 0 else maxQuality,
                "quality_avg" to if (sampleCount == 0) 0 else Math.round(totalQuality.toDouble() / sampleCount).toInt(),
                "duration_seconds" to durationSeconds
            )
        }
    }

    companion object
}
