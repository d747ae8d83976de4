package ads.identifier;

/**
 * Advertising ID information of the user.
 */
public final class AdInfo {
  public final String id;
  public final boolean limitAdTracking;

  public AdInfo(String id, boolean limitAdTracking) {
    this.id = id;
    this.limitAdTracking = limitAdTracking;
  }
}
