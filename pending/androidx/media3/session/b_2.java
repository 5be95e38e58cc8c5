/*
 * Runnable carrying up to four arguments for a deferred call into ConnectedControllersManager or
 * MediaLibraryServiceLegacyStub. The second constructor fixes kind 0 and stores a command, two
 * flags and a controller record; the first takes its kind from the caller and stores a legacy stub
 * and loosely typed arguments. The two constructors fill e and f in a different order, so run()
 * casts each field according to the kind.
 */
package androidx.media3.session;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 implements Runnable {
   public final int a;
   public final Object b;
   public final Object c;
   public final Object d;
   public final Object f;
   public final Object e;

   public b_2(final MediaLibraryServiceLegacyStub stub, final Serializable argument, final Object context, final Object result, final Object extras, final int kind) {
      this.a = kind;
      this.b = stub;
      this.c = argument;
      this.d = context;
      this.e = result;
      this.f = extras;
   }

   /**
    * Always sets kind 0, the only branch that reads the command, flags and record in this layout.
    */
   public b_2(final ConnectedControllersManager manager, final ConnectedControllersManager.AsyncCommand command, final AtomicBoolean commandFlag, final ConnectedControllersManager.ConnectedControllerRecord record, final AtomicBoolean recordFlag) {
      this.a = 0;
      this.b = manager;
      this.c = command;
      this.d = commandFlag;
      this.f = record;
      this.e = recordFlag;
   }

   @Override
   public final void run() {
      switch(this.a) {
      case 0:
         // Here f holds the controller record and e the record's flag, as stored by the second
         // constructor.
         ConnectedControllersManager.c((ConnectedControllersManager)this.b, (ConnectedControllersManager.AsyncCommand)this.c, (AtomicBoolean)this.d, (ConnectedControllersManager.ConnectedControllerRecord)this.f, (AtomicBoolean)this.e);
         break;
      case 1:
         // Kind 1 reads the extras from f, the result from e, the controller info from d and the
         // id string from c, matching the first constructor's order.
         MediaLibraryServiceLegacyStub.l((Bundle)this.f, (androidx.media.a_2.l_2)this.e, (MediaLibraryServiceLegacyStub)this.b, (MediaSession.ControllerInfo)this.d, (String)this.c);
         break;
      default:
         // Any other kind reads an AtomicInteger from c and a List from e, so the first
         // constructor's Serializable argument must be that counter.
         MediaLibraryServiceLegacyStub.g((MediaLibraryServiceLegacyStub)this.b, (AtomicInteger)this.c, (com.google.common.collect.f_2)this.d, (List)this.e, (com.google.common.util.concurrent.p_2)this.f);
      }

   }
}
