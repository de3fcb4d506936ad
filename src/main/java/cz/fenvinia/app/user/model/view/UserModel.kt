/*
 * Mutable user profile with checks for stored-user validity and profile completeness, plus helpers
 * that turn the scheduled removal date into display text. Both removal helpers parse
 * scheduledRemovalDate as a zoned ISO date-time and return an empty string when it is blank.
 */
package cz.fenvinia.app.user.model.view

import android.content.Context
import android.content.res.Resources
import cz.fenvinia.app.R
import cz.fenvinia.app.notifications.model.view.NotificationSettingsModel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import timber.log.Timber

/**
 * bankAccountList, notifications, isRemovalProcessActive and scheduledRemovalDate have no
 * defaults, so every construction must supply them.
 */
class UserModel(
    var id: Long = 0,
    var phone: String = "",
    var email: String = "",
    var fullName: String = "",
    var street: String = "",
    var city: String = "",
    var zip: String = "",
    var isEmailVerified: Boolean = false,
    var bankAccountList: List<BankAccountModel>,
    var notifications: NotificationSettingsModel,
    var isRemovalProcessActive: Boolean,
    var scheduledRemovalDate: String,
    val language: String = "",
    val preferredCountry: String = "",
    val defaultBranch: String = "",
){
    val isEmailFilled: Boolean
        get() = email.isNotEmpty()

    /** A stored user is usable when it has its id and phone. */
    fun isValid(): Boolean = id > 0 && phone.isNotEmpty()

    fun isProfileComplete(): Boolean {
        val nameFilled = fullName.isNotEmpty()
        val emailFilled = isEmailFilled
        val emailVerified = isEmailVerified
        Timber.d("nameFilled: $nameFilled, emailFilled: $emailFilled, emailVerified: $emailVerified")
        // The profile is complete only when name and email are non-empty and the email is
        // verified; any one missing gives false.
        if (!nameFilled || !emailFilled || !emailVerified) {
            return false
        }
        return true
    }

    fun getRemovalDateSuffix(): CharSequence {
        return scheduledRemovalDate.takeIf { it.isNotBlank() }?.let { dateString ->
            val parsedDate = ZonedDateTime.parse(dateString)
            // The pattern carries the leading space and parentheses, so the result can be appended
            // straight after a label.
            val formatter = DateTimeFormatter.ofPattern(" (d. M. yyyy)")
            // This return leaves the whole function with the formatted text, while a blank date
            // falls through to the empty string.
            return parsedDate.format(formatter)
        } ?: ""
    }

    fun getRemovalCountdownText(context: Context): String {
        val days = scheduledRemovalDate.takeIf { it.isNotBlank() }?.let { dateString ->
            val end = ZonedDateTime.parse(dateString)
            val start = ZonedDateTime.now()
            // Whole days are counted with truncation, so 36 hours ahead gives 1 and a past date
            // gives a negative count.
            ChronoUnit.DAYS.between(start, end).toInt()
        }

        return formatRemovalDays(days, context.resources)
    }

    private fun formatRemovalDays(numberOfDays: Int?, resources: Resources): String {
        // A null count yields an empty string; otherwise the count picks the plural form and also
        // fills its placeholder.
        return numberOfDays?.let { resources.getQuantityString(
            R.plurals.about_days_dynamic,
            numberOfDays,
            numberOfDays) } ?: ""
    }

    companion object
}
