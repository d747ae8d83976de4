/*
 * Editor-action listener that forwards every IME action to SearchActivity.onSearchEditorAction for
 * the stored activity. It returns false, so the action is not reported as consumed.
 */
package app.search.control;

import android.view.KeyEvent;
import android.widget.TextView;

import com.landarix.hnxy.box.ui.store.activity.SearchActivity;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
   private final SearchActivity activity;

   public SearchEditorListener(SearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      SearchActivity.onSearchEditorAction(this.activity, view, actionId, event);
      return false;
   }
}
