/*
 * Hosts the personal info screen. Once the view exists, the fragment sets the Compose content. On
 * every resume it also hands the main screen a top bar state that carries an edit button. Both
 * paths use the fragment's view model: it receives the edit click as an event and forwards the top
 * bar state to the main screen.
 */
package cz.fenvinia.profile_presentation.personal_info

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.core_ui.theme.getSyralinIcons
import cz.fenvinia.profile_presentation.personal_info.compose.ProfilePersonalInfoScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfilePersonalInfoFragment : Hilt_ProfilePersonalInfoFragment() {

    /**
     * The view model is scoped to this fragment; the edit click and the top bar request below both
     * go to this one instance.
     */
    private val viewModel: ProfilePersonalInfoViewModel by viewModels()

    /**
     * This runs each time the fragment resumes, so the edit action is sent to the main screen
     * again whenever this screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendEventToMainScreen(
            EventToMainScreen.StatefulEvents.TopBarState(
                actions = {
                    IconButton(onClick = { viewModel.onEvent(ProfilePersonalInfoEvent.EditPersonalProfileButtonClicked) }) {
                        // A 32 dp circle filled with the top bar button background colour holds
                        // the edit icon centred inside it.
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(shape = CircleShape)
                                .background(MaterialTheme.getSyralinColors().topBarButton().background()),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = MaterialTheme.getSyralinIcons().editIcon(),
                                contentDescription = "",
                                tint = MaterialTheme.getSyralinColors().topBarButton().content()
                            )
                        }
                    }
                }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content is set only after the view exists; the screen takes no arguments from the
        // fragment.
        composeView.setContent {
            ProfilePersonalInfoScreen()
        }
    }
}
