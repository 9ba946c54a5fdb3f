package app.context2;

import nb.p_2;

import ob.l_2;

/**
 * A set of {@link Element}s, each stored under its {@link ElementKey}.
 */
public interface KeyedContext {
    public <R> R accumulate(R accumulator, p_2<? super R, ? super Element, ? extends R> operation);

    public <E extends Element> E findElement(ElementKey<E> key);

    public KeyedContext removeKey(ElementKey<?> key);

    public KeyedContext combineWith(KeyedContext context);

    public interface Element extends KeyedContext {
        public ElementKey<?> getKey();

        public static final class ElementOps {

            public static <E extends Element> E findIn(Element _this, ElementKey<E> key) {
                l_2.f(key, "key");
                // An element holds exactly one key, so a mismatch means the key is absent.
                if (!l_2.a(_this.getKey(), key)) {
                    return null;
                }
                // Unchecked cast; it holds only if the key's type matches this element's type.
                return (E)_this;
            }

            public static KeyedContext removeFrom(Element _this, ElementKey<?> key) {
                l_2.f(key, "key");
                return l_2.a(_this.getKey(),  key) ? EmptyContext.INSTANCE : _this;
            }

            public static KeyedContext combineInto(Element _this, KeyedContext context) {
                l_2.f(context, "context");
                // Combining with empty yields this element alone; otherwise each element of
                // context is folded onto this one, so context wins where keys clash.
                return context != EmptyContext.INSTANCE ? context.<KeyedContext>accumulate(_this, ContextCombiner.INSTANCE): _this;
            }
        }
    }

    public interface ElementKey<E extends Element> {

    }
}
