/*
 * Each test hosts its content through render, which wraps it in SyralinTheme and records the
 * palette the theme provides. The test then drives the UI through the compose rule and finally
 * compares the recorded palette with the expected light or dark one.
 */
package cz.fenvinia.core_ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cz.fenvinia.core_ui.components.SyralinErrorScreen
import cz.fenvinia.core_ui.components.SyralinSnackbarAlerts
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.component_color.SyralinColorPalette
import cz.fenvinia.core_ui.theme.component_color.darkSyralinColorPalette
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.core_ui.theme.component_color.lightSyralinColorPalette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Renders core_ui screens under SyralinTheme in a Robolectric-built activity, in light and dark mode. */
@RunWith(RobolectricTestRunner::class)
class SyralinThemeRenderTest {

    /**
     * An empty rule hosts no content of its own; it finds and drives whatever composition render
     * sets on the Robolectric activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Written during composition, and null until render has composed at least once.
     */
    private var palette: SyralinColorPalette? = null

    private fun render(content: @androidx.compose.runtime.Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            SyralinTheme {
                palette = MaterialTheme.getSyralinColors()
                content()
            }
        }
    }

    @Test
    fun lightErrorScreenShowsTheErrorAndItsButtonRetries() {
        var retries = 0
        render { SyralinErrorScreen(errorText = "No internet connection", onButtonClick = { retries++ }) }

        compose.onNodeWithText("No internet connection").assertIsDisplayed()
        compose.onNodeWithText("Try again").performClick()
        // Waiting for idle lets the click and any recomposition finish before the retry counter is
        // read.
        compose.waitForIdle()

        assertEquals(1, retries)
        assertEquals(lightSyralinColorPalette, palette)
    }

    /**
     * The night qualifier puts the Robolectric configuration in night mode, which should make
     * SyralinTheme pick the dark palette checked at the end.
     */
    @Test
    @Config(qualifiers = "night")
    fun darkSnackbarAlertShowsTheMessageWithoutItsTypePrefix() {
        render { SyralinSnackbarAlerts("ERROR: Payment failed") }

        compose.onNodeWithText("Payment failed").assertIsDisplayed()
        // The text shown drops the ERROR: prefix, and no node contains ERROR even as a substring.
        assertTrue(compose.onAllNodesWithText("ERROR", substring = true).fetchSemanticsNodes().isEmpty())
        assertEquals(darkSyralinColorPalette, palette)
    }
}
