/*
 * Editor-action listener that forwards every IME action to SwapGoodsActivity.onEditorAction for
 * the stored activity. It returns false, so the action is not reported as consumed.
 */
package app.search.control;

import android.view.KeyEvent;
import android.widget.TextView;

import com.landarix.hnxy.box.ui.store.activity.SwapGoodsActivity;

public final class SwapGoodsEditorListener implements TextView.OnEditorActionListener {
   private final SwapGoodsActivity activity;

   public SwapGoodsEditorListener(SwapGoodsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      SwapGoodsActivity.onEditorAction(this.activity, view, actionId, event);
      return false;
   }
}
