// Stand-in for the PayU SDK's card tokenizer type (the PayU SDK is not served on Maven Central).
package com.payu.android.front.sdk.payment_add_card_module.service;

public interface CardServiceTokenizer {}
