/*
 * A dialog fragment that hosts the Compose instant-review screen. newInstance packs the rating
 * type, rating id, store flag and notification id into the arguments. onViewCreated reads them
 * into fields and sets the content, and onDismiss later uses those same fields. The view model is
 * scoped to the activity, so onCreate resets it before any content is shown.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewType
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.notifications.SyralinFirebaseMessagingService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstantReviewBottomSheetFragment : Hilt_InstantReviewBottomSheetFragment() {
    private val viewModel: InstantReviewViewModel by activityViewModels()

    /**
     * Null until onViewCreated reads the arguments, so a dismissal before then rejects nothing.
     */
    private var rateId: String? = null
    private var notificationCenterId: String? = null
    private lateinit var composeView: ComposeView

    override val dismissDialogOnPause = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-scoped state would otherwise still carry the submitted flag from an earlier
        // sheet, and onDismiss would then skip the rejection.
        viewModel.resetState()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Tapping outside the sheet does not close it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is empty here; its content is set in onViewCreated once the arguments have been
        // read.
        composeView = ComposeView(requireContext())
        return composeView
    }

    /**
     * onReviewSubmitted also dismisses, so this runs after a submission too; only the state's
     * submitted flag tells the two cases apart.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!viewModel.state.value.submitted) {
            rateId?.let {
                viewModel.rejectRating(it)
                // The notification is cancelled only when there is also a rateId to reject.
                notificationCenterId?.let {
                    SyralinFirebaseMessagingService.cancelNotification(
                        context,
                        it
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rateType = arguments?.getString(rateTypeArgument)
        rateId = arguments?.getString(rateIdArgument)
        notificationCenterId = arguments?.getString(notificationCenterIdArgument)
        // When the arguments are null, or the key is missing, the flag becomes false.
        val rateOnStore = arguments?.getBoolean(rateOnStoreArgument) ?: false

        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            // If the type or id is missing, the sheet shows no content.
            if (rateType == null) return@setContent
            // A local non-null copy, so the screen receives a String rather than the mutable
            // nullable field.
            val rateId = rateId ?: return@setContent

            InstantReviewScreen(
                onReviewSubmitted = { reviewType ->
                    notificationCenterId?.let {
                        SyralinFirebaseMessagingService.cancelNotification(
                            context,
                            it
                        )
                    }
                    dismissAllowingStateLoss()

                    if (rateOnStore && viewModel.featureEnabled.value && reviewType == InstantReviewType.Perfect) {
                        (mMainActivityListener as? MainActivity)?.requestAppReview()
                    }
                },
                viewModel = viewModel,
                rateId = rateId,
                rateType = rateType
            )
        }
    }

    companion object {
        private val className = InstantReviewBottomSheetFragment::class.java.name
        fun getClassName() = className

        private const val rateTypeArgument = "rate_type_argument"
        private const val rateIdArgument = "rate_id_argument"
        private const val rateOnStoreArgument = "rate_on_store_argument"
        private const val notificationCenterIdArgument = "notification_center_id_argument"

        fun newInstance(
            rateType: String,
            rateId: String,
            rateOnStoreArgument: Boolean,
            notificationCenterId: String?
        ) = InstantReviewBottomSheetFragment()
            .apply {
                // The parameter named rateOnStoreArgument hides the key constant, so the key is
                // reached through Companion. A null notificationCenterId is stored as null, and
                // onViewCreated then reads it back as null.
                arguments = bundleOf(
                    rateTypeArgument to rateType,
                    rateIdArgument to rateId,
                    Companion.rateOnStoreArgument to rateOnStoreArgument,
                    notificationCenterIdArgument to notificationCenterId
                )
            }
    }
}
