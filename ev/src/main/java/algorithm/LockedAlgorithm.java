/*
 * Forwards each Algorithm call to a CachingAlgorithm under a ReentrantReadWriteLock. addItems,
 * clearItems, updateItem and getClusters hold the write lock, while getItems holds the read lock
 * so concurrent reads can overlap. Each call unlocks in a finally block, so an exception from the
 * wrapped algorithm still releases the lock.
 */
package algorithm;

import app.cluster.Cluster;
import app.cluster.ClusterItem;

import clustering.Algorithm;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Guards the wrapped algorithm with a read-write lock: changes and clustering take the write lock.
 */
public final class LockedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    public final Object lock = new ReentrantReadWriteLock();
    /**
     * The constructor does not set this, so it must be assigned before the first call. Otherwise
     * each forwarded call throws NullPointerException, and the finally block still releases the
     * lock.
     */
    public CachingAlgorithm<T> algorithm;

    /** The argument is the constructor's default-argument mask; nothing is read from it. */
    public LockedAlgorithm(int defaults) {
    }

    public final void unlockWrite() {
        ((ReentrantReadWriteLock) lock).writeLock().unlock();
    }

    @Override
    public boolean addItems(Collection<T> items) {
        ((ReentrantReadWriteLock) lock).writeLock().lock();
        try {
            return algorithm.addItems(items);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public void clearItems() {
        ((ReentrantReadWriteLock) lock).writeLock().lock();
        try {
            algorithm.clearItems();
        } finally {
            unlockWrite();
        }
    }

    @Override
    public boolean updateItem(T item) {
        ((ReentrantReadWriteLock) lock).writeLock().lock();
        try {
            return algorithm.updateItem(item);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public Collection<T> getItems() {
        ((ReentrantReadWriteLock) lock).readLock().lock();
        try {
            return algorithm.getItems();
        } finally {
            ((ReentrantReadWriteLock) lock).readLock().unlock();
        }
    }

    /**
     * Takes the write lock although it only reads items, because CachingAlgorithm fills its
     * LruCache on a miss.
     */
    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        ((ReentrantReadWriteLock) lock).writeLock().lock();
        try {
            return algorithm.getClusters(zoom);
        } finally {
            unlockWrite();
        }
    }
}
