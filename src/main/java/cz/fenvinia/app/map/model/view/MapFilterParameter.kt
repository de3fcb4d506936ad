/*
 * Models a named, typed filter value that can be passed between Android components as a
 * Parcelable. Each subclass fixes the type of parameterValue and renders it into valueText, so
 * callers can read any parameter as a name plus a string without knowing its subtype. The sealed
 * base lets a when over the six subclasses be exhaustive.
 */
package cz.fenvinia.app.map.model.view

import android.os.Parcelable

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MapFilterParameter : Parcelable {
    abstract val parameterName: String
    /**
     * Typed as Any here, and each subclass narrows it to its own value type.
     */
    abstract val parameterValue: Any
    abstract val valueText: String

    @Parcelize
    class IntegerParameter(override val parameterName: String, override val parameterValue: Int) :
        MapFilterParameter() {
        override val valueText: String
            get() = parameterValue.toString()
    }

    @Parcelize
    class DoubleParameter(override val parameterName: String, override val parameterValue: Double) :
        MapFilterParameter() {
        override val valueText: String
            get() = parameterValue.toString()
    }

    @Parcelize
    class BooleanParameter(override val parameterName: String, override val parameterValue: Boolean) :
        MapFilterParameter() {
        override val valueText: String
            get() = parameterValue.toString()
    }

    @Parcelize
    class StringParameter(override val parameterName: String, override val parameterValue: String) :
        MapFilterParameter() {
        override val valueText: String
            get() = parameterValue
    }

    @Parcelize
    class DateTimeParameter(override val parameterName: String, override val parameterValue: OffsetDateTime) :
        MapFilterParameter() {
        override val valueText: String
            get() = parameterValue.toString()
    }

    @Parcelize
    class StringListParameter(override val parameterName: String, override val parameterValue: Set<String>) :
        MapFilterParameter() {
        override val valueText: String
            get() = parameterValue.joinToString(separator = ",")
    }

    companion object {
        /**
         * extractAppCountries looks up the country list under this name, and expects a
         * StringListParameter to hold it.
         */
        const val APP_COUNTRIES = "App_Countries"
    }
}
