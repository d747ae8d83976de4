package app.ui.barrage;

import android.widget.LinearLayout;

public class BarrageItem {

    public LinearLayout itemView;
    public int row;
    public int width;
    public int speed;
}
