/*
 * Shrinks, and optionally fades, a RecyclerView item by the absolute value of its signed position,
 * pivoting on the vertical centre and near the side edge the sign selects.
 */
package com.landarix.hnxy.box.view.layoutManager.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BoxContentScaleTransformer implements ItemTransformer {
   public float mScaleSize = 0.5f;
   public int mOffsetX = 60;
   public boolean mSetAlpha = true;

   public BoxContentScaleTransformer() {
   }

   public BoxContentScaleTransformer(float mScaleSize, int mOffsetX, boolean mSetAlpha) {
      this.mScaleSize = mScaleSize;
      this.mOffsetX = mOffsetX;
      this.mSetAlpha = mSetAlpha;
   }


   @Override
   public void transformItem(RecyclerView.LayoutManager layoutManager, View item, float position) {
      item.setPivotY(item.getHeight() / 2f);
      // Scale falls linearly: position 0.4 with mScaleSize 0.5 gives 0.8.
      float scale = 1 - Math.abs(position) * mScaleSize;
      item.setScaleX(scale);
      item.setScaleY(scale);
      // Positive positions pivot mOffsetX px from the left edge, others that far from the right
      // edge.
      if (position > 0) {
         item.setPivotX(mOffsetX);
      } else {
         item.setPivotX((int) (item.getWidth() - mOffsetX));
      }

      if (mSetAlpha) {
         // Alpha is halved at position ±1.
         float alpha = 1 - 0.5f * Math.abs(position);
         item.setAlpha(alpha);
      }

      //item的偏移程度也决定了ItemContent放大或者缩小的程度
   }
}
