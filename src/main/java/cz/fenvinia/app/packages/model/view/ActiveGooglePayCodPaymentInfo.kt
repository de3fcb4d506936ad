/*
 * Value holder for a package id and a payment id, with equality, hashing and text output built
 * from both.
 */
package cz.fenvinia.app.packages.model.view

class ActiveGooglePayCodPaymentInfo(packageId: Long = 0, paymentId: Long = 0) {
    private var packageId: Long = packageId
    private var paymentId: Long = paymentId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveGooglePayCodPaymentInfo) return false
        if (packageId != other.packageId) return false
        return paymentId == other.paymentId
    }

    override fun hashCode(): Int {
        // Multiplying by 31 before adding combines the two ids, so equal ids give equal hashes,
        // consistent with equals.
        return packageId.hashCode() * 31 + paymentId.hashCode()
    }

    override fun toString(): String {
        return "ActiveGooglePayCodPaymentInfo(packageId=$packageId, paymentId=$paymentId)"
    }
}
