/*
 * Shows an app-update screen built from an OutdatedCheckModel passed in the fragment arguments and
 * sends the user to this app's store listing. onViewCreated restores the model through getData,
 * then initViews picks the hard or soft variant and fills the features title, bullet list and
 * description. A hard update hides the toolbar, so this screen offers no close action, while a
 * soft update shows a close icon that navigates back.
 */
package cz.fenvinia.app.dashboard.view.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.utils.AppOutdateType
import cz.fenvinia.app.dashboard.model.view.OutdatedCheckModel
import cz.fenvinia.app.databinding.FragmentUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment() {

    private lateinit var binding: FragmentUpdateBinding

    private var updateInfo: OutdatedCheckModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initViews, which reads updateInfo once and does not bind again later.
        getData(savedInstanceState)

        initViews()
    }

    private fun getData(savedInstanceState: Bundle?) {
        // From API 33 the typed getParcelable is used; older versions use the untyped call with a
        // safe cast, so a value of another type becomes null instead of throwing.
        updateInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_KEY_UPDATE_INFO, OutdatedCheckModel::class.java)
        } else {
            arguments?.getParcelable(ARG_KEY_UPDATE_INFO) as? OutdatedCheckModel
        }

        // Saved state overrides the arguments only when it holds the key; otherwise the argument
        // value stays.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_KEY_UPDATE_INFO)) {
            updateInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(ARG_KEY_UPDATE_INFO, OutdatedCheckModel::class.java)
            } else {
                savedInstanceState.getParcelable(ARG_KEY_UPDATE_INFO) as? OutdatedCheckModel
            }
        }
    }

    override fun initObservers() {
        // No ViewModel or LiveData needed for this screen
    }

    private fun initViews() {
        binding.actionButton.setOnClickListener { onUpdateClick(it) }
        // The button listener is set even when updateInfo is null, but nothing else is bound then.
        // Any outdatedType other than HARD takes the soft variant.
        updateInfo?.let { info ->
            if (info.outdatedType == AppOutdateType.HARD) {
                bindHardUpdate(info)
            } else {
                bindSoftUpdate(info)
            }

            val featuresTitle = info.outdatedInfoModel?.featuresTitle ?: ""

            binding.tvNewFeaturesTitle.text = featuresTitle
            binding.tvNewFeaturesTitle.visibility =
                if (featuresTitle.isBlank()) View.GONE else View.VISIBLE

            val features = info.outdatedInfoModel?.featureList.orEmpty()

            // Each entry gets a bullet and entries are joined by newlines, so ["A", "B"] becomes
            // "• A\n• B"; an empty list gives "" and hides the view.
            val featureText = features.joinToString("\n") { "\u2022 $it" }

            binding.tvNewFeatures.text = featureText
            binding.tvNewFeatures.visibility =
                if (featureText.isBlank()) View.GONE else View.VISIBLE

            // With no feature list the title is centred, even if it is itself hidden because it is
            // blank.
            if (featureText.isBlank()) {
                binding.tvNewFeaturesTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }

            val description = info.outdatedInfoModel?.description ?: ""
            binding.tvFeaturesDescription.text = description
            binding.tvFeaturesDescription.visibility =
                if (description.isBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun bindHardUpdate(model: OutdatedCheckModel) {
        binding.appBar.toolbar.visibility = View.GONE

        // The separator is shown only when both description and feature list are present;
        // otherwise it keeps its layout visibility. Here a whitespace-only description counts as
        // present, unlike the isBlank check in initViews.
        if (!model.outdatedInfoModel?.description.isNullOrEmpty() && !model.outdatedInfoModel?.featureList.isNullOrEmpty()) {
            binding.separatorView.visibility = View.VISIBLE
        }
    }

    private fun bindSoftUpdate(model: OutdatedCheckModel) {
        binding.appBar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_24dp)
            title = getString(R.string.feature_update_title)
            // activity is null once the fragment is detached, and then the click does nothing.
            setNavigationOnClickListener { activity?.let { NavigationHelper.navigateBack(it) } }
        }

        // A blank but non-empty title does not show the overlay.
        if (model.outdatedInfoModel?.featuresTitle.isNullOrEmpty()) {
            binding.backgroundOverlay.visibility = View.VISIBLE
        }

        binding.footerText.visibility = View.GONE
    }

    private fun onUpdateClick(view: View) {
        // Tries the store app's market: link first; if no activity handles it, opens the https
        // store page, and if that also fails it only logs.
        try {
            openMarketApp()
        } catch (e: ActivityNotFoundException) {
            try {
                openPlayStoreWeb()
            } catch (e: ActivityNotFoundException) {
                Timber.e("ActivityNotFoundException")
            }
        }
    }

    private fun openMarketApp() {
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=cz.fenvinia.app")
        )
        startActivity(marketIntent)
    }

    private fun openPlayStoreWeb() {
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=cz.fenvinia.app")
        )
        startActivity(webIntent)
    }

    companion object {

        private val TAG: String = UpdateFragment::class.java.name

        private const val ARG_KEY_UPDATE_INFO = "argument_key_update_info"

        /**
         * Stores the model under the same key that getData reads back.
         */
        fun createArguments(updateInfo: OutdatedCheckModel): Bundle {
            return bundleOf(ARG_KEY_UPDATE_INFO to updateInfo)
        }
    }
}
