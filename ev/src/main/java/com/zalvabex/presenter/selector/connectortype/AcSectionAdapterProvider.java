package com.zalvabex.presenter.selector.connectortype;

import connector.ConnectorSectionAdapter;

import ob.m_2;

/** 充电接口选择器页面的适配器工厂 */
public final class AcSectionAdapterProvider extends m_2 implements nb.a_2 {
    /**
     * Shared factory. Each invoke returns a new AC section adapter, created once per fragment.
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
