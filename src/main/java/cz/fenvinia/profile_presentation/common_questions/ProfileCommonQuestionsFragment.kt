/*
 * Hosts the common questions screen: once the view is created, ProfileCommonQuestionScreen is set
 * as the content of the composeView from its Hilt base.
 */
package cz.fenvinia.profile_presentation.common_questions

import android.os.Bundle
import android.view.View
import cz.fenvinia.profile_presentation.common_questions.compose.ProfileCommonQuestionScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileCommonQuestionsFragment : Hilt_ProfileCommonQuestionsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            ProfileCommonQuestionScreen()
        }
    }
}
