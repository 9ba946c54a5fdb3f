/*
 * Supplies a new UploadFileAdapter each time it is invoked; the fragment hands INSTANCE to
 * LazyKt.lazy, so each fragment builds its adapter once.
 */
package com.cytalor.presenter.feedback;

import feedback.UploadFileAdapter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory(0);

    @Override
    public final Object invoke() {
        return new UploadFileAdapter();
    }

    public AdapterFactory(int arity) {
        super(arity);
    }
}
