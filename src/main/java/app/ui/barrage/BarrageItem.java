/*
 * Mutable holder for one barrage entry's container view and numbers.
 */
package app.ui.barrage;

import android.widget.LinearLayout;

public class BarrageItem {

    public LinearLayout container;
    public int topOffset;
    public int distance;
    public int duration;
}
