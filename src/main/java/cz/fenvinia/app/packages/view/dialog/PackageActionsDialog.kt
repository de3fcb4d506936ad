/*
 * Lists package actions as tappable rows and reports the chosen one through a callback.
 * newInstance removes EMPTY, wraps each remaining action in an ActionItem and stores the list in
 * the arguments. onViewCreated inflates one row per item into contentLayout. A click calls the
 * callback with the item's type and then dismisses. The dialog also dismisses on every pause, and
 * onDestroyView clears both the callback and the binding.
 */
package cz.fenvinia.app.packages.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cz.fenvinia.app.common.extensions.getStringResource
import cz.fenvinia.app.databinding.DialogPackageActionsBinding
import cz.fenvinia.app.databinding.ItemPackageActionBinding
import cz.fenvinia.app.packages.model.view.ActionItem
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PackageActionsDialog : Hilt_PackageActionsDialog(), DismissableDialog {
    private var binding: DialogPackageActionsBinding? = null
    /**
     * This accessor is valid only between onCreateView and onDestroyView; outside that window the
     * !! throws.
     */
    private fun getBinding(): DialogPackageActionsBinding = binding!!
    var callback: ((PackageActionEnum) -> Unit)? = null
    override val dismissDialogOnPause = true
    private val actions by lazy { extractActions() }

    /**
     * The JVM name keeps this method from clashing with the generated setter of the var callback
     * property, since both would otherwise compile to setCallback(Function1).
     */
    @JvmName("setCallbackNonNull")
    fun setCallback(callback: (PackageActionEnum) -> Unit) {
        this.callback = callback
    }

    private fun extractActions(): List<ActionItem> {
        // If the arguments or the key are missing, the list is empty and no rows are shown.
        return arguments?.getParcelableArrayList(EXTRA_ACTIONS) ?: emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPackageActionsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateActions()
    }

    private fun populateActions() {
        // Any children already in contentLayout are cleared, so only the rows for the argument
        // actions remain.
        getBinding().contentLayout.removeAllViews()
        actions.forEach { item ->
            val actionBinding = ItemPackageActionBinding.inflate(
                layoutInflater,
                getBinding().contentLayout,
                false,
            )

            // Setup icon - show only if resource ID is valid
            actionBinding.iconImage.apply {
                // -1 means the item has no icon, so the image is hidden (GONE) and
                // setImageResource is skipped.
                visibility = if (item.iconResId != -1) View.VISIBLE else View.GONE
                if (item.iconResId != -1) {
                    setImageResource(item.iconResId)
                }
            }

            // Setup title text
            actionBinding.titleText.text = item.titleResId.getStringResource(actionBinding.root.context)

            // Setup click listener
            actionBinding.root.setOnClickListener {
                onActionClicked(item, it)
            }

            getBinding().contentLayout.addView(actionBinding.root)
        }
    }

    private fun onActionClicked(item: ActionItem, view: View) {
        // If no callback is set, a click only dismisses the dialog.
        callback?.invoke(item.type)
        dismiss()
    }

    /**
     * This dismisses on every pause, separately from the dismissDialogOnPause flag.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onDestroyView() {
        // Once the view is destroyed, the callback is dropped, so a recreated view needs
        // setCallback to be called again.
        callback = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        val TAG = PackageActionsDialog::class.java.name
        private const val EXTRA_ACTIONS = "actions"

        fun newInstance(actions: List<PackageActionEnum>): PackageActionsDialog {
            return PackageActionsDialog().apply {
                // For example, [EMPTY, A] stores a single ActionItem, for A only.
                arguments = bundleOf(
                    EXTRA_ACTIONS to ArrayList(
                        actions
                            .filter { it != PackageActionEnum.EMPTY }
                            .map { ActionItem.create(it) },
                    ),
                )
            }
        }
    }
}
