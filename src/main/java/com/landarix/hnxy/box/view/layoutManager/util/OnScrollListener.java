package com.landarix.hnxy.box.view.layoutManager.util;

public interface OnScrollListener {
   /**
    * Called when scrolling stops, with the adapter position of the centred item.
    */
   void onIdle(int currentIndex);
}
