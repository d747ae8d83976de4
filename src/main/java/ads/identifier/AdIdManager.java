/*
 * Lazily creates one process-wide manager and forwards ID requests to a strategy chosen once by
 * API level. It uses ModernIdStrategy on API 29 and above and LegacyIdStrategy below.
 */
package ads.identifier;

import android.content.Context;
import android.os.Build;

public class AdIdManager {

  public static final Object lock = new Object();
  public static AdIdManager instance;
  public final IdStrategy provider;

  public static AdIdManager getInstance(Context context) {
    synchronized (lock) {
      if (instance == null) {
        // Keeping the application context rather than the caller's stops the singleton from
        // holding an Activity for its whole life.
        Context appContext = context.getApplicationContext();
        instance = new AdIdManager(appContext);
      }
      return instance;
    }
  }

  public AdIdManager(Context context) {
    provider = Build.VERSION.SDK_INT >= 29
        ? new ModernIdStrategy(context)
        : new LegacyIdStrategy(context);
  }

  public String getId(String mode) {
    return provider.getId(mode);
  }
}
