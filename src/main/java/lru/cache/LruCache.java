package lru.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that leverages an LRU (Least Recently Used) strategy.
 *
 * @param <T> The type of the keys.
 * @param <Y> The type of the values.
 */
public class LruCache<T, Y> {
    /**
     * Access order is on, so get and put move a key to the end of iteration, and the first entry
     * is always the least recently used one.
     */
    public final Map<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;
    public long size;

    /**
     * Constructor for LruCache.
     *
     * @param maxSize The maximum size of the cache.
     */
    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Removes the entry for the given key from the cache and returns its value.
     *
     * @param key The key of the entry to be removed.
     * @return The value of the removed entry, or null if the key was not found.
     */
    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Entry<Y> entry = map.remove(key);
        if (entry == null) {
            return null;
        }
        // size stays equal to the sum of the stored entry sizes. Unlike eviction, remove does not
        // call entryRemoved.
        size -= entry.size;
        return entry.value;
    }

    /**
     * Gets the maximum size of the cache.
     *
     * @return The maximum size.
     */
    public synchronized long getMaxSize() {
        return maxSize;
    }

    /**
     * Evicts entries until the cache's size is at or below the requested size.
     *
     * @param size The desired size of the cache.
     */
    public synchronized void trimToSize(long size) {
        while (this.size > size) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = map.entrySet().iterator();
            // This takes the first entry in iteration order, which is the eldest by access.
            Map.Entry<T, Entry<Y>> last = iterator.next();
            Entry<Y> toRemove = last.getValue();
            this.size -= toRemove.size;
            final T key = last.getKey();
            iterator.remove();
            // Called while the lock is held, after the entry has left the map and size has
            // dropped.
            entryRemoved(key, toRemove.value);
        }
    }

    /**
     * Returns the size of the given item.
     *
     * @param y The value to be measured.
     * @return The size of the item.
     */
    public int sizeOf(@Nullable Y y) {
        // Each entry counts as 1 by default, so maxSize is an entry count. Entry keeps the size
        // from insertion, so later subtraction matches what was added.
        return 1;
    }

    /**
     * A callback called whenever an item is removed from the cache.
     *
     * @param key     The key of the removed item.
     * @param oldItem The old item.
     */
    public void entryRemoved(@NonNull T key, @Nullable Y oldItem) {
        // Override this method to handle item removal
    }

    /**
     * Associates the specified value with the specified key in the cache.
     *
     * @param key  The key to associate with the value.
     * @param item The value to associate with the key.
     * @return The previous value associated with the key, or null if there was no mapping for the key.
     */
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        final int itemSize = sizeOf(item);
        // An item this large is never stored, and any existing mapping for the key stays. With the
        // default size of 1, maxSize must be at least 2 for anything to be kept.
        if (itemSize >= maxSize) {
            entryRemoved(key, item);
            return null;
        }
        if (item != null) {
            size += itemSize;
        }
        final Entry<Y> old = map.put(key, item == null ? null : new Entry<>(item, itemSize));
        if (old != null) {
            // Replacing a key counts only the new size. For example, old 3 and new 5 gives a net
            // change of +2.
            size -= old.size;
            // Putting an equal value again does not notify.
            if (!old.value.equals(item)) {
                entryRemoved(key, old.value);
            }
        }
        // The new entry is the most recent and smaller than maxSize, so trimming removes older
        // entries first and never this one.
        trimToMaxSize();
        return old != null ? old.value : null;
    }

    /**
     * Evicts all entries from the cache.
     */
    public void evictAll() {
        // Trimming stops once size reaches 0, so zero-sized entries would remain.
        trimToSize(0);
    }

    /**
     * Evicts entries until the cache size is at or below the maximum size.
     */
    public final void trimToMaxSize() {
        trimToSize(maxSize);
    }

    /**
     * Returns the value for the given key, or null if there is no such key.
     *
     * @param key The key whose associated value is to be returned.
     * @return The value to which the specified key is mapped, or null if this map contains no mapping for the key.
     */
    @Nullable
    public synchronized Y get(@NonNull T key) {
        Entry<Y> result = map.get(key);
        return result != null ? result.value : null;
    }

    /**
     * The entry represents the values that are stored in the cache.
     *
     * @param <Y> the type of value
     */
    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
