/*
 * Koin definition lambda that returns a new LocalizedItemSink on each invoke, built from the
 * RequestSender resolved by type, with no qualifier, from the receiving scope.
 */
package app.di;

import data.LocalizedItemSink;
import data.remote.RequestSender;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * LocalizedItemSink sends through the RequestSender of the scope.
 */
public final class LocalizedItemSinkFactory extends Lambda implements Function2 {

    public static final LocalizedItemSinkFactory INSTANCE = new LocalizedItemSinkFactory(2);

    public LocalizedItemSinkFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        // No null checks run on either argument, and a missing RequestSender definition makes
        // Scope.get throw.
        return new LocalizedItemSink((RequestSender) factory.get(Reflection.getOrCreateKotlinClass(RequestSender.class), null, null));
    }
}
