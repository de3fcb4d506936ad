/*
 * Maps menu code strings to a fixed set of types, with UNKNOWN as the fallback.
 */
package cz.fenvinia.profile_domain.model.contact_form.step_three

enum class ProfileContactFormMenuIdCodeType {
    QUESTION,
    SHIPMENT_QUESTION,
    SHIPMENT_EXTENSION,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, empty or unlisted keys such as "Question"
         * return UNKNOWN.
         */
        fun fromKey(key: String?): ProfileContactFormMenuIdCodeType {
            return when (key) {
                "question" -> QUESTION
                "shipment-question" -> SHIPMENT_QUESTION
                "shipment-extension" -> SHIPMENT_EXTENSION
                else -> UNKNOWN
            }
        }
    }
}
