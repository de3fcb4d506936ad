/*
 * Builds the add-attachment fragment's navigation arguments from a Bundle. menuId and menuIdCode
 * must be present, while barcode is optional and defaults to an empty string.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileContactFormAddAttachmentFragmentArgs(
    val menuId: Int,
    val menuIdCode: String,
    val barcode: String

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileContactFormAddAttachmentFragmentArgs {
            // Sets the class loader before any read, so the bundle can unpack its values with this
            // module's classes.
            bundle.classLoader = ProfileContactFormAddAttachmentFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("menuId")) {
                throw IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue")
            }
            val menuId = bundle.getInt("menuId")
            // The key must exist and its string must be non-null, otherwise
            // IllegalArgumentException is thrown. The fragment instead reads its arguments
            // directly and falls back to "".
            if (!bundle.containsKey("menuIdCode")) {
                throw IllegalArgumentException("Required argument \"menuIdCode\" is missing and does not have an android:defaultValue")
            }
            return ProfileContactFormAddAttachmentFragmentArgs(
                menuId,
                bundle.getString("menuIdCode")
                    ?: throw IllegalArgumentException("Argument \"menuIdCode\" is marked as non-null but was passed a null value."),
                if (bundle.containsKey("barcode")) {
                    bundle.getString("barcode")
                        ?: throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
