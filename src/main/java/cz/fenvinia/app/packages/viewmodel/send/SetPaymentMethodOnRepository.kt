/*
 * Forwards the chosen payment method to the order repository unchanged.
 */
package cz.fenvinia.app.packages.viewmodel.send

private suspend fun PackageSendViewModel.setPaymentMethodOnRepository(paymentMethod: String) {
    orderRepository.setPaymentMethod(paymentMethod)
}
