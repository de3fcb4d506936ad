/*
 * Base for screens hosted by the main activity, with dependencies supplied through Hilt. It
 * requires the host to implement MainActivityListener, logs lifecycle events and, in onCreate,
 * registers a back-press callback that forwards to onBackPressed while it is enabled.
 * initObservers runs from onViewCreated. The keyboard is hidden on pause and when the toolbar home
 * item is tapped, which then navigates up after a short delay. Helpers cover toolbar setup, which
 * assumes the host is MainActivity, opening system settings screens and a dialog for missing user
 * data.
 */
package cz.fenvinia.app.common.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.alertDialog
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.common.view.MainActivityListener
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.core_ui.util.LifecycleEventLogger
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment {

	constructor() : super()

	constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

	/**
	 * Assigned in onAttach; reading it before the fragment is attached throws because it is
	 * lateinit.
	 */
	lateinit var mMainActivityListener: MainActivityListener

	private lateinit var backPressedCallback: OnBackPressedCallback

	/**
	 * Sets up the observers of the screen.
	 * This method is called in onViewCreated().
	 */
	protected abstract fun initObservers()

	/**
	 * Does nothing by default and is reached only while the back callback is enabled, either
	 * through OnBackPressed or setBackPressedCallbackEnabled.
	 */
	open fun onBackPressed() {}

	/** A screen that handles the back press itself: its back callback is on from the start. */
	interface OnBackPressed {
		fun onBackPressed()
	}

	/** Colours the status bar of the host's window. */
	@Suppress("DEPRECATION")
	protected fun setStatusBarColor(@androidx.annotation.ColorRes colorId: Int) {
		activity?.window?.statusBarColor = androidx.core.content.ContextCompat.getColor(requireContext(), colorId)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			mMainActivityListener = context as MainActivityListener
		} catch (e: IllegalStateException) {
			throw IllegalStateException("activity must implement ToolbarListener", e)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycle.addObserver(LifecycleEventLogger())
		// Starts disabled (unless the screen is an OnBackPressed), so back presses go to other callbacks until a subclass enables it.
		// Registered with this fragment as owner, so it is removed when the fragment is destroyed.
		backPressedCallback = object : OnBackPressedCallback(this@BaseFragment is OnBackPressed) {
			override fun handleOnBackPressed() {
				onBackPressed()
			}
		}
		requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			Timber.d("BackPressed")
			hideKeyboard()
			// The keyboard is hidden first and navigation is posted afterwards; if the view is
			// gone, nothing navigates but the item still counts as handled.
			view?.postAfterShortDelay { activity?.let { NavigationHelper.navigateUp(it) } }
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onPause() {
		super.onPause()
		// Keeps the soft keyboard from staying open over the next screen.
		hideKeyboard()
	}

	override fun onResume() {
		super.onResume()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		Timber.i("onSaveInstanceState: ${javaClass.simpleName}")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initObservers()
	}

	protected fun openBluetoothSettings(requestCode: Int) {
		activity?.let {
			NavigationHelper.openBluetoothSettings(it, this, requestCode)
		}
	}

	protected fun openLocationSettings(requestCode: Int) {
		activity?.let {
			NavigationHelper.openLocationSettings(it, this, requestCode)
		}
	}

	protected fun openNetworkSettings(requestCode: Int) {
		activity?.let {
			NavigationHelper.openWirelessSettings(it, this, requestCode)
		}
	}

	protected fun openPermissionSettings() {
		activity?.let {
			NavigationHelper.openAppSettings(it)
		}
	}

	protected fun hideKeyboard() {
		Timber.d("hideKeyboard")
		try {
			val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
			imm?.hideSoftInputFromWindow((activity?.currentFocus ?: View(activity)).windowToken, 0)
		} catch (e: Exception) {
			// Any exception from the lookup or the hide call is only logged, so hiding the
			// keyboard never interrupts the caller.
			Timber.d(e)
		}
	}

	protected fun setupToolbar(toolbar: Toolbar, title: String? = null, showHomeAsUp: Boolean = false) {
		applyToolbar(toolbar, showHomeAsUp)
		// A null title leaves the current toolbar title unchanged.
		if (title != null) {
			setToolbarTitle(title)
		}
	}

	protected fun setupToolbar(toolbar: Toolbar, @StringRes titleId: Int = -1, showHomeAsUp: Boolean = false) {
		applyToolbar(toolbar, showHomeAsUp)
		// -1 means no title resource, leaving the current title unchanged.
		if (titleId != -1) {
			setToolbarTitle(getString(titleId))
		}
	}

	private fun applyToolbar(toolbar: Toolbar, showHomeAsUp: Boolean) {
		(activity as MainActivity).setSupportActionBar(toolbar)
		(activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
	}

	protected fun setToolbarTitle(title: String) {
		(activity as MainActivity).supportActionBar?.title = title
	}

	fun setBackPressedCallbackEnabled(enabled: Boolean) {
		// Valid only after onCreate has created the callback, since it is lateinit.
		backPressedCallback.isEnabled = enabled
	}

	protected fun showKeyboard(view: View) {
		(activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
			.showSoftInput(view, InputMethodManager.SHOW_FORCED)
	}

	protected fun showMissingUserDataDialog() {
		activity?.let { activity ->
			if (activity.isFinishing || activity.isDestroyed) {
				return
			}
			activity.alertDialog(
				title = getString(R.string.missing_data_dialog_title),
				message = getString(R.string.missing_data_dialog_message)
			) {
				setPositiveButton(getString(R.string.missing_data_dialog_positive)) { _, _ ->
					NavigationHelper.openMainScreen(requireActivity())
					NavigationHelper.openPackageListFromStart(requireActivity())
				}
				// A null listener means this button only closes the dialog.
				setNegativeButton(getString(R.string.missing_data_dialog_cancel), null)
			}.show()
		}
	}

	companion object {

		private val TAG: String = BaseFragment::class.java.name
	}
}
