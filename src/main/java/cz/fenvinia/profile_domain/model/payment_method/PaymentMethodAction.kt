/*
 * Being sealed with four singleton actions lets `when` expressions over this type stay exhaustive.
 */
package cz.fenvinia.profile_domain.model.payment_method

sealed interface PaymentMethodAction {
    data object SetToDefault : PaymentMethodAction
    data object UnsetAsDefault : PaymentMethodAction
    data object Edit : PaymentMethodAction
    data object Delete : PaymentMethodAction
}
