// Stand-in for the PayU SDK's saved card payment method (the PayU SDK is not served).
package com.payu.android.front.sdk.payment_library_payment_methods.model;

public class CardPaymentMethod {}
