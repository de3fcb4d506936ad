// Stand-in for Google Pay's Wallet entry point (play-services-wallet, not served on Maven Central):
// the members the app calls to make a PaymentsClient.
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {
  private Wallet() {}

  public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
    return new PaymentsClient(context, options);
  }

  public static final class WalletOptions {
    public final int environment;

    private WalletOptions(int environment) {
      this.environment = environment;
    }

    public static final class Builder {
      private int environment;

      public Builder setEnvironment(int environment) {
        this.environment = environment;
        return this;
      }

      public WalletOptions build() {
        return new WalletOptions(environment);
      }
    }
  }
}
