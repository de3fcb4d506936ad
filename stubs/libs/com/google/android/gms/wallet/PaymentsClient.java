// Stand-in for Google Pay's PaymentsClient (play-services-wallet, not served on Maven Central).
// A client for a user who has not paid: it carries no payment data.
package com.google.android.gms.wallet;

import android.content.Context;

public class PaymentsClient {
  private final Context context;
  private final Wallet.WalletOptions options;

  PaymentsClient(Context context, Wallet.WalletOptions options) {
    this.context = context;
    this.options = options;
  }
}
