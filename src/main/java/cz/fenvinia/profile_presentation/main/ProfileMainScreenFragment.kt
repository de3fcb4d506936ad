/*
 * Hosts the profile main screen inside a compose view and passes one optional contact form result
 * to its view model. When the view is created, the composition reads the result's enum name from
 * the fragment arguments and converts it to a ProfileContactFormResult. It forwards any value
 * other than NONE as an UpdateContactFormResult event before ProfileMainScreen is drawn. Callers
 * build the matching arguments with createArguments.
 */
package cz.fenvinia.profile_presentation.main

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormResult
import cz.fenvinia.profile_presentation.main.compose.ProfileMainScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileMainScreenFragment : Hilt_ProfileMainScreenFragment() {

    private val viewModel: ProfileMainScreenViewModel by viewModels()
    private var contactFormResult: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            // A missing argument maps to NONE and is not forwarded; an unknown name makes valueOf
            // throw IllegalArgumentException.
            arguments?.getString(ARG_CONTACT_FORM_RESULT).let {
                contactFormResult = it
                (it?.let { name -> ProfileContactFormResult.valueOf(name) } ?: ProfileContactFormResult.NONE).apply {
                    if (this != ProfileContactFormResult.NONE) {
                        viewModel.onEvent(ProfileMainScreenEvent.UpdateContactFormResult(this))
                        // Remove the argument so the result is not applied again
                        arguments?.remove(ARG_CONTACT_FORM_RESULT)
                    }
                }
            }
            ProfileMainScreen()
        }
    }


    companion object {
        private const val ARG_CONTACT_FORM_RESULT = "argument_contact_form_result"

        /**
         * The string must be a ProfileContactFormResult constant name; passing "NONE" is accepted
         * but later ignored.
         */
        fun createArguments(contactFormResult: String) =
            bundleOf(ARG_CONTACT_FORM_RESULT to contactFormResult)
    }
}
