/*
 * Lets the user add a shared package by entering its id and password, optionally pre-filled from
 * creation arguments. The creation arguments are pushed into the view model once. The view model's
 * state then drives the button, the progress indicator, the field texts and the field errors.
 * Edits in the two inputs flow back into the view model, so text moves in a loop between the
 * inputs and the state. A success event sets a fragment result and opens the detail of the added
 * package.
 */
package cz.fenvinia.app.packages.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.postAfterShortDelay
import cz.fenvinia.app.common.extensions.setButtonEnabled
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.databinding.FragmentPackageAddSharedBinding
import cz.fenvinia.app.packages.viewmodel.AddSharedPackageViewModel
import cz.fenvinia.core_ui.util.Message
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AddSharedPackageFragment : Hilt_AddSharedPackageFragment() {

    companion object {
        private val TAG: String = AddSharedPackageFragment::class.java.name

        /**
         * These keys are written by createArguments and read by restoreFromArguments, so the two
         * must keep using the same constants.
         */
        private const val ARGUMENT_KEY_PACKET_ID = "argument_key_shared_package_id"
        private const val ARGUMENT_KEY_PASSWORD = "argument_key_shared_package_password"
        private const val ARGUMENT_KEY_OPENED_FROM_DEEPLINK = "argument_key_shared_package_opened_from_deeplink"

        /**
         * The returned bundle is meant as this fragment's arguments; it is only read when there is
         * no saved instance state.
         */
        fun createArguments(packageId: String, password: String, openedFromDeeplink: Boolean) = bundleOf(
            ARGUMENT_KEY_PACKET_ID to packageId,
            ARGUMENT_KEY_PASSWORD to password,
            ARGUMENT_KEY_OPENED_FROM_DEEPLINK to openedFromDeeplink
        )
    }

    /**
     * Assigned in onCreateView; every observer and view setup reads it, so touching it earlier
     * throws the lateinit access exception.
     */
    lateinit var binding: FragmentPackageAddSharedBinding
    /**
     * Scoped to this fragment, so it keeps its state across recreation; that is why arguments need
     * not be reapplied then.
     */
    private val viewModel: AddSharedPackageViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("[%s]::[onCreateView]", TAG)
        binding = FragmentPackageAddSharedBinding.inflate(inflater, container, false)
        // Without this, onOptionsItemSelected would not receive the toolbar's home item.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initViews, so the view model already holds the argument values that the
        // state collector writes into the inputs.
        restoreFromArguments(savedInstanceState)
        setupToolbar(binding.appbarLayout.toolbar, R.string.add_parcel_manually_by_pin, true)
        initViews()
    }

    override fun initObservers() {
        observeUiState()
        observeMessages()
        observeSuccessfulAddition()
        observeTextInputs()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideKeyboard()
                // Navigation is posted after a short delay following hideKeyboard; the activity
                // may be gone by then, hence the null check.
                binding.root.postAfterShortDelay {
                    activity?.let {
                        NavigationHelper.navigateUp(it)
                    }
                }
                // Returning true marks the home item as handled, so the superclass never sees it.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Values come from the creation arguments on first creation only; on recreation the view
     * model keeps its state. A missing string becomes empty and a missing flag becomes false.
     */
    private fun restoreFromArguments(savedInstanceState: Bundle?) {
        // restore state - arguments on first creation only

        arguments?.takeIf { savedInstanceState == null }?.let { arguments ->
            val packetId = arguments.getString(ARGUMENT_KEY_PACKET_ID).orEmpty()
            val password = arguments.getString(ARGUMENT_KEY_PASSWORD).orEmpty()
            val openedFromDeeplink = arguments.getBoolean(ARGUMENT_KEY_OPENED_FROM_DEEPLINK)

            viewModel.onPacketIdChanged(packetId)
            viewModel.onPasswordChanged(password)
            viewModel.setDeepLinkOpened(openedFromDeeplink)
        }
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the view is at least STARTED; it is cancelled on stop
                // and restarted on the next start.
                viewModel.state.collect {
                    binding.packagesSharedAddAction.setButtonEnabled(it.isButtonEnabled)
                    binding.progressLayout.loading.visibility = if (it.isLoading) View.VISIBLE else View.INVISIBLE

                    // The comparison guards against a loop: setText would fire textChanges, which
                    // calls onPacketIdChanged and emits state again. For example, after the user
                    // types "AB" the state already holds "AB", so nothing is reset and the cursor
                    // stays put.
                    if (binding.packageSharedAddIdInput.text.toString() != it.packetId) {
                        binding.packageSharedAddIdInput.setText(it.packetId)
                    }

                    if (binding.packageSharedAddPasswordInput.text.toString() != it.password) {
                        binding.packageSharedAddPasswordInput.setText(it.password)
                    }

                    // A null error clears the message, and disabling the error also removes its
                    // reserved space under the field.
                    binding.firstInputLayout.error = it.packetIdInputError?.asString(requireContext())
                    binding.firstInputLayout.isErrorEnabled = it.packetIdInputError != null

                    binding.secondInputLayout.error = it.passwordInputError?.asString(requireContext())
                    binding.secondInputLayout.isErrorEnabled = it.passwordInputError != null
                }
            }
        }
    }

    private fun observeMessages() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messages.collectLatest {
                    // A null message becomes an empty Snackbar text; ERROR messages stay long, all
                    // other types short.
                    val message = it.message?.asString(requireContext()).orEmpty()

                    when (it.messageType) {
                        Message.MessageType.ERROR -> Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                        else -> Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun observeSuccessfulAddition() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is the package id passed to the detail screen; the result is
                // set first, so a listener on the request key is told before navigation.
                viewModel.successEvents.collectLatest {
                    notifyPackageAdded()
                    NavigationHelper.openPackageDetailById(requireActivity(), it)
                }
            }
        }
    }

    private fun observeTextInputs() {
        // These collectors are not gated by STARTED and live until the view's lifecycle scope
        // ends. They read the field's current text rather than the emitted value.
        binding.packageSharedAddIdInput.textChanges().onEach {
            viewModel.onPacketIdChanged(binding.packageSharedAddIdInput.text.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.packageSharedAddPasswordInput.textChanges().onEach {
            viewModel.onPasswordChanged(binding.packageSharedAddPasswordInput.text.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun notifyPackageAdded() {
        // The request key and the boolean key are literal strings, so the receiving listener must
        // use identical ones.
        setFragmentResult(
            "add_package_request_key",
            Bundle().apply { putBoolean("add_package_snackbar_should_show", true) }
        )
    }

    private fun initViews() {
        binding.packageSharedAddIdInput.requestFocus()
        showKeyboard(binding.packageSharedAddIdInput)
        // Clicks only notify the view model; the resulting loading state, messages and success
        // events come back through the observers.
        binding.packagesSharedAddAction.setOnClickListener { viewModel.onAddSharedPackageClicked() }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, for example when another screen opens
        // or the app goes to the background.
        hideKeyboard()
    }

}
