/*
 * Sends app analytics events to Firebase and, for some calls, to Facebook app events, and its only
 * state is the two injected loggers. Enum methods log fixed names, the rating methods add a flow
 * parameter, and trackPurchase and trackScreenView build the SDK's standard events.
 * trackEventClass passes any object through disassembleEvent, which reflects it into a name and a
 * parameter bundle. setAnalyticsConsent maps a consent id through AnalyticsConsents.
 */
package cz.fenvinia.core.common.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.ParametersBuilder
import cz.fenvinia.core.util.toSnakeCase
import javax.inject.Inject
import timber.log.Timber
import java.math.BigDecimal
import java.util.Currency
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

class AnalyticsHelper @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookAnalytics: AppEventsLogger
) {
    fun logFacebookEvent(trackingEvent: String) = facebookAnalytics.logEvent(trackingEvent)

    fun logFirebaseEvent(trackingEvent: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(trackingEvent, bundle)
    }

    //Company Rating
    fun logCompanyRatingDismissed(rateType: String) {
        firebaseAnalytics.logEvent(
            TrackedEventEnum.COMPANY_RATING_DISMISSED.eventName,
            bundleOf("flow" to rateType)
        )
    }

    fun logCompanyRatingShown(rateType: String) {
        firebaseAnalytics.logEvent(
            TrackedEventEnum.COMPANY_RATING_SHOWN.eventName,
            bundleOf("flow" to rateType)
        )
    }

    /**
     * Logs company_rating_sent with flow and a Boolean with_note; logRatingEvent sends the same
     * event name with result and action keys instead.
     */
    fun logCompanyRatingSent(rateType: String, withNote:Boolean) {
        firebaseAnalytics.logEvent(
            TrackedEventEnum.COMPANY_RATING_SENT.eventName,
            bundleOf("flow" to rateType, "with_note" to withNote)
        )
    }

    // region new analytics

    fun trackEvent(event: TrackedEventEnum) {
        val eventName = event.eventName
        Timber.d("trackEvent $eventName")
        firebaseAnalytics.logEvent(eventName, null)
    }

    fun trackEventWithBundle(event: TrackedEventEnum, bundle: Bundle) {
        val eventName = event.eventName
        Timber.d("trackEvent $eventName bundle: $bundle")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Unlisted types fall to the else branch and are sent as strings, so a Boolean true becomes
     * "true" and a null value becomes "null"; enums are sent as their constant name passed through
     * toSnakeCase.
     */
    fun trackEventClass(eventClass: Any) {
        val eventDescription = disassembleEvent(eventClass)
        val eventName = eventDescription.eventName
        val eventBundle = Bundle()
        for (parameter in eventDescription.parameters) {
            val name = parameter.name
            when (val value = parameter.value) {
                is String -> eventBundle.putString(name, value)
                is Int -> eventBundle.putInt(name, value)
                is Long -> eventBundle.putLong(name, value)
                is Float -> eventBundle.putFloat(name, value)
                is Double -> eventBundle.putDouble(name, value)
                is Enum<*> -> eventBundle.putString(name, value.name.toSnakeCase())
                else -> {
                    Timber.w("Unknown type of parameter $name: $value, serializing to string")
                    eventBundle.putString(name, value.toString())
                }
            }
        }
        // An anonymous object without an EventName annotation yields no name, so nothing is sent,
        // though the log line below still runs and prints null.
        eventName?.let { firebaseAnalytics.logEvent(it, eventBundle) }
        Timber.i("Event was sent: $eventName a his bundle: ${eventBundle.toString()}")
    }

    /**
     * The name comes from EventName, or else from the class's simple name passed through
     * toSnakeCase. Each member property, inherited ones included, becomes a Parameter keyed by its
     * EventProperty name as written, or else by its own name passed through toSnakeCase and then
     * uppercase(), so annotated and unannotated keys can differ in case.
     */
    fun disassembleEvent(obj: Any): DissambledEventClass {
        val eventName: String? =
            obj::class.annotations.filterIsInstance<EventName>().firstOrNull()
                ?.name ?: run {
                Timber.w("Class ${obj::class.simpleName} is missing EventName annotation. Using class name.")
                obj::class.simpleName?.toSnakeCase()
            }

        val parametersList = obj::class.memberProperties.map { prop ->
            val name =
                prop.findAnnotation<EventProperty>()?.name
                    ?: prop.name.also {
                        Timber.w("Property ${prop.name} is missing EventProperty annotation. Using property name.")
                    }.toSnakeCase().uppercase()
            // Lets call() read private properties; without it, reflection throws
            // IllegalCallableAccessException for them.
            prop.isAccessible = true
            val value = prop.call(obj)

            Parameter(name, value)
        }

        return DissambledEventClass(eventName, parametersList)
    }

    // endregion

    fun trackEventToAllServices(event: TrackedEventEnum) {
        val eventName = event.eventName

        firebaseAnalytics.logEvent(eventName, null)
        // The check compares names, not entries, so any entry that shared the return_package_done
        // string would also skip Facebook.
        if (eventName != TrackedEventEnum.RETURN_PACKAGE_DONE.eventName) {
            facebookAnalytics.logEvent(eventName)
        }
    }

    // the names the legacy user screens call (with the app's event names)
    fun logEvent(event: cz.fenvinia.app.common.analytics.TrackedEventEnum) = firebaseAnalytics.logEvent(event.eventName, null)

    /**
     * An app-package enum resolves to this overload and is logged with no Timber line; a core enum
     * resolves to the trackEvent above.
     */
    fun trackEvent(event: cz.fenvinia.app.common.analytics.TrackedEventEnum) = logEvent(event)

    fun logEventWithParams(event: cz.fenvinia.app.common.analytics.TrackedEventEnum, bundle: Bundle) =
        firebaseAnalytics.logEvent(event.eventName, bundle)

    fun trackLogin() = trackEvent(TrackedEventEnum.LOGIN)

    fun trackProfileEditEvent() = trackProfileEdit()

    /**
     * A null result is put into the bundle as a null value under "result".
     */
    fun logRatingEvent(result: String?, action: String) = firebaseAnalytics.logEvent(
        TrackedEventEnum.COMPANY_RATING_SENT.eventName,
        bundleOf("result" to result, "action" to action)
    )

    fun trackProfileEdit() {
        val eventName = TrackedEventEnum.PROFILE_EDIT.eventName
        firebaseAnalytics.logEvent(eventName, null)
        facebookAnalytics.logEvent(eventName)
    }

    /**
     * Expects a Double under "amount" and a currency code under Param.CURRENCY. A missing amount
     * reads as 0.0, and a missing or unknown code makes Currency.getInstance throw. BigDecimal is
     * built from the amount's string, so 0.1 stays 0.1. Facebook receives the original bundle,
     * which has no VALUE entry.
     */
    fun trackPurchase(orderBundle: Bundle) {
        val bundle = Bundle(orderBundle).apply {
            putString(FirebaseAnalytics.Param.CURRENCY,
                getString(FirebaseAnalytics.Param.CURRENCY))

            putDouble(FirebaseAnalytics.Param.VALUE,
                getDouble("amount"))
        }
        // This event is logged before the Facebook call, so a currency error below does not lose
        // it.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)

        // Send data also to Facebook analytics
        facebookAnalytics.logPurchase(
            BigDecimal(orderBundle.getDouble("amount").toString()),
            Currency.getInstance(orderBundle.getString(FirebaseAnalytics.Param.CURRENCY)),
            orderBundle
        )
    }

    fun trackScreenView(screenName: String, screenClass: String) {
        Timber.d("trackScreenView: $screenName | $screenClass")
        val params: Bundle =
            ParametersBuilder().run {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
                bundle
            }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Works like trackEvent but logs at info level; it accepts any entry, not only the ZBOX_ ones.
     */
    fun trackZboxEvent(event: TrackedEventEnum) {
        val eventName = event.eventName
        Timber.i("trackEvent Z-BOX $eventName")
        firebaseAnalytics.logEvent(eventName, null)
    }

    class Parameter(val name: String, val value: Any?)
    class DissambledEventClass(val eventName: String?, val parameters: List<Parameter>)

    /**
     * Each call sets one consent type, so ("GOOGLE_ANALYTICS_DEFAULT_ALLOW_AD_STORAGE", false)
     * sets AD_STORAGE to DENIED; an unknown id only logs an error.
     */
    fun setAnalyticsConsent(analyticsType: String, isGranted: Boolean) {
        val analyticsStatus = if (isGranted)
            ConsentStatus.GRANTED
        else
            ConsentStatus.DENIED

        val analyticsConsent = AnalyticsConsents.FirebaseAnalyticsConsents.findByTypeId(analyticsType)
        if (analyticsConsent != null) {
            firebaseAnalytics.setConsent(
                mapOf(analyticsConsent.firebaseType to analyticsStatus)
            )
        } else {
            Timber.e("Unknown analytics type: $analyticsType")
        }
    }
}
