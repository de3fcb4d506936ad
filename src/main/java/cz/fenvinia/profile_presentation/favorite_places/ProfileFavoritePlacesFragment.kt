/*
 * Hosts the favorite places Compose screen and passes on a place id that another screen sends back
 * as a fragment result. The id goes to the view model as AddFavoritePlaces. The listener is
 * registered in onCreate, so it is tied to the fragment rather than to its view and is not
 * registered again when the view is recreated.
 */
package cz.fenvinia.profile_presentation.favorite_places

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import cz.fenvinia.profile_presentation.favorite_places.compose.ProfileFavoritePlacesScreen
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProfileFavoritePlacesFragment : Hilt_ProfileFavoritePlacesFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    private val viewModel: ProfileFavoritePlacesViewModel by viewModels()

    private fun registerOpenMapListener() {
        setFragmentResultListener("request_key_open_map_from_setting") { _, bundle ->
            val pointId = bundle.getString("setting_branch_bundle").orEmpty()
            viewModel.onEvent(ProfileFavoritePlacesEvent.AddFavoritePlaces(pointId = pointId))
            Timber.i("New favorite pointId: ${pointId}.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerOpenMapListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.apply {
            // Frees the composition when the view's lifecycle ends, even while the fragment stays
            // on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProfileFavoritePlacesScreen()

            }
        }
    }
}
