/*
 * Logs each lifecycle event of an observed owner through Timber, with the owner's class name and
 * whether it is an Activity, BottomSheetDialogFragment or Fragment.
 */
package cz.fenvinia.core_ui.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

class LifecycleEventLogger : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val name = source.javaClass.simpleName
        // BottomSheetDialogFragment is checked before Fragment because it is a Fragment subclass;
        // owners of other types are not logged.
        when (source) {
            is Activity ->
                Timber.i("LifecycleEventLogger - Activity Name: ${name} - Event: ${event.name}")

            is BottomSheetDialogFragment ->
                Timber.i("LifecycleEventLogger - BottomSheetDialogFragment Name: ${name} - Event: ${event.name}")

            is Fragment ->
                Timber.i("LifecycleEventLogger - Fragment Name: ${name} - Event: ${event.name}")
        }
    }

    companion object
}
