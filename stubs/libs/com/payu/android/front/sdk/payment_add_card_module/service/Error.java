// Stand-in for the PayU SDK's card adding error (the PayU SDK is not served).
package com.payu.android.front.sdk.payment_add_card_module.service;

public class Error {
  private final String errorLiteral;

  public Error(String errorLiteral) {
    this.errorLiteral = errorLiteral;
  }

  public String getErrorLiteral() {
    return errorLiteral;
  }
}
