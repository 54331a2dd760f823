/*
 * Wraps an iterator over the cache's map entries and yields only values whose entries pass
 * accessEntry, which drops expired entries through the delegate and renews live ones.
 */
package cafebabe;

import cafebabe.ExpiringCache.Entry2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Filters expired entries out of the iterator.
 */
public final class ValueIterator<V> implements Iterator<V>
{
   final ExpiringCache<?, V> cache;
   final Iterator<Entry2<?, V>> delegate;
   /**
    * True once hasNext has looked ahead, so repeated hasNext calls neither advance the delegate
    * nor access another entry; next clears it.
    */
   private boolean peeked;
   private Entry2<?, V> nextEntry;
   
   public ValueIterator(ExpiringCache<?, V> cache, Iterator<Entry2<?, V>> iterator)
   {
      this.cache = cache;
      this.delegate = iterator;
   }
   
   @Override
   @SuppressWarnings("unchecked")
   public final boolean hasNext()
   {
      if (!peeked)
      {
         nextEntry = null;
         for ( ; delegate.hasNext(); )
         {
            Entry2<?, V> entry = delegate.next();
            if (cache.accessEntry((Entry2) entry, (Iterator) delegate) != null)
            {
               nextEntry = entry;
               break;
            }
         }
         peeked = true;
      }
      
      return nextEntry != null;
   }

   @Override
   public final V next()
   {
      hasNext();
      peeked = false;
      
      Entry2<?, V> result = nextEntry;
      // Null here means the look-ahead ran out of live entries, for example when every remaining
      // entry had expired.
      if (result == null) {
         throw new NoSuchElementException();
      }
      
      return result.value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
