/*
 * Zero-argument factory that builds a new ConnectorTypeAdapter tagged with "DC" on each invoke;
 * AcTypeAdapterProvider does the same with "AC".
 */
package com.zalvabex.presenter.selector.connectortype;

import connector.ConnectorTypeAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** 充电接口选择器页面的适配器工厂 */
public final class DcTypeAdapterProvider extends Lambda implements Function0 {
    /**
     * Stateless shared instance; the 0 is the arity passed to Lambda.
     */
    public static final DcTypeAdapterProvider factory = new DcTypeAdapterProvider(0);

    @Override
    public final Object invoke() {
        return new ConnectorTypeAdapter("DC");
    }

    public DcTypeAdapterProvider(int i) {
        super(i);
    }
}
