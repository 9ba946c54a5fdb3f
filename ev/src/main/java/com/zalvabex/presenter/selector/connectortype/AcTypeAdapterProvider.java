/*
 * Zero-argument factory that builds a new ConnectorTypeAdapter tagged with the string "AC" on each
 * invoke; DcTypeAdapterProvider is identical except for "DC".
 */
package com.zalvabex.presenter.selector.connectortype;

import connector.ConnectorTypeAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** 充电接口选择器页面的适配器工厂 */
public final class AcTypeAdapterProvider extends Lambda implements Function0 {
    /**
     * Stateless shared instance; the 0 is the arity passed to Lambda.
     */
    public static final AcTypeAdapterProvider factory = new AcTypeAdapterProvider(0);

    @Override
    public final Object invoke() {
        return new ConnectorTypeAdapter("AC");
    }

    public AcTypeAdapterProvider(int i) {
        super(i);
    }
}
