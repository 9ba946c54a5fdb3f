// Stand-in for ArcGIS Runtime's Layer: a named, visible-or-not map layer that loads (nothing is drawn).
package com.esri.arcgisruntime.layers;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.esri.arcgisruntime.loadable.LoadStatus;

public abstract class Layer {
  private String name = "";
  private boolean visible = true;
  private LoadStatus loadStatus = LoadStatus.NOT_LOADED;
  private final List<Runnable> doneLoadingListeners = new ArrayList<>();

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public LoadStatus getLoadStatus() {
    return loadStatus;
  }

  /** Runs after every load attempt; at once if the layer has loaded or failed already. */
  public void addDoneLoadingListener(Runnable listener) {
    doneLoadingListeners.add(listener);
    if (loadStatus == LoadStatus.LOADED || loadStatus == LoadStatus.FAILED_TO_LOAD) listener.run();
  }

  /** Loads a layer that has not loaded yet. */
  public void loadAsync() {
    if (loadStatus == LoadStatus.NOT_LOADED) load();
  }

  /** Loads again a layer that failed (or starts one not loaded yet), on the main thread's next turn. */
  public void retryLoadAsync() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (loadStatus == LoadStatus.NOT_LOADED || loadStatus == LoadStatus.FAILED_TO_LOAD) load();
    });
  }

  private void load() {
    loadStatus = LoadStatus.LOADING;
    boolean ok;
    try {
      onLoad();
      ok = true;
    } catch (Exception e) {
      ok = false;
    }
    loadStatus = ok ? LoadStatus.LOADED : LoadStatus.FAILED_TO_LOAD;
    for (Runnable listener : new ArrayList<>(doneLoadingListeners)) listener.run();
  }

  /** Does the layer's loading work; throwing fails the load. */
  abstract void onLoad() throws Exception;
}
