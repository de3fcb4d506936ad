/*
 * Supplies two alert texts, one short and one spanning several sentences, so a Compose preview
 * using this provider renders once per value.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class AlertParameterProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String>
        get() = sequenceOf(
            "This is a short text alert",
            "This is a long text alert. This is a long text alert." +
                    "This is a long text alert.This is a long text alert.This is a long text alert."
        )
}
