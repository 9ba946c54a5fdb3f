package com.zalvabex.presenter.selector.connectortype;

import connector.ConnectorSectionAdapter;

import ob.m_2;

/** 充电接口选择器页面的适配器工厂 */
public final class DcSectionAdapterProvider extends m_2 implements nb.a_2 {
    /**
     * Shared factory. Each invoke returns a new DC section adapter, created once per fragment.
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
