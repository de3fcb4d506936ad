// Stand-in for PayU's Google Pay module verification result (not served on Maven Central).
package com.payu.android.front.sdk.payment_library_google_pay_module.listener

enum class GooglePayVerificationStatus { SUCCESS, NOT_READY_TO_PAY }
