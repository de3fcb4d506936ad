/*
 * Shows a delivery or drop-off password for one package as digit-coloured text and, for some
 * variants, as a generated QR image. The PasswordDialogConfig is read lazily from the arguments,
 * and its subtype picks the branch in bindConfig. The Z-Box drop-off variant adds a primary button
 * that reports DROP_OFF_ZBOX_BLUETOOTH through actionCallback and a close button. All other
 * variants show only a close button. The activity's orientation is pinned in onCreateView and
 * released in onDestroyView, which also clears the binding and the callback.
 */
package cz.fenvinia.app.packages.view.dialog

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.colorDigits
import cz.fenvinia.app.databinding.DialogPackagePasswordBinding
import cz.fenvinia.app.packages.model.PasswordDialogConfig
import cz.fenvinia.app.packages.model.resolveTitle
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PackagePasswordDialog : Hilt_PackagePasswordDialog() {
    override val dismissDialogOnPause: Boolean = true

    /**
     * Non-null only between onCreateView and onDestroyView, so requireBinding works only inside
     * that window.
     */
    private var binding: DialogPackagePasswordBinding? = null
    /**
     * Cleared in onDestroyView, so a host has to set it again for a recreated view.
     */
    var actionCallback: ((PackageActionEnum) -> Unit)? = null

    /**
     * First read by bindConfig in onViewCreated, so the arguments must hold the config by then;
     * newInstance puts it there.
     */
    private val config: PasswordDialogConfig by lazy { readConfig() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPackagePasswordBinding.inflate(inflater, container, false)
        // Pins the activity to its current portrait or landscape orientation before the view is
        // returned, so it does not rotate while the dialog is shown.
        lockCurrentOrientation()
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Releases the lock set by lockCurrentOrientation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        actionCallback = null
        binding = null
        super.onDestroyView()
    }

    private fun lockCurrentOrientation() {
        val currentOrientation = activity?.resources?.configuration?.orientation
        // Any value other than landscape, including an undefined orientation, maps to portrait;
        // with no activity, nothing is requested.
        val orientation = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        activity?.requestedOrientation = orientation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindConfig(config)
    }

    private fun bindConfig(config: PasswordDialogConfig) {
        requireBinding().detail.text = config.resolveTitle(requireContext())

        // Only the Z-Box drop-off variant gets an action button; every other subtype uses the
        // standard layout.
        when (config) {
            is PasswordDialogConfig.ZBoxDropoff -> bindZBoxDropoff(config)
            else -> bindStandardContent(config)
        }
    }

    private fun bindZBoxDropoff(config: PasswordDialogConfig.ZBoxDropoff) {
        val binding = requireBinding()
        binding.title.text = getString(R.string.common_password_for_delivery)

        with(binding.passwordTextView) {
            isVisible = true
            setText(config.password.colorDigits(requireContext()), TextView.BufferType.SPANNABLE)
        }

        with(binding.qrPassword) {
            // This branch decides on showQrCode, while the standard branch uses isQrCode.
            val showQr = config.showQrCode
            isVisible = showQr
            if (showQr) setImageBitmap(createQrBitmap(config.password))
        }

        with(binding.primaryButton) {
            text = getString(R.string.packages_detail_zbox_lock_device)
        }

        with(binding.secondaryAction) {
            isVisible = true
            text = getString(R.string.common_close)
            setOnClickListener { dismiss() }
        }

        // The callback runs before dismiss, while it is still set; onDestroyView clears it
        // afterwards.
        binding.primaryButton.setOnClickListener {
            Timber.d("Drop off next action clicked")
            actionCallback?.invoke(PackageActionEnum.DROP_OFF_ZBOX_BLUETOOTH)
            dismiss()
        }

        TextViewCompat.setTextAppearance(binding.detail, R.style.Label_Small)
    }

    private fun bindStandardContent(config: PasswordDialogConfig) {
        val binding = requireBinding()

        // Subtypes not listed here fall back to an empty title.
        binding.title.text = when (config) {
            is PasswordDialogConfig.IncomingPinpad -> getString(R.string.common_your_delivery_code)
            is PasswordDialogConfig.IncomingStandard -> getString(R.string.common_your_delivery_password)
            is PasswordDialogConfig.IncomingQrCode -> getString(R.string.common_your_qr_code)
            is PasswordDialogConfig.OutgoingStandard -> getString(R.string.common_password_for_delivery)
            is PasswordDialogConfig.OutgoingQrCode -> getString(R.string.common_returning_qr_code)
            else -> ""
        }

        with(binding.passwordTextView) {
            isVisible = true
            setText(config.password.colorDigits(requireContext()), TextView.BufferType.SPANNABLE)
        }

        with(binding.qrPassword) {
            val showQr = config.isQrCode
            isVisible = showQr
            if (showQr) setImageBitmap(createQrBitmap(config.password))
        }

        // Hidden so that the standard variants show only the close button.
        with(binding.secondaryAction) {
            isVisible = false
        }

        with(binding.primaryButton) {
            text = getString(R.string.common_close)
            setOnClickListener { dismiss() }
        }
    }

    private fun createQrBitmap(password: String): Bitmap {
        val targetWidth = 512
        val targetHeight = 512
        // A margin of 1 shrinks the quiet zone to one module, so the code fills more of the
        // square.
        val hintMap = hashMapOf<EncodeHintType, Any>(
            EncodeHintType.MARGIN to 1
        )
        val writer = QRCodeWriter()
        // The matrix is built at the requested 512 by 512 size, so each cell maps to one bitmap
        // pixel in the loop below.
        val bitMatrix = writer.encode(password, BarcodeFormat.QR_CODE, targetWidth, targetHeight, hintMap)

        // RGB_565 is enough for black and white pixels and uses two bytes each, so 512 × 512 × 2 =
        // 524,288 bytes.
        val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565)
        for (x in 0 until targetWidth) {
            for (y in 0 until targetHeight) {
                val color = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                bitmap.setPixel(x, y, color)
            }
        }
        return bitmap
    }

    private fun readConfig(): PasswordDialogConfig {
        // A missing bundle, a missing key or a parcelable of another type all end in the
        // IllegalStateException.
        return arguments?.let {
            // From API 33 the typed overload is used; older versions use the untyped call with a
            // safe cast, which turns a wrong type into null.
            val resolved = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_CONFIG, PasswordDialogConfig::class.java)
            } else {
                @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(ARG_CONFIG) as? PasswordDialogConfig)
            }
            resolved
        } ?: throw IllegalStateException("Config not provided")
    }

    /**
     * The property setter for actionCallback already has this JVM name and parameter type, so this
     * function gets another JVM name. Kotlin callers still call it setActionCallback.
     */
    @JvmName("setActionCallbackNonNull")
    fun setActionCallback(callback: ((PackageActionEnum) -> Unit)) {
        this.actionCallback = callback
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): DialogPackagePasswordBinding = binding!!

    companion object {
        private const val ARG_CONFIG = "config_arg"

        /**
         * The config goes into the arguments bundle, so it is still there when the fragment
         * manager recreates the dialog.
         */
        fun newInstance(config: PasswordDialogConfig): PackagePasswordDialog {
            return PackagePasswordDialog().apply {
                arguments = bundleOf(ARG_CONFIG to config)
            }
        }

    }
}
