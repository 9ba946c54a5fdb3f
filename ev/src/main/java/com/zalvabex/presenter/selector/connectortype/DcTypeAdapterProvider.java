package com.zalvabex.presenter.selector.connectortype;

import connector.ConnectorTypeAdapter;

import ob.m_2;

/** 充电接口选择器页面的适配器工厂 */
public final class DcTypeAdapterProvider extends m_2 implements nb.a_2 {
    /**
     * Shared factory. Each invoke returns a new type adapter labelled "DC", created once per
     * fragment.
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
