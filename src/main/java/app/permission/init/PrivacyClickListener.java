package app.permission.init;

import android.view.View;

import com.landarix.hnxy.box.ui.common.activity.PrivacyDialogActivity;

import n.w.c.v_2;

/**
 * Click handler that forwards every click, with its host, to PrivacyDialogActivity.onRefuseClick.
 */
public final class PrivacyClickListener implements android.view.View.OnClickListener {
   private final v_2 host;

   public PrivacyClickListener(v_2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      PrivacyDialogActivity.onRefuseClick(this.host, view);
      throw null;
   }
}
