// Stand-in for the PayU SDK's saved card payment method (the PayU SDK is not served): a tokenized card.
package com.payu.android.front.sdk.payment_library_payment_methods.model;

public class CardPaymentMethod {
  public enum CardStatus { ACTIVE, EXPIRED, DISABLED }

  private final String cardNumberMasked;
  private final String cardScheme;
  private final String value;
  private final String brandImageUrl;
  private final boolean preferred;
  private final CardStatus status;

  public CardPaymentMethod(String cardNumberMasked, String cardScheme, String value, String brandImageUrl, boolean preferred, CardStatus status) {
    this.cardNumberMasked = cardNumberMasked;
    this.cardScheme = cardScheme;
    this.value = value;
    this.brandImageUrl = brandImageUrl;
    this.preferred = preferred;
    this.status = status;
  }

  public String getCardNumberMasked() { return cardNumberMasked; }
  public String getCardScheme() { return cardScheme; }
  public String getValue() { return value; }
  public String getBrandImageUrl() { return brandImageUrl; }
  public boolean isPreferred() { return preferred; }
  public CardStatus getStatus() { return status; }
}
