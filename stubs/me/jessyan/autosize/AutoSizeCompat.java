// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize): density adaption is left to the system.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
