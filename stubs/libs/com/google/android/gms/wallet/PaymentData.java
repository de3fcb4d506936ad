// Stand-in for Google Pay's PaymentData (play-services-wallet, not served on Maven Central): the
// JSON the wallet returns after a payment. The stand-in client never returns one (nothing is paid).
package com.google.android.gms.wallet;

public final class PaymentData {
  private final String json;

  private PaymentData(String json) {
    this.json = json;
  }

  public static PaymentData fromJson(String json) {
    return new PaymentData(json);
  }

  public String toJson() {
    return json;
  }
}
