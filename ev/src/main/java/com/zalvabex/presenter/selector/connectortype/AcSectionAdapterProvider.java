/*
 * Zero-argument factory that returns a new ConnectorSectionAdapter built with the constant 11 on
 * each invoke; DcSectionAdapterProvider differs only by passing 12.
 */
package com.zalvabex.presenter.selector.connectortype;

import connector.ConnectorSectionAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** 充电接口选择器页面的适配器工厂 */
public final class AcSectionAdapterProvider extends Lambda implements Function0 {
    /**
     * Stateless shared instance. A caller that needs one shared adapter must cache the result,
     * because invoke never returns the same object twice.
     */
    public static final AcSectionAdapterProvider factory = new AcSectionAdapterProvider(0);

    @Override
    public final Object invoke() {
        return new ConnectorSectionAdapter(11);
    }

    public AcSectionAdapterProvider(int i) {
        super(i);
    }
}
