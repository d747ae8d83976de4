/*
 * Holds the integer resource ID for the app_name string resource.
 */
package com.zyyoona7.itemdecoration;

public final class R$string {
    
    public static final int app_name = 2131820594;
}
