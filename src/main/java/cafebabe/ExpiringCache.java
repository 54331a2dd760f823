/*
 * Keeps values in a ConcurrentHashMap of entries that are also linked in a circular doubly linked
 * list around a sentinel head, with head.next the least recently used entry and head.prev the most
 * recent. put, refresh and, with accessOrdering on, each read append the entry just before head.
 * Reads drop an entry lazily once its age since lastAccess reaches ttlNanos. At maxSize, put can
 * evict only the least recent entry, and only if it has expired; otherwise it refuses the value.
 * Listeners hear of evictions and expiries but not of explicit removals.
 */
package cafebabe;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class ExpiringCache<K, V>
{
   private static final int DEFAULT_INITIAL_SIZE = 16;
   private static final int DEFAULT_MAX_SIZE = 150000;
   /**
    * The constructor converts 1800 seconds to 1,800,000,000,000 nanoseconds.
    */
   private static final long DEFAULT_TTL_SECONDS = 1800;

   public Collection<V> values;

   /**
    * When false, accessEntry never expires entries, yet put still evicts an expired least recent
    * entry when full.
    */
   public volatile boolean expiryEnabled = true;
   
   /**
    * When false, reads leave list order and lastAccess alone, so age counts from when the entry
    * was created or last refreshed.
    */
   public volatile boolean accessOrdering = true;
   
   public final Map<K, Entry2<K, V>> map;
   public Entry2<K, V> head;
   
   public interface ValueMatcher<V> {
      boolean matches(V value);
   }

   public interface EvictionListener<V>
   {
      void onRemoval(V value);
   }
   /**
    * Called in registration order with each value evicted by put or expired in accessEntry.
    */
   public final List<EvictionListener<V>> listeners = new LinkedList<EvictionListener<V>>();

   public volatile int maxSize;

   public volatile long ttlNanos;

   public ExpiringCache()
   {
     this(DEFAULT_INITIAL_SIZE, DEFAULT_MAX_SIZE, DEFAULT_TTL_SECONDS);
   }

   public ExpiringCache(int maxSize, long ttlSeconds)
   {
      // Initial capacity is min(maxSize, 16): maxSize 100 gives 16, and maxSize 5 gives 5.
      this(Math.min(maxSize, DEFAULT_INITIAL_SIZE), maxSize, ttlSeconds);
   }

   public ExpiringCache(int initialSize, int maxSize, long ttlSeconds)
   {
      if (initialSize > maxSize) {
         throw new IllegalArgumentException("initial capacity must be <= max capacity");
      }
      this.maxSize = maxSize;
      this.map = new ConcurrentHashMap<>(initialSize);
      this.ttlNanos = TimeUnit.SECONDS.toNanos(ttlSeconds);
      head = new Entry2<K, V>();
      head.prev = head.next = head;
   }

   public final boolean put(K key, V value)
   {
      if (value == null) {
         return false;
      }
      
      Entry2<K, V> entry = map.get(key);
      // Replacing a key builds a new entry with a fresh lastAccess, since value is final; the old
      // value is not passed to listeners.
      if (entry != null) {
         // Update an existing entry
         // Unlink the existing entry from the list
         entry.prev.next = entry.next;
         entry.next.prev = entry.prev;
         
         // Add a new entry for this key to the cache
         entry = new Entry2<K, V>(key, value);
         map.put(key, entry);
         
         // add at end (most recent)
         entry.next = head;
         entry.prev = head.prev;
         entry.prev.next = entry;
         entry.next.prev = entry;

         return true;
      }
      
      if (map.size() < maxSize) {
         // Not full, just append the new entry
         entry = new Entry2<K, V>(key, value);
         map.put(key, entry);
         
         // add at end (most recent)
         entry.next = head;
         entry.prev = head.prev;
         entry.prev.next = entry;
         entry.next.prev = entry;

         return true;
      }

      // Full, see if we can add the new entry by evicting an expired entry
      Entry2<K, V> leastRecent = head.next;
      if (NanoClock.now() - leastRecent.lastAccess >= ttlNanos) {
         // the least recent value has expired -- remove it, then add the new one
         leastRecent.prev.next = leastRecent.next;
         leastRecent.next.prev = leastRecent.prev;
         map.remove(leastRecent.key);
         
         entry = new Entry2<K, V>(key, value);
         map.put(key, entry);
         
         // add at end (most recent)
         entry.next = head;
         entry.prev = head.prev;
         entry.prev.next = entry;
         entry.next.prev = entry;

         notifyRemoved(leastRecent.value);
         return true;
      }

      return false;
   }
   
   private void notifyRemoved(V value)
   {
      for (EvictionListener<V> listener : listeners)
      {
         listener.onRemoval(value);
      }
   }

   public final V get(K key)
   {
      if (key == null) {
         return null;
      }

      final Entry2<K, V> entry = map.get(key);
      
      if (entry != null) {
         return accessEntry(entry, null);
      }

      return null;
   }

   /**
    * Returns null after dropping an expired entry, otherwise the value; a given iterator removes
    * the entry from the ongoing map iteration instead of by key.
    */
   final V accessEntry(Entry2<K, V> entry, Iterator<Entry2<K, V>> iterator)
   {
      if (expiryEnabled && ttlNanos > 0)
      {
         // Example: with a ttl of 1800 s, an entry last accessed 1801 s ago is dropped, listeners
         // are told, and null is returned.
         long timeSinceAccess = NanoClock.now() - entry.lastAccess;
         
         if (timeSinceAccess >= ttlNanos)
         {
            // the entry has expired
            if (iterator != null) {
               iterator.remove();
            } else {
               map.remove(entry.key);
            }

            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            notifyRemoved(entry.value);
            return null;
         }
      }
      
      if (accessOrdering)
      {
         // move this entry to the end
         Entry2<K, V> head = this.head;
         entry.prev.next = entry.next;
         entry.next.prev = entry.prev;
         entry.lastAccess = NanoClock.now();
   
         // add at end (most recent)
         entry.next = head;
         entry.prev = head.prev;
         entry.prev.next = entry;
         entry.next.prev = entry;
      }
      
      return entry.value;
   }
   
   /**
    * Skips the expiry check, so an expired entry gets a fresh timestamp; it moves the entry even
    * with accessOrdering off.
    */
   public final boolean refresh(K key)
   {
      if (key == null) {
         return false;
      }
      
      final Entry2<K, V> entry = map.get(key);
      if (entry != null)
      {
         // move this entry to the end
         Entry2<K, V> head = this.head;
         entry.prev.next = entry.next;
         entry.next.prev = entry.prev;
         entry.lastAccess = NanoClock.now();
   
         // add at end (most recent)
         entry.next = head;
         entry.prev = head.prev;
         entry.prev.next = entry;
         entry.next.prev = entry;

         return true;
      }
      
      return false;
   }

   public static final class Entry2<K, V> {
      final K key;
      final V value;
      long lastAccess;
      
      public Entry2<K, V> next;
      public Entry2<K, V> prev;
      
      private Entry2() {
         this.key = null;
         this.value = null;
         this.lastAccess = -1;
      }
      
      private Entry2(K key, V value) {
         this.value = value;
         this.key = key;
         this.lastAccess = NanoClock.now();
      }

      @Override
      public final String toString() {
         return "CacheEntry [key: " + key + ", last access: " + lastAccess + "]";
      }
   }
   
   /**
    * Unlinks the entry and returns its value whatever its age, without notifying listeners.
    */
   public final V remove(K key)
   {
      if (key == null) {
         return null;
      }

      final Entry2<K, V> removed = map.remove(key);
      if (removed != null) {
         removed.prev.next = removed.next;
         removed.next.prev = removed.prev;
         
         V value = removed.value;
         return value;
      }
      
      return null;
   }
   
   public final V removeIfValue(K key, V value)
   {
      if (key == null) {
         return null;
      }

      Entry2<K, V> entry = map.get(key);
      // Values are compared by identity, so an equal but distinct object leaves the entry in place
      // and null is returned.
      if (entry != null && entry.value == value) {
         map.remove(key);
         entry.prev.next = entry.next;
         entry.next.prev = entry.prev;
         return value;
      }
      
      return null;
   }
}
