/*
 * Models a named map filter value as one of six typed variants, each giving its name, its raw
 * value and a text form of that value. Every variant is Parcelable, so instances can be passed
 * through Android bundles. Code outside the class can read any variant through the three abstract
 * properties without knowing which one it holds.
 */
package cz.fenvinia.packets_domain.model

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MapFilterParameter : Parcelable {
    /**
     * Key that lookups match against, e.g. "App_Countries" in getAppCountries.
     */
    abstract val parameterName: String
    /**
     * Each subclass narrows this to a concrete type, and the base class exposes it as Any.
     */
    abstract val parameterValue: Any
    /**
     * Each subclass computes this from parameterValue on every read instead of storing it.
     */
    abstract val valueAsString: String

    @Parcelize
    class StringParameter(override val parameterName: String, override val parameterValue: String) :
        MapFilterParameter() {
        override val valueAsString: String
            get() = parameterValue
    }

    @Parcelize
    class StringListParameter(
        override val parameterName: String,
        override val parameterValue: Set<String>
    ) : MapFilterParameter() {
        /**
         * Joins items with a bare comma in the set's iteration order, so {"CZ","SK"} becomes
         * "CZ,SK".
         */
        override val valueAsString: String
            get() = parameterValue.joinToString(",")
    }

    @Parcelize
    class IntegerParameter(override val parameterName: String, override val parameterValue: Int) :
        MapFilterParameter() {
        override val valueAsString: String
            get() = parameterValue.toString()
    }

    @Parcelize
    class DateTimeParameter(override val parameterName: String, override val parameterValue: OffsetDateTime) :
        MapFilterParameter() {
        /**
         * OffsetDateTime.toString gives ISO-8601 date-time text followed by the offset, and it
         * drops seconds when they are zero.
         */
        override val valueAsString: String
            get() = parameterValue.toString()
    }

    @Parcelize
    class BooleanParameter(override val parameterName: String, override val parameterValue: Boolean) :
        MapFilterParameter() {
        override val valueAsString: String
            get() = parameterValue.toString()
    }

    @Parcelize
    class DoubleParameter(override val parameterName: String, override val parameterValue: Double) :
        MapFilterParameter() {
        /**
         * Double.toString keeps the decimal point, so 5.0 becomes "5.0", not "5".
         */
        override val valueAsString: String
            get() = parameterValue.toString()
    }
}
