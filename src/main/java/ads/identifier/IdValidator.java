/*
 * Checks whether an ID or value is empty or equals one of the ignored constants from AdConstants.
 */
package ads.identifier;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

public class IdValidator {
  public final Context context;
  public String cachedId;
  public Pair cachedPair;

  public IdValidator(Context context) {
    this.context = context;
  }

  public final boolean isEmptyOrIgnoredId(String id) {
    // TextUtils.isEmpty is true for null or zero length, so a null id never reaches equals and
    // cannot throw.
    return TextUtils.isEmpty(id) || id.equals(AdConstants.IGNORED_ID) ||
        id.equals(AdConstants.IGNORED_ID_ALT);
  }

  public final boolean isEmptyOrIgnoredValue(String id) {
    return TextUtils.isEmpty(id) || id.equals(AdConstants.IGNORED_VALUE);
  }
}
