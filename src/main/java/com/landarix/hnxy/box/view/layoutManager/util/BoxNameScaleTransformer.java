/*
 * Shrinks, fades, shifts vertically and tilts a RecyclerView item by its signed position, scaling
 * about its top-centre point.
 */
package com.landarix.hnxy.box.view.layoutManager.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.util.TypedValue;

import me.hgj.jetpackmvvm.base.Ktx;

public class BoxNameScaleTransformer implements ItemTransformer {
   public float mScaleSize = 0.2f;
   public BoxNameScaleTransformer() {
   }


   @Override
   public void transformItem(RecyclerView.LayoutManager layoutManager, View item, float position) {
      item.setPivotY(0);
      // At position ±1 scale is 0.8 and alpha 0.5.
      float scale = 1 - Math.abs(position) * mScaleSize;
      float alpha = 1 - 0.5f * Math.abs(position);
      item.setScaleX(scale);
      item.setScaleY(scale);
      // dp values converted to px (unit 1 = dip)
      float translationY = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, Ktx.Companion.getApp().getResources().getDisplayMetrics())) * position * position - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21f, Ktx.Companion.getApp().getResources().getDisplayMetrics()));
      float rotation = 18f * Math.abs(position);
      // Rotation is 18 degrees per unit. Negative positions use 360 minus it, so position -1 gives
      // 342, the mirrored tilt.
      if (position > 0) {
         item.setTranslationY(translationY);
         item.setRotation(rotation);
      } else if (position < 0) {
         item.setTranslationY(translationY);
         item.setRotation(360f - rotation);
      } else {
         item.setTranslationY(translationY);
         item.setRotation(rotation);
      }
      item.setPivotX(item.getWidth() / 2);
      item.setAlpha(alpha);
   }
}
