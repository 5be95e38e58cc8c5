package zd;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.k.p.frame.pojo.VContext;
import com.k.p.frame.pojo.device.Btf;
import com.k.p.frame.pojo.device.Df;

import java.util.Locale;

import app.device2.DeviceInfo2;

/**
 * Queued on the factory's pool by every initFactory call: fills the context's device info (Df),
 * which app.info.AppInfo sends with each source request. Each group of fields is read on its own;
 * what can't be read stays as it was. The app-level ids (gd, d) are not known here.
 */
public final class PrepareTask implements Runnable {
    public final VContext context;

    public PrepareTask(VContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        Application app = context.application;
        Df info = context.deviceInfo;
        info.bd = Build.BRAND;
        info.db = Build.BOARD;
        info.hd = Build.HARDWARE;
        info.bv = Build.DISPLAY;
        info.o = Build.VERSION.RELEASE;
        info.re = Locale.getDefault().getCountry();
        Btf btf = new Btf();
        btf.rbm = Build.MODEL;
        btf.rbp = Build.PRODUCT;
        btf.rbh = Build.HARDWARE;
        btf.rbbd = Build.DEVICE;
        info.btf = btf;
        if (app == null) {
            return;
        }
        info.le = DeviceInfo2.getLocaleName(app);
        try {
            info.s = DeviceInfo2.getScreenSize(app);
        } catch (Throwable ignored) {
        }
        try {
            info.ad = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable ignored) {
        }
        try {
            TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            info.c = telephony.getNetworkOperatorName();
            info.ci = telephony.getSimCountryIso();
        } catch (Throwable ignored) {
        }
        try {
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            info.pk = packageInfo.packageName;
            info.avn = packageInfo.versionName;
            info.av = PackageInfoCompat.getLongVersionCode(packageInfo);
            info.in = packageInfo.firstInstallTime;
        } catch (Throwable ignored) {
        }
    }
}
