/*
 * Bundles the app's text styles and exposes them under many names. Apart from linkMedium, the
 * constructor's styles are copied into private fields. Public getters read those fields, and the
 * alias getters read the public getters, so each alias except selectedLabel returns the very
 * TextStyle instance it names. Equality and hashing cover the stored styles plus linkMedium, so
 * two instances built from equal styles compare equal and hash alike. Nothing can be reassigned
 * after construction.
 */
package cz.fenvinia.core_ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Suppress("MemberVisibilityCanBePrivate")
class CustomTypography(
    h1: TextStyle,
    h2: TextStyle,
    h3: TextStyle,
    h4: TextStyle,
    largeBody1: TextStyle,
    largeBody2: TextStyle,
    largeBody3: TextStyle,
    normalBody1: TextStyle,
    underlineBody1: TextStyle,
    regularBody2: TextStyle,
    smallBody1: TextStyle,
    smallBody2: TextStyle,
    smallCaps: TextStyle,
    val linkMedium: TextStyle,
) {
    /**
     * Each getter reads a private field that is set by the initializers further down; getters can
     * only run after construction finishes, so the fields being declared later is harmless.
     */
    val h1: TextStyle
        get() = h1Style
    val h2: TextStyle
        get() = h2Style
    val h3: TextStyle
        get() = h3Style
    val h4: TextStyle
        get() = h4Style
    val largeBody1: TextStyle
        get() = largeBody1Style
    val largeBody2: TextStyle
        get() = largeBody2Style
    val largeBody3: TextStyle
        get() = largeBody3Style
    val normalBody1: TextStyle
        get() = normalBody1Style
    val regularBody2: TextStyle
        get() = regularBody2Style
    val smallBody1: TextStyle
        get() = smallBody1Style
    val smallBody2: TextStyle
        get() = smallBody2Style
    val smallCaps: TextStyle
        get() = smallCapsStyle

    // The names the screens read, on the styles above.
    val headline: TextStyle get() = h2
    val title: TextStyle get() = h3
    val subtitle: TextStyle get() = h4
    val titleLarge: TextStyle get() = h3
    val titleMedium: TextStyle get() = h4
    val body: TextStyle get() = largeBody1
    val body1: TextStyle get() = largeBody1
    val bodyLarge: TextStyle get() = largeBody1
    val bodyMedium: TextStyle get() = largeBody2
    val body2: TextStyle get() = normalBody1
    val bodySmall: TextStyle get() = normalBody1
    val label: TextStyle get() = regularBody2
    val labelMedium: TextStyle get() = regularBody2
    val textStyle: TextStyle get() = regularBody2
    val bodyText: TextStyle get() = largeBody1
    val bodyStyle: TextStyle get() = largeBody1
    /**
     * selectedLabel builds a new bold copy on every read, so two reads are equal by value but are
     * not the same object.
     */
    val selectedLabel: TextStyle get() = regularBody2.copy(fontWeight = FontWeight.Bold)
    val caption: TextStyle get() = smallBody1
    val sH1: TextStyle get() = h1
    val headlineLargeEmphasized: TextStyle get() = h1
    val headlineSmall: TextStyle get() = h3
    val bM: TextStyle get() = largeBody2
    val bodySmallProminent: TextStyle get() = normalBody1
    val titleStyle: TextStyle get() = h3
    val nameStyle: TextStyle get() = largeBody2
    val addressStyle: TextStyle get() = normalBody1
    val elementTitle: TextStyle get() = largeBody2
    val elementDescription: TextStyle get() = normalBody1
    // The legacy language settings' section heading.
    val header3: TextStyle get() = h3

    /**
     * In these initializers h1 and the other bare names are the constructor parameters, which
     * shadow the same-named properties; this is how the values reach the private fields.
     */
    private val h1Style: TextStyle = h1
    private val h2Style: TextStyle = h2
    private val h3Style: TextStyle = h3
    private val h4Style: TextStyle = h4
    private val largeBody1Style: TextStyle = largeBody1
    private val largeBody2Style: TextStyle = largeBody2
    private val largeBody3Style: TextStyle = largeBody3
    private val normalBody1Style: TextStyle = normalBody1
    /**
     * underlineBody1Style has no public getter; only equals, hashCode and toString read it.
     */
    private val underlineBody1Style: TextStyle = underlineBody1
    private val regularBody2Style: TextStyle = regularBody2
    private val smallBody1Style: TextStyle = smallBody1
    private val smallBody2Style: TextStyle = smallBody2
    private val smallCapsStyle: TextStyle = smallCaps

    /**
     * Checks identity, then type, then each stored style and linkMedium in turn, returning false
     * at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTypography) return false

        if (h1Style != other.h1Style) return false
        if (h2Style != other.h2Style) return false
        if (h3Style != other.h3Style) return false
        if (h4Style != other.h4Style) return false
        if (largeBody1Style != other.largeBody1Style) return false
        if (largeBody2Style != other.largeBody2Style) return false
        if (largeBody3Style != other.largeBody3Style) return false
        if (normalBody1Style != other.normalBody1Style) return false
        if (underlineBody1Style != other.underlineBody1Style) return false
        if (regularBody2Style != other.regularBody2Style) return false
        if (smallBody1Style != other.smallBody1Style) return false
        if (smallBody2Style != other.smallBody2Style) return false
        if (smallCapsStyle != other.smallCapsStyle) return false
        if (linkMedium != other.linkMedium) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, multiplying by 31 at each step, so equal
     * instances hash alike; for example, field hashes 1 then 2 give 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = h1Style.hashCode()
        result = 31 * result + h2Style.hashCode()
        result = 31 * result + h3Style.hashCode()
        result = 31 * result + h4Style.hashCode()
        result = 31 * result + largeBody1Style.hashCode()
        result = 31 * result + largeBody2Style.hashCode()
        result = 31 * result + largeBody3Style.hashCode()
        result = 31 * result + normalBody1Style.hashCode()
        result = 31 * result + underlineBody1Style.hashCode()
        result = 31 * result + regularBody2Style.hashCode()
        result = 31 * result + smallBody1Style.hashCode()
        result = 31 * result + smallBody2Style.hashCode()
        result = 31 * result + smallCapsStyle.hashCode()
        result = 31 * result + linkMedium.hashCode()

        return result
    }

    /**
     * Prints the private fields under their constructor-parameter names.
     */
    override fun toString(): String {
        return "CustomTypography(h1=${h1Style}, h2=${h2Style}, h3=${h3Style}, h4=${h4Style}, largeBody1=${largeBody1Style}, largeBody2=${largeBody2Style}, largeBody3=${largeBody3Style}, normalBody1=${normalBody1Style}, underlineBody1=${underlineBody1Style}, regularBody2=${regularBody2Style}, smallBody1=${smallBody1Style}, smallBody2=${smallBody2Style}, smallCaps=${smallCapsStyle})"
    }
}
