/*
 * Payment options a user can choose; kotlinx serialization stores each one by its constant name.
 */
package cz.fenvinia.core.setting.user

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentMethod {
    CARD,
    GOOGLE_PAY,
    QR,
}
