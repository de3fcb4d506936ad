package cz.fenvinia.profile_presentation.common_questions

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.common_questions.compose.screen

/**
 * Delegates everything to screen(), which receives no arguments here.
 */
@Composable
fun CommonQuestionsContent() {
    screen()
}
