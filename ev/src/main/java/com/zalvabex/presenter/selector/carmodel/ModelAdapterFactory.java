package com.zalvabex.presenter.selector.carmodel;

import carmodel.CarModelAdapter;

import ob.m_2;

/** 创建车型列表 RecyclerView 适配器 */
public final class ModelAdapterFactory extends m_2 implements nb.a_2 {
    /**
     * Shared instance. Each invoke builds a new adapter, so every fragment gets its own.
     */
    public static final ModelAdapterFactory factory = new ModelAdapterFactory(0);

    @Override
    public final Object invoke() {
        return new CarModelAdapter();
    }

    public ModelAdapterFactory(int i) {
        super(i);
    }
}
