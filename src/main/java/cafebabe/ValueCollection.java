/*
 * Presents the cache's values as a read-only collection whose size counts every map entry.
 * contains and iteration go through accessEntry, so they drop expired entries, notify listeners
 * and, with access ordering on, mark the entries they reach as recently used. Adding, removing and
 * clearing through the view throw UnsupportedOperationException.
 */
package cafebabe;

import cafebabe.ExpiringCache.Entry2;
import cafebabe.ExpiringCache.ValueMatcher;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValueCollection<V> extends AbstractCollection<V>
{
   final ExpiringCache<?, V> cache;

   public ValueCollection(final ExpiringCache<?, V> cache)
   {
      this.cache = cache;
   }

   @Override
   public final int size()
   {
      // Includes expired entries not yet dropped by a lookup or iteration.
      return cache.map.size();
   }

   @Override
   @SuppressWarnings("unchecked")
   public final boolean contains(final Object target)
   {
      V result = null;
      ValueMatcher matcher = new ValueMatcher() {
         @Override
         public boolean matches(final Object value) {
            // Cache values are never null because put refuses them, so this call cannot fail on a
            // value; a null target simply matches nothing.
            return value.equals(target);
         }
      };

      final ExpiringCache<?, V> cache = this.cache;
      for (Iterator<Entry2<?, V>> i = (Iterator) cache.map.values().iterator(); i.hasNext(); )
      {
         final Entry2<?, V> entry = i.next();
         if (matcher.matches(entry.value))
         {
            // A matching entry that has expired yields null here and is removed, so the scan goes
            // on looking for a live equal value.
            result = (V) cache.accessEntry((Entry2) entry, (Iterator) i);
            if (result != null) {
               break;
            }
         }
      }
      
      return result != null;
   }

   /**
    * Only iterates over values that have not expired. Whenever the iterator
    * encounters a value that has expired, it is removed from the map via
    * {@link Iterator#remove()}, maintaining consistency with how
    * {@link ExpiringCache#get} lazily removes expired values.
    */
   @Override
   @SuppressWarnings("unchecked")
   public final Iterator<V> iterator()
   {
      final ExpiringCache<?, V> cache = this.cache;
      
      Iterator<Entry2<?, V>> delegate = ((Iterator) cache.map.values().iterator());
      return (Iterator) new ValueIterator<V>(cache, delegate);
   }

   @Override
   public final boolean add(final V e) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }
}
