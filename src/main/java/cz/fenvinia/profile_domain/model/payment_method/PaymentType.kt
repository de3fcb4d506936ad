/*
 * Limits payment types to two values, card and bank.
 */
package cz.fenvinia.profile_domain.model.payment_method

enum class PaymentType {
    Card,
    Bank
}
