/*
 * One object serving two roles depending on which constructor built it: as a Consumer it passes a
 * controller, a list of items and the kind to g1 for each listener, and as a ControllerTask it
 * hands a session command and extras to MediaControllerStub.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class a1_2 implements Consumer, MediaControllerStub.ControllerTask {
   public final int a;
   public final Object b;
   public final Object c;

   public a1_2(final int kind, final SessionCommand command, final Bundle extras) {
      this.a = kind;
      this.b = command;
      this.c = extras;
   }

   /**
    * Stores the controller in b and the items in c, unlike the first constructor's command and
    * extras layout, so an object built here only works through accept().
    */
   public a1_2(final int kind, final ArrayList items, final MediaControllerImplBase controller) {
      this.b = controller;
      this.c = items;
      this.a = kind;
   }

   @Override
   public final void accept(final Object listener) {
      MediaControllerImplBase.g1((MediaControllerImplBase)this.b, (List)this.c, this.a, (MediaController.Listener)listener);
   }

   @Override
   public final void run(MediaControllerImplBase controller) {
      // Needs the first constructor's layout, since b and c are cast to SessionCommand and Bundle.
      MediaControllerStub.v0(this.a, (SessionCommand)this.b, (Bundle)this.c, controller);
   }
}
