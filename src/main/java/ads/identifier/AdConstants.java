/*
 * Holds string constants produced by ViewUtils.decode when the class is first initialized.
 * IdValidator compares incoming IDs against IGNORED_ID, IGNORED_ID_ALT and IGNORED_VALUE.
 */
package ads.identifier;

import sdk.core.common.util.tools.ViewUtils;

public class AdConstants {
  static {
    // Java runs static blocks and field initializers in textual order, so these calls run before
    // any constant below is assigned. Their results are discarded.
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
  }

  public static final String FIRST_VALUE = ViewUtils.decode("", 0);
  public static final String SECOND_VALUE = ViewUtils.decode("", 0);
  public static final String THIRD_VALUE = ViewUtils.decode("", 0);
  public static final String FOURTH_VALUE = ViewUtils.decode("", 0);
  public static final String FIFTH_VALUE = ViewUtils.decode("", 0);
  public static final String SIXTH_VALUE = ViewUtils.decode("", 0);
  /**
   * IdValidator.isEmptyOrIgnoredId treats an ID equal to this constant, or to IGNORED_ID_ALT, as
   * absent.
   */
  public static final String IGNORED_ID = ViewUtils.decode("", 0);
  public static final String IGNORED_ID_ALT = ViewUtils.decode("", 0);
  /**
   * Matched by IdValidator.isEmptyOrIgnoredValue.
   */
  public static final String IGNORED_VALUE = ViewUtils.decode("", 0);
  public static final String TENTH_VALUE = ViewUtils.decode("", 0);

  static {
    // Runs after all ten constants are assigned, and the returned values are not kept.
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
    ViewUtils.decode("", 0);
  }
}
