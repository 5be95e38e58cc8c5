/*
 * Wraps one of three deferred jobs as a Callable, chosen by the kind passed to the constructor:
 * kind 0 hands a byte array to DataSourceBitmapLoader, kind 1 copies a snapshot's marked keys and
 * passes them to its store's writer, and any other kind records the current time and a label
 * through a usage recorder. The payload is cast to the type the chosen branch expects, so a
 * payload that does not match its kind throws ClassCastException in call().
 */
package androidx.media3.datasource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import metadata.KeyValueMap;
import metadata.MetadataStore;
import usage.UsageRecorder;

public final class a_2 implements Callable {
   public final int a;
   public final Object b;

   public a_2(final Object payload, final int kind) {
      this.a = kind;
      this.b = payload;
   }

   @Override
   public final Object call() {
      switch(this.a) {
      case 0:
         return DataSourceBitmapLoader.c((byte[])this.b);
      case 1: {
         MetadataStore.PendingSnapshot snapshot = (MetadataStore.PendingSnapshot)this.b;
         snapshot.pendingWrite.set(null);
         Map map;
         // Copies the marked keys and clears the mark before they are written out.
         synchronized(snapshot) {
            if (snapshot.pendingKeys.isMarked()) {
               KeyValueMap keys = snapshot.pendingKeys.getReference();
               synchronized(keys) {
                  // The copy is made while holding the key map's lock, so later edits to the
                  // entries do not change the map given to the writer.
                  map = Collections.unmodifiableMap(new HashMap<>(keys.entries));
               }
               AtomicMarkableReference<KeyValueMap> reference = snapshot.pendingKeys;
               // Keeps the same reference but drops the mark, so a second call with nothing newly
               // marked yields a null map and writes nothing.
               reference.set(reference.getReference(), false);
            } else {
               map = null;
            }
         }

         // A null map means the keys were not marked, so the writer is skipped.
         if (map != null) {
            MetadataStore store = snapshot.outer;
            store.writer.writeKeys(store.sessionId, map, snapshot.internal);
         }

         return null;
      }
      default: {
         UsageRecorder recorder = (UsageRecorder)this.b;
         // Locking the recorder keeps one record call at a time for the same recorder.
         synchronized(recorder) {
            recorder.storageProvider.get().record(System.currentTimeMillis(), recorder.labelProvider.get().getLabel());
         }

         return null;
      }
      }
   }
}
