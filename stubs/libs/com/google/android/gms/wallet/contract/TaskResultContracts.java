// Stand-in for Google Pay's TaskResultContracts (play-services-wallet, not served on Maven Central):
// turns a finished loadPaymentData task into its result at once, as the real contract does for a
// task that needs no payment sheet; the stand-in client's tasks always end that way.
package com.google.android.gms.wallet.contract;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {
  private TaskResultContracts() {}

  public static class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {
    @Override
    public Intent createIntent(Context context, Task<PaymentData> input) {
      return new Intent();
    }

    @Override
    public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> input) {
      if (!input.isComplete()) return null;
      if (input.isSuccessful()) return new SynchronousResult<>(new ApiTaskResult<>(input.getResult(), Status.RESULT_SUCCESS));
      Exception e = input.getException();
      Status status = e instanceof ApiException ? ((ApiException) e).getStatus() : new Status(CommonStatusCodes.INTERNAL_ERROR);
      return new SynchronousResult<>(new ApiTaskResult<>(null, status));
    }

    @Override
    public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
      return new ApiTaskResult<>(null, Status.RESULT_CANCELED);
    }
  }
}
