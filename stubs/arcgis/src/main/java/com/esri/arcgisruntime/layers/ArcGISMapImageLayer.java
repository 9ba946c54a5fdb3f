// Stand-in for ArcGIS Runtime's ArcGISMapImageLayer: a dynamic map service. Loading reads the service description
// (GET <url>?f=json) for its top-level layers; images are only drawn, so none is fetched.
package com.esri.arcgisruntime.layers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.esri.arcgisruntime.internal.Http;
import com.esri.arcgisruntime.security.UserCredential;

public final class ArcGISMapImageLayer extends Layer {
  private final String url;
  private UserCredential credential;
  private List<ArcGISSublayer> subLayerContents = Collections.emptyList();

  public ArcGISMapImageLayer(String url) {
    this.url = url;
  }

  public UserCredential getCredential() {
    return credential;
  }

  public void setCredential(UserCredential credential) {
    this.credential = credential;
  }

  /** The service's top-level layers, known once the layer has loaded. */
  public List<ArcGISSublayer> getSubLayerContents() {
    return subLayerContents;
  }

  @Override
  void onLoad() throws Exception {
    JSONObject service = new JSONObject(Http.get(url + (url.contains("?") ? "&" : "?") + "f=json", credential));
    if (service.has("error")) throw new IOException(service.getJSONObject("error").optString("message"));
    List<ArcGISSublayer> layers = new ArrayList<>();
    JSONArray array = service.optJSONArray("layers");
    for (int i = 0; array != null && i < array.length(); i++) {
      JSONObject layer = array.getJSONObject(i);
      if (layer.optInt("parentLayerId", -1) == -1) {
        layers.add(new ArcGISSublayer(layer.optLong("id", i), layer.optString("name")));
      }
    }
    subLayerContents = Collections.unmodifiableList(layers);
  }
}
