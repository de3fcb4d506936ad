/*
 * Base for bottom sheet dialogs that takes the host activity as a listener when it implements
 * MainActivityListener, logs lifecycle events and styles the sheet each time the dialog is shown.
 * The show listener set in onCreateDialog tints the status bar icons by night mode and, in
 * landscape, opens the sheet fully expanded. Subclasses decide whether pausing dismisses the
 * dialog, and the callback given to setCustomOnDismissListener runs after a dismissal.
 */
package cz.fenvinia.app.common.view.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.fenvinia.app.common.view.MainActivityListener
import cz.fenvinia.core.util.isNightMode
import cz.fenvinia.core_ui.util.LifecycleEventLogger
import timber.log.Timber

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

	/**
	 * Null when the host does not implement MainActivityListener, since the cast in onAttach
	 * yields null instead of throwing.
	 */
	var mMainActivityListener: MainActivityListener? = null

	abstract val dismissDialogOnPause: Boolean

	/**
	 * Holds one callback only; a later call to setCustomOnDismissListener replaces the earlier
	 * one.
	 */
	private var mHideListener: (() -> Unit)? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		mMainActivityListener = context as? MainActivityListener
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycle.addObserver(LifecycleEventLogger())
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
		(super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
			setOnShowListener { configureSheet(it) }
		}

	fun setCustomOnDismissListener(listener: () -> Unit){
		mHideListener = listener
	}

	private fun configureSheet(di: DialogInterface) {
		val dialog = di as BottomSheetDialog
		dialog.window?.let { window ->
			val decorView = window.decorView
			// In day mode the icons are drawn dark for a light status bar; in night mode they are
			// drawn light.
			WindowCompat.getInsetsController(window, decorView).isAppearanceLightStatusBars = !resources.isNightMode
			// Landscape screens are short, so the sheet is expanded instead of stopping at its
			// collapsed height; if the sheet view is not found, the state stays as it is.
			if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
				if (bottomSheet != null) {
					val behavior = BottomSheetBehavior.from(bottomSheet)
					behavior.state = BottomSheetBehavior.STATE_EXPANDED
				}
			}
		}
	}

	override fun onPause() {
		super.onPause()
		// When true, the dialog does not outlive a pause of the fragment.
		if(dismissDialogOnPause) {
			dismiss()
		}
	}

	override fun onDismiss(dialog: DialogInterface) {
		Timber.i("onDismiss: ${javaClass.simpleName}")
		super.onDismiss(dialog)
		// Runs after the superclass has handled the dismissal.
		mHideListener?.invoke()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		Timber.i("onSaveInstanceState: ${javaClass.simpleName}")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The status bar background ignores the insets while the sheet applies them, so the
		// sheet's content is kept clear of the system bars.
		dialog?.findViewById<View>(android.R.id.statusBarBackground)?.apply {
			fitsSystemWindows = false
		}
		dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
			fitsSystemWindows = true
		}
	}
}
