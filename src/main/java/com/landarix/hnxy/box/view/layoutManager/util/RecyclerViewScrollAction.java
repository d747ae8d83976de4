package com.landarix.hnxy.box.view.layoutManager.util;

import android.view.View;

import kotlin.Pair;

public interface RecyclerViewScrollAction {
   /**
    * Called when the loop scroll stops: returns the position and view of the current item; an item
    * the action inserts is the one the spring brings to the centre.
    */
   Pair<Integer, View> findFirstVisibleItemPosition();

   /**
    * Items to spring past the current one when the action inserts nothing.
    */
   int findLastVisibleItemPosition();
}
