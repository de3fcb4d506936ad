// Stand-in for the PayU SDK's card entry view type (the PayU SDK is not served).
package com.payu.android.front.sdk.payment_add_card_module.view;

public interface NewCardView {}
