// Stand-in for Google Pay's PaymentsClient (play-services-wallet, not served on Maven Central).
// A client for a user who has not paid: it carries no payment data.
package com.google.android.gms.wallet;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
  private final Context context;
  private final Wallet.WalletOptions options;

  PaymentsClient(Context context, Wallet.WalletOptions options) {
    this.context = context;
    this.options = options;
  }

  /** The payment sheet of a user who pays nothing: the request ends cancelled, with no PaymentData. */
  public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
    return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
  }
}
