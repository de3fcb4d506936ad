package cz.fenvinia.profile_presentation.common_questions

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.common_questions.compose.ProfileCommonQuestionScreen

/**
 * Delegates everything to ProfileCommonQuestionScreen(), which receives no arguments here.
 */
@Composable
fun CommonQuestionsContent() {
    ProfileCommonQuestionScreen()
}
