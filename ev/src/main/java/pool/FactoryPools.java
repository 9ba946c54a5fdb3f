/*
 * Pools reusable objects: a Pool takes instances from its backing store and creates one through
 * its Factory when none comes back. On release it runs its Resetter before storing the instance
 * again. Objects that are Poolable carry a ReleaseGuard whose flag acquire clears and release
 * sets, so ReleaseGuard.checkRelease throws once an object has been released and not acquired
 * since.
 */
package pool;

import android.util.Log;

public final class FactoryPools {

    public interface Factory<T> { T create(); }
    public interface Poolable { PoolableBase.ReleaseGuard getGuard(); }
    public interface Resetter<T> {
        void reset(T t);
    }

    /** Resetter yang tidak melakukan apa pun pada objek yang dikembalikan. */
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public final void reset(Object t) {

        }
    };

    @SuppressWarnings("unchecked")
    public static <T> Pool<T> createPool(int maxPoolSize, Factory<T> factory) {
        z0.e_2<T> pool = new z0.e_2<>(maxPoolSize);
        // The unchecked cast holds because the no-op resetter never touches its argument, so pools
        // from createPool hand back objects with their contents untouched.
        Resetter<T> resetter = (Resetter<T>) (Resetter) noOpResetter;
        return new Pool<>(pool, factory, resetter);
    }

    public static final class Pool<T> {

        public final z0.e_2<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public Pool(z0.e_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /** Mengambil objek dari pool, atau membuat yang baru jika pool kosong. */
        public final T acquire() {
            T result = pool.a();
            if (result == null) {
                result = factory.create();
                // The new instance's class is logged only when verbose logging is enabled for the
                // FactoryPools tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getGuard().requiresRelease = false;
            }
            return result;
        }

        /** Menandai objek sebagai dilepas, mereset, lalu mengembalikannya ke pool. */
        public final boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getGuard().requiresRelease = true;
            }
            resetter.reset(instance);
            return pool.b(instance);
        }
    }

}
