/*
 * Lists the event names the app logs through AnalyticsHelper; only each entry's eventName string
 * reaches the analytics services, never the constant name. trackEvent and trackZboxEvent send any
 * entry to Firebase alone. trackEventToAllServices also forwards to Facebook unless the name is
 * return_package_done. Because that skip and the reports both work by string, each eventName must
 * stay unique.
 */
package cz.fenvinia.core.common.analytics

/**
 * Names use only lowercase letters and underscores, which fits Firebase's naming rules. Firebase
 * caps event names at 40 characters, and the longest name here,
 * profile_notification_settings_clicked, has 37.
 */
enum class TrackedEventEnum(val eventName: String) {
    ACCOUNT_CREATED("account_created"),
    COMPANY_RATING_SHOWN("company_rating_shown"),
    /**
     * Shared by logCompanyRatingSent (flow, with_note) and logRatingEvent (result, action), so
     * this event arrives with two different parameter sets.
     */
    COMPANY_RATING_SENT("company_rating_sent"),
    COMPANY_RATING_DISMISSED("company_rating_dismissed"),
    COURIER_RATED("courier_rated"),
    BANK_ACCOUNT_ADDED("bank_account_added"),
    COD_BUTTON_CLICKED("cod_button_clicked"),
    COD_PAID("cod_paid"),
    CONTACT_CALL_BUTTON_CLICKED("contact_call_button_clicked"),
    CONTACT_EMAIL_BUTTON_CLICKED("contact_email_button_clicked"),
    CONTACT_LIST_BUTTON_CLICKED("contact_list_button_clicked"),
    DELIVERY_ADDRESS_CLICKED("delivery_address_clicked"),
    ECOMMERCE_PURCHASE("ecommerce_purchase"),
    FILTERS_CLICKED("filters_clicked"),
    FILTERS_CLOSED("filters_closed"),
    FILTERS_DONE("filters_done"),
    FLOATING_FILTER_SELECTED("floating_filter_selected"),
    INVALID_RETURN_CODE_SUBMITTED("invalid_return_code_submitted"),
    /**
     * trackLogin logs this entry to Firebase only.
     */
    LOGIN("login"),
    MAP_LIST_CLICKED("map_list_clicked"),
    MAP_PIN_CLICKED("map_pin_clicked"),
    MAP_PIN_TITLE_CLICKED("map_pin_title_clicked"),
    NOTIFICATION_CENTER_OPENED("notification_center_opened"),
    NOTIFICATION_CENTER_SETTINGS_OPENED("notification_center_settings_opened"),
    NOTIFICATION_CENTER_SETTINGS_SET("notification_center_settings_set"),
    ORDER_DELIVERY_ADDRESS_CONFIRMED("order_delivery_address_confirmed"),
    ORDER_OPTIONS_CONFIRMED("order_options_confirmed"),
    ORDER_RECIPIENT_CONFIRMED("order_recipient_confirmed"),
    ORDER_SERVICES_CONFIRMED("order_services_confirmed"),
    /**
     * Sent as add_package_done, which is not the constant name in snake case.
     */
    PACKAGE_ADD_SHARED_DONE("add_package_done"),
    PACKAGE_ARCHIVED("package_archived"),
    PACKAGE_ARCHIVE_BUTTON_CLICKED("package_archive_button_clicked"),
    PACKAGE_DETAIL_OPENED("package_detail_opened"),
    PACKAGE_PASSWORD_DISPLAYED("package_password_displayed"),
    PACKAGE_RETURNED("package_returned"),
    PACKAGE_STORAGE_PERIOD_EXTENDED("package_storage_period_extended"),
    PAYMENT_FAILURE("payment_failure"),
    PICKUP_POINT_NAVIGATION_CLICKED("pickup_point_navigation_clicked"),
    PROFILE_ARCHIVE_CLICKED("profile_archive_clicked"),
    PROFILE_PAYMENT_METHODS_CLICKED("profile_payment_methods_clicked"),
    PROFILE_CONTACT_FORM_CLICKED("profile_contact_form_clicked"),
    PROFILE_DOCUMENTS_CLICKED("profile_documents_clicked"),
    /**
     * trackProfileEdit sends this entry to both Firebase and Facebook.
     */
    PROFILE_EDIT("profile_edit"),
    /**
     * Sent with a _clicked suffix that the constant name lacks.
     */
    PROFILE_HOME_BRANCH("profile_home_branch_clicked"),
    PROFILE_FAQ_CLICKED("profile_faq_clicked"),
    PROFILE_PERSONAL_INFO_CLICKED("profile_personal_info_clicked"),
    PROFILE_PRICELIST_CLICKED("profile_pricelist_clicked"),
    PROFILE_LOCALIZATION_CLICKED("profile_localization_clicked"),
    PROFILE_NOTIFICATION_SETTINGS_CLICKED("profile_notification_settings_clicked"),
    PROFILE_INSTAGRAM_CLICKED("profile_instagram_clicked"),
    PROFILE_FACEBOOK_CLICKED("profile_facebook_clicked"),
    PROFILE_PRIVACY_CLICKED("profile_privacy_clicked"),
    PROFILE_GENERAL_TERMS_CLICKED("profile_general_terms_clicked"),
    PROFILE_APP_CONDITIONS_CLICKED("profile_app_conditions_clicked"),
    RETURN_PACKAGE_BUTTON_CLICKED("return_package_button_clicked"),
    /**
     * trackEventToAllServices skips Facebook for any event whose name equals this string.
     */
    RETURN_PACKAGE_DONE("return_package_done"),
    SEND_PACKAGE_BUTTON_CLICKED("send_package_button_clicked"),
    SEND_PACKAGE_DONE("send_package_done"),
    SEND_PACKAGE_START("send_package_start"),
    USER_SIGNED_OUT("user_signed_out"),
    ZBOX_NO_BLUETOOTH("zbox_no_bluetooth"),
    ZBOX_OPENED("zbox_opened"),
    ZBOX_OPEN_CLICKED("zbox_open_clicked"),
    PLUS_BUTTON_CLICKED("plus_button_clicked"),
    ZBOX_PICKUP_BLUETOOTH_CONNECTED("zbox_pickup_bluetooth_connected"),
    ZBOX_PICKUP_BLUETOOTH_ENABLED("zbox_pickup_bluetooth_enabled"),
    ZBOX_PICKUP_BLUETOOTH_FAILED("zbox_pickup_bluetooth_failed"),
    ZBOX_PICKUP_OPEN_CLICKED("zbox_pickup_open_clicked"),
    ZBOX_PICKUP_OPERATION_FAILED("zbox_pickup_operation_failed"),
    ZBOX_PICKUP_OPERATION_SUCCESS("zbox_pickup_operation_success"),
    ZBOX_PICKUP_TOKEN_NULL("zbox_pickup_token_null"),
    CLAIM_FORM_CLICKED("claim_form_clicked"),
    TRACKING_ACCESS_AUTHORIZED("tracking_access_authorized"),
    TRACKING_ACCESS_DENIED("tracking_access_denied"),
    TRACKING_ACCESS_RESTRICTED("tracking_access_restricted"),
    /**
     * The trailing comma after the last entry is valid Kotlin, so a new entry can be added after
     * it.
     */
    USER_SIGNED_IN("user_signed_in"),
}
