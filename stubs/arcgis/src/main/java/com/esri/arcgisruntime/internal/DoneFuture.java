// Part of the ArcGIS Runtime stand-in (no counterpart in the SDK): a ListenableFuture that is complete when made, with
// a value or with the failure that get() throws.
package com.esri.arcgisruntime.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

public final class DoneFuture<V> implements ListenableFuture<V> {
  private final V value;
  private final Throwable failure;

  private DoneFuture(V value, Throwable failure) {
    this.value = value;
    this.failure = failure;
  }

  public static <V> DoneFuture<V> of(V value) {
    return new DoneFuture<>(value, null);
  }

  public static <V> DoneFuture<V> failed(Throwable failure) {
    return new DoneFuture<>(null, failure);
  }

  @Override
  public void addDoneListener(Runnable listener) {
    listener.run();
  }

  @Override
  public V get() throws ExecutionException {
    if (failure != null) throw new ExecutionException(failure);
    return value;
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws ExecutionException {
    return get();
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return true;
  }
}
