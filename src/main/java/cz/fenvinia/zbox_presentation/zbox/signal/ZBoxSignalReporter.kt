/*
 * The tracker sends point readings, session summaries and crash-report keys through this
 * interface.
 */
package cz.fenvinia.zbox_presentation.zbox.signal

interface ZBoxSignalReporter {
    // One point-in-time signal reading.
    fun reportSignal(params: Map<String, Any?>)
    fun setCrashKey(key: String, value: String)

    // Summary of a finished session.
    fun reportSessionSignal(params: Map<String, Any?>)
}
