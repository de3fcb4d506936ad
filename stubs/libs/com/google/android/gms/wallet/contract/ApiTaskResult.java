// Stand-in for Google Pay's ApiTaskResult (play-services-wallet, not served on Maven Central): the
// outcome of a wallet task, its status and its result (null unless it succeeded).
package com.google.android.gms.wallet.contract;

import com.google.android.gms.common.api.Status;

public class ApiTaskResult<T> {
  private final T result;
  private final Status status;

  public ApiTaskResult(T result, Status status) {
    this.result = result;
    this.status = status;
  }

  public T getResult() {
    return result;
  }

  public Status getStatus() {
    return status;
  }
}
