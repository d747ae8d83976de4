/*
 * Click listener that passes every click, with the Kotlin ObjectRef it was built with, to
 * PrivacyDialogActivity.onRefuseClick.
 */
package app.permission.init;

import android.view.View;

import com.landarix.hnxy.box.ui.common.activity.PrivacyDialogActivity;

import kotlin.jvm.internal.Ref;

public final class PrivacyClickListener implements android.view.View.OnClickListener {
   private final Ref.ObjectRef host;

   public PrivacyClickListener(Ref.ObjectRef host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      PrivacyDialogActivity.onRefuseClick(this.host, view);
      throw null;
   }
}
