/*
 * Defines a context built from keyed elements, each of which is itself a context. ElementOps holds
 * the single-element behaviour. Combining two contexts folds one into the other through accumulate
 * and ContextCombiner, and EmptyContext marks the result when nothing is left.
 */
package app.context2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A set of {@link Element}s, each stored under its {@link ElementKey}.
 */
public interface KeyedContext {
    public <R> R accumulate(R accumulator, Function2<? super R, ? super Element, ? extends R> operation);

    public <E extends Element> E findElement(ElementKey<E> key);

    public KeyedContext removeKey(ElementKey<?> key);

    public KeyedContext combineWith(KeyedContext context);

    public interface Element extends KeyedContext {
        public ElementKey<?> getKey();

        public static final class ElementOps {

            public static <E extends Element> E findIn(Element _this, ElementKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Matching uses key equality through areEqual. The unchecked cast then relies on
                // an element stored under an ElementKey<E> being of type E.
                if (!Intrinsics.areEqual(_this.getKey(), key)) {
                    return null;
                }
                return (E)_this;
            }

            public static KeyedContext removeFrom(Element _this, ElementKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing its own key leaves the empty context; any other key leaves the element
                // untouched.
                return Intrinsics.areEqual(_this.getKey(),  key) ? EmptyContext.INSTANCE : _this;
            }

            public static KeyedContext combineInto(Element _this, KeyedContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // An empty target returns this element unchanged. Otherwise the other context is
                // folded starting from this element, and each of its elements is added by
                // ContextCombiner, so on a key clash the element from the other context wins.
                return context != EmptyContext.INSTANCE ? context.<KeyedContext>accumulate(_this, ContextCombiner.INSTANCE): _this;
            }
        }
    }

    public interface ElementKey<E extends Element> {

    }
}
