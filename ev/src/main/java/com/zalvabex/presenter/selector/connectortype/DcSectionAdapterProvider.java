/*
 * Zero-argument factory that returns a new ConnectorSectionAdapter built with the constant 12 on
 * each invoke; AcSectionAdapterProvider is the same with 11.
 */
package com.zalvabex.presenter.selector.connectortype;

import connector.ConnectorSectionAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** 充电接口选择器页面的适配器工厂 */
public final class DcSectionAdapterProvider extends Lambda implements Function0 {
    /**
     * Stateless shared instance; callers must keep the result themselves if they need one adapter
     * for the page's lifetime.
     */
    public static final DcSectionAdapterProvider factory = new DcSectionAdapterProvider(0);

    @Override
    public final Object invoke() {
        return new ConnectorSectionAdapter(12);
    }

    public DcSectionAdapterProvider(int i) {
        super(i);
    }
}
