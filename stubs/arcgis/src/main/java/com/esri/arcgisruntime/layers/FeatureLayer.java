// Stand-in for ArcGIS Runtime's FeatureLayer: the features of a table, filtered by a definition expression.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.ServiceFeatureTable;

public final class FeatureLayer extends Layer {
  private final ServiceFeatureTable featureTable;
  private String definitionExpression = "";

  public FeatureLayer(ServiceFeatureTable featureTable) {
    this.featureTable = featureTable;
  }

  public ServiceFeatureTable getFeatureTable() {
    return featureTable;
  }

  public String getDefinitionExpression() {
    return definitionExpression;
  }

  public void setDefinitionExpression(String definitionExpression) {
    this.definitionExpression = definitionExpression;
  }

  @Override
  void onLoad() {
  }
}
