/*
 * Zero-argument factory that builds a new CarModelAdapter on each invoke; CarModelFragment wraps
 * the shared instance in a lazy field, so it gets one adapter per fragment.
 */
package com.zalvabex.presenter.selector.carmodel;

import carmodel.CarModelAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** 创建车型列表 RecyclerView 适配器 */
public final class ModelAdapterFactory extends Lambda implements Function0 {
    /**
     * Stateless shared instance; the 0 is the arity passed to Lambda.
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
