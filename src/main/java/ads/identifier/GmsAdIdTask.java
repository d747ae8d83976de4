/*
 * Binds to the Google Play services advertising-ID service and reads the ID and the
 * limit-ad-tracking flag through AdIdInterface. It then unbinds and offers the ID into the queue.
 * It offers null instead when tracking is limited, when the lookup fails, or when it runs on the
 * main thread.
 */
package ads.identifier;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Reads the advertising ID from Google Play services.
 */
public class GmsAdIdTask implements Runnable {
  public final TaskOwner owner;
  public final LinkedBlockingQueue queue;

  public GmsAdIdTask(TaskOwner owner, LinkedBlockingQueue queue) {
    this.owner = owner;
    this.queue = queue;
  }

  @Override
  public void run() {
    AdInfo info = null;
    Context c = owner.core.context;
    // On the main thread no binding is attempted, info stays null and null is offered.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      try {
        // A missing store package is only logged, and the bind is still attempted.
        c.getPackageManager().getPackageInfo("com.android.vending", 0);
      } catch (Exception e) {
        LogUtil.log("com.android.vending not found");
      }
      AdServiceConnection connection = new AdServiceConnection(null);
      Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
      intent.setPackage("com.google.android.gms");
      // BIND_AUTO_CREATE starts the service if needed. A false return means no binding was made,
      // so no unbind follows.
      if (c.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
        try {
          AdIdInterface adIdInterface = new AdIdInterface(connection.getBinder());
          info = new AdInfo(adIdInterface.getId(), adIdInterface.isLimitAdTrackingEnabled(true));
        } catch (Exception exception) {
          LogUtil.log("AdvertisingIdClient get AdInfo failed");
        } finally {
          // Unbinding in finally releases the connection whether or not reading succeeded.
          c.unbindService(connection);
        }
      } else {
        LogUtil.log("AdvertisingIdClient bindService failed");
      }
    }
    // For example, an AdInfo with limitAdTracking true yields null even when an ID was read.
    String id = info != null && !info.limitAdTracking ? info.id : null;
    queue.offer(Pair.create("", id));
  }
}
