/*
 * Fetches the Google Play services advertising id. It binds to the identifier service, waits on a
 * queue for the binder that the connection callback delivers, then makes one raw Binder call
 * through a hand-written proxy. The stub uses a local implementation when one exists and otherwise
 * wraps the remote binder in the proxy, which marshals the request. Any failure gives an empty
 * string, and every bind that succeeds is undone after the attempt.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;

import to.load.tigtog.ui.MainApplication;

/**
 * Google Play services advertising id 工具类
 * 会阻塞等待服务连接，需要在新线程中调用 getAdvertisingId 方法得到结果
 */
public final class AdvertisingIdClient {

  @SuppressLint("WrongConstant")
  public static String getAdvertisingId(MainApplication context) {
    AdvertisingConnection connection = new AdvertisingConnection();
    Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
    intent.setPackage("com.google.android.gms");
    // The code only waits when binding starts; if bindService returns false, nothing is unbound
    // and the empty string is returned.
    if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
      try {
        // takeBinder blocks until onServiceConnected runs. A null binder makes asInterface return
        // null, so the getId call throws a NullPointerException, which the catch below turns into
        // an empty result.
        return AdvertisingIdService.AdvertisingIdServiceStub
            .asInterface(connection.takeBinder())
            .getId();
      } catch (Exception e) {
        // 获取失败时返回空字符串
      } finally {
        // Runs after the id is read or after any failure, so the binding is released on both
        // paths.
        context.unbindService(connection);
      }
    }
    return "";
  }

  public static final class AdvertisingConnection implements ServiceConnection {
    /**
     * Set by the first takeBinder; a second call on the same connection throws
     * IllegalStateException, so each connection serves one wait.
     */
    public boolean connected = false;
    /**
     * Raw-typed, unbounded queue holding Optional-wrapped binders; takeBinder casts each element
     * back to Optional.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue();

    public IBinder takeBinder() throws InterruptedException {
      if (connected) {
        throw new IllegalStateException();
      }
      connected = true;
      // Blocks the calling thread until the callback puts an element; an empty Optional becomes
      // null.
      return ((java.util.Optional<IBinder>) binderQueue.take()).orElse(null);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      try {
        // Hands the binder to the waiting caller thread (a null service as an empty Optional, since
        // the queue takes no null); an interrupt here drops it and leaves the caller blocked.
        binderQueue.put(java.util.Optional.ofNullable(service));
      } catch (InterruptedException localInterruptedException) {
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
  }

  public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    abstract static class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService {
      public static AdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
          return null;
        }
        // queryLocalInterface only returns an object when the service lives in this process;
        // otherwise the binder is wrapped in a proxy.
        IInterface iInterface =
            binder.queryLocalInterface(
                "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (iInterface != null && iInterface instanceof AdvertisingIdService) {
          return (AdvertisingIdService) iInterface;
        }
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy();
        proxy.remote = binder;
        return proxy;
      }

      public static final class AdvertisingIdServiceProxy implements AdvertisingIdService {

        public IBinder remote;

        @Override
        public IBinder asBinder() {
          return remote;
        }

        @Override
        public String getId() throws RemoteException {
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
          try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Synchronous call with transaction code 1; readException rethrows any error the
            // service wrote before the id string is read.
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
          } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            reply.recycle();
            data.recycle();
          }
        }
      }
    }
  }
}
