/*
 * Holds five older text styles, following the same pattern as CustomTypography. The constructor
 * values go into private fields. Four of them are exposed through getters and again under the
 * alias names the older screens read. equals, hashCode and toString cover all five stored fields.
 */
package cz.fenvinia.core_ui.theme

import androidx.compose.ui.text.TextStyle

@Suppress("MemberVisibilityCanBePrivate")
class LegacyCustomTypography(
    captionSecondaryAllCaps: TextStyle,
    subheadMedium: TextStyle,
    body1Secondary: TextStyle,
    titleSecBold: TextStyle,
    titleMainBold: TextStyle,
) {
    val subheadMedium: TextStyle
        get() = subheadMediumStyle
    val body1Secondary: TextStyle
        get() = body1SecondaryStyle
    val titleSecBold: TextStyle
        get() = titleSecBoldStyle
    val titleMainBold: TextStyle
        get() = titleMainBoldStyle

    // The names the older screens read, on the styles above.
    val heading: TextStyle get() = titleMainBold
    val title: TextStyle get() = titleSecBold
    val subtitle: TextStyle get() = subheadMedium
    val body: TextStyle get() = body1Secondary
    val bodyLarge: TextStyle get() = subheadMedium
    val body2: TextStyle get() = body1Secondary

    /**
     * The bare names here are the constructor parameters, which shadow the same-named properties.
     * captionSecondaryAllCapsStyle has no getter, and only equals, hashCode and toString read it.
     */
    private val captionSecondaryAllCapsStyle: TextStyle = captionSecondaryAllCaps
    private val subheadMediumStyle: TextStyle = subheadMedium
    private val body1SecondaryStyle: TextStyle = body1Secondary
    private val titleSecBoldStyle: TextStyle = titleSecBold
    private val titleMainBoldStyle: TextStyle = titleMainBold

    /**
     * Compares all five stored styles, including the one without a getter, so two instances that
     * differ only there are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyCustomTypography) return false

        if (captionSecondaryAllCapsStyle != other.captionSecondaryAllCapsStyle) return false
        if (subheadMediumStyle != other.subheadMediumStyle) return false
        if (body1SecondaryStyle != other.body1SecondaryStyle) return false
        if (titleSecBoldStyle != other.titleSecBoldStyle) return false
        if (titleMainBoldStyle != other.titleMainBoldStyle) return false

        return true
    }

    /**
     * Uses the same multiply-by-31 fold over the same five fields as equals, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = captionSecondaryAllCapsStyle.hashCode()
        result = 31 * result + subheadMediumStyle.hashCode()
        result = 31 * result + body1SecondaryStyle.hashCode()
        result = 31 * result + titleSecBoldStyle.hashCode()
        result = 31 * result + titleMainBoldStyle.hashCode()

        return result
    }

    override fun toString(): String {
        return "LegacyCustomTypography(captionSecondaryAllCaps=${captionSecondaryAllCapsStyle}, subheadMedium=${subheadMediumStyle}, body1Secondary=${body1SecondaryStyle}, titleSecBold=${titleSecBoldStyle}, titleMainBold=${titleMainBoldStyle})"
    }
}
