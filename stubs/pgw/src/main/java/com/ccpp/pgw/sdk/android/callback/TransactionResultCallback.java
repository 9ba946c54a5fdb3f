// Stand-in for the 2C2P PGW SDK's TransactionResultCallback: told the outcome of a transaction, or why it failed.
package com.ccpp.pgw.sdk.android.callback;

import com.ccpp.pgw.sdk.android.model.api.response.TransactionResultResponse;

public interface TransactionResultCallback {
  void onResponse(TransactionResultResponse response);

  void onFailure(Throwable error);
}
