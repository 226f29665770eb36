/*
 * Abstract base for cache components built around a single backing object chosen at construction:
 * an object passed in, an identity set, a KeyValueResult or a read-write lock. Subclasses supply
 * the entry operations and the empty and non-empty hooks that updateSet fires.
 */
package map.cluster;

import app.contract.CacheContract;
import app.contract.KeyValueResult;
import app.entries.EntryException;
import app.entries.EntryGroup;
import app.entries.EntryKey;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class CacheStore implements CacheContract {
    public final Object store;

    public CacheStore(Object store) {
        this.store = store;
    }

    // the type picks the backing object: 2 an identity set, 3 a KeyValueResult, otherwise a read-write lock
    public CacheStore(int type) {
        switch (type) {
            case 2:
                // Membership is by reference, not by equals.
                store = Collections.newSetFromMap(new IdentityHashMap<>());
                break;
            case 3:
                store = new KeyValueResult();
                break;
            default:
                store = new ReentrantReadWriteLock();
                break;
        }
    }

    public abstract EntryGroup transform(EntryGroup entrygroup);

    public abstract void onEmpty();

    public abstract void onNonEmpty();

    public abstract EntryGroup loadEntry(EntryKey key) throws EntryException;

    public abstract void putEntry(EntryGroup entries) throws GeneralSecurityException;

    public abstract void trimTo(int maxSize, long count);

    public Map emptyMap() {
        return Collections.emptyMap();
    }

    /**
     * Valid only when the store is a ReentrantReadWriteLock (type other than 2 or 3) and the
     * calling thread holds its write lock.
     */
    public void unlockWrite() {
        ((ReentrantReadWriteLock) store).writeLock().unlock();
    }

    /**
     * Needs the identity-set store (type 2). Hooks fire only on transitions: add a to an empty set
     * calls onNonEmpty, add b does nothing, remove a does nothing, remove b calls onEmpty.
     */
    public void updateSet(Object obj, boolean add) {
        Set<Object> set = (Set<Object>) store;
        int sizeBefore = set.size();
        if (add) {
            set.add(obj);
            if (sizeBefore == 0) {
                onNonEmpty();
            }
        } else if (set.remove(obj) && sizeBefore == 1) {
            onEmpty();
        }
    }
}
