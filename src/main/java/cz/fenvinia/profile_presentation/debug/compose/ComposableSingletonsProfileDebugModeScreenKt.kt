/*
 * Defines reusable composable lambdas: fixed "OK" and "Cancel" labels for the confirm and dismiss
 * slots of the date and time pickers, plus private previews of the debug screen and both picker
 * dialogs. The labels are plain values, so callers pass the same stored lambda each time instead
 * of building a new one.
 */
package cz.fenvinia.profile_presentation.debug.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.util.Calendar

@Suppress("FunctionName")
internal object ComposableSingletonsProfileDebugModeScreenKt {
    /**
     * The RowScope receiver lets these labels go straight into slots whose content is laid out in
     * a Row.
     */
    val datePickerConfirmText: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    val datePickerDismissText: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    val timePickerConfirmText: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    val timePickerDismissText: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    // Preview content with no-op callbacks
    private val screenContentPreview: @Composable () -> Unit = {
        showProfileDebugModeScreenContent(
            {},
            {},
            true,
            true,
            false,
            true,
            Calendar.getInstance(),
        )
    }

    /**
     * Each preview calls Calendar.getInstance(), so its starting value is the current moment and
     * changes between renders.
     */
    private val datePickerDialogPreview: @Composable () -> Unit = {
        DebugDatePickerDialog(
            Calendar.getInstance(),
            {},
            {},
        )
    }

    private val timePickerDialogPreview: @Composable () -> Unit = {
        DebugTimePickerDialog(
            Calendar.getInstance(),
            {},
            {},
        )
    }
}
