/*
 * Puts a prebuilt composable lambda into the inherited compose view once the view is created; its
 * Hilt base class injects the fragment when it attaches.
 */
package cz.fenvinia.profile_presentation.language

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSelectLanguageFragment : Hilt_ProfileSelectLanguageFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent(ComposableSingletons.ProfileSelectLanguageFragmentKt.fragmentContentLambda)
    }
}
