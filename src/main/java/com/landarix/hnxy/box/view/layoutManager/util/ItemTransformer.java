package com.landarix.hnxy.box.view.layoutManager.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTransformer {
   /**
    * position is the item's distance from the centre in item widths: 0 centred, -1 one to the left.
    */
   void transformItem(RecyclerView.LayoutManager layoutManager, View item, float position);
}
