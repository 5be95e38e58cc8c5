/*
 * Obtains a string identifier for the device, first through a class and methods located by
 * reflection and, if that yields nothing, by binding to a service in another package and reading
 * the id over a Binder transaction. getDeviceId decides the order. getIdFromService binds with
 * BinderQueue, which hands the IBinder from the connection callback to the blocked caller, wraps
 * it as IdProvider, and unbinds when done. Class, method, action, package and interface names all
 * come from StringTable.
 */
package app.identity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import app.device2.LogHelper;
import stringtable.StringTable;

import java.util.concurrent.LinkedBlockingQueue;

public final class IdentityLoader {
    @SuppressLint("WrongConstant")
    public static String getIdFromService(Application context) {
        String str = "";
        BinderQueue binderQueue = new BinderQueue();
        Intent intent = new Intent(StringTable.getString(135));
        intent.setPackage(StringTable.getString(136));
        if (context.bindService(intent, binderQueue, 1)) {
            try {
                IdProvider provider;
                IBinder binder = binderQueue.take();
                int i = IdProvider.Stub.transactionBase;
                if (binder == null) {
                    provider = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(StringTable.getString(137));
                    // In the same process queryLocalInterface returns the implementing object,
                    // which is used directly; otherwise Proxy wraps the remote binder and marshals
                    // each call.
                    provider = (localInterface == null || !(localInterface instanceof IdProvider)) ? new IdProvider.Stub.Proxy(binder) : (IdProvider) localInterface;
                }
                str = provider.getId();
            } catch (Exception e) {
            } finally {
                // Runs whether getId succeeded or threw, so the connection is released whenever
                // bindService returned true.
                context.unbindService(binderQueue);
            }
        }
        return str;
    }

    public static String getDeviceId(Application context) {
        String str = null;
        String id = null;
        // Try the id provider available through reflection first, then fall back to binding the service.
        try {
            Class cls = Class.forName(StringTable.getString(132));
            // Calls a static factory taking the Context (null receiver), then a no-arg method on
            // the returned object for the id; any failure, including a missing class, leaves id
            // null.
            Object instance = cls.getMethod(StringTable.getString(133), new Class[]{Context.class}).invoke(null, new Object[]{context});
            id = (String) instance.getClass().getMethod(StringTable.getString(134), new Class[0]).invoke(instance, new Object[0]);
        } catch (Throwable th) {
        }
        // A null or empty id falls through to the service path, whose result is returned even when
        // it is the empty string.
        if (TextUtils.isEmpty(id)) {
            try {
                String idFromService = getIdFromService(context);
                LogHelper.logLong(StringTable.getString(130), null);
                return idFromService;
            } catch (Exception e) {
                LogHelper.logLong(StringTable.getString(131), null);
                return null;
            }
        }
        return id;
    }

    public interface IdProvider extends IInterface {
        String getId() throws RemoteException;

        abstract class Stub extends Binder implements IdProvider {
            public static final int transactionBase;

            static {
                transactionBase = 0;
            }

            public static final class Proxy implements IdProvider {
                public final IBinder remote;

                public Proxy(IBinder iBinder) {
                    this.remote = iBinder;
                }

                public final String getId() throws RemoteException {
                    // Writes the interface token the service checks and sends transaction code 1
                    // synchronously (flags 0). It then rethrows any exception the service wrote
                    // and reads the id, and both parcels go back to the pool in finally.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(StringTable.getString(137));
                        remote.transact(1, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                public final IBinder asBinder() {
                    return remote;
                }
            }
        }
    }

    public static final class BinderQueue implements ServiceConnection {
        /**
         * Unbounded, so put in onServiceConnected never waits; it carries the binder from the
         * callback thread to the caller.
         */
        public final LinkedBlockingQueue binders;
        public boolean taken = false;

        public BinderQueue() {
            this.binders = new LinkedBlockingQueue();
        }

        /**
         * Single use: taken is set before blocking, so a second call throws IllegalStateException
         * even while the first is still waiting.
         */
        public final IBinder take() throws InterruptedException {
            if (this.taken) {
                throw new IllegalStateException();
            }
            this.taken = true;
            return (IBinder) this.binders.take();
        }

        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                this.binders.put(iBinder);
            } catch (InterruptedException e) {
            }
        }

        public final void onServiceDisconnected(ComponentName componentName) {
        }
    }
}
