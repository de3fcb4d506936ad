/*
 * Rewrites a phone number by replacing the plus sign with an international 00 prefix.
 */
package cz.fenvinia.zbox_data.data

/**
 * Every '+' is replaced, not only a leading one: "+420123" becomes "00420123".
 */
fun normalizePhone(userPhone: String): String {
    return userPhone.replace("+", "00")
}
