/*
 * Editor-action listener that forwards every IME action from a text field to
 * SearchControlActivity.onEditorAction for the stored activity. Returning false leaves the action
 * unconsumed.
 */
package app.search.control;

import android.view.KeyEvent;
import android.widget.TextView;

import com.landarix.hnxy.box.ui.store.activity.SearchControlActivity;

public final class SearchControlEditorListener implements TextView.OnEditorActionListener {
   private final SearchControlActivity activity;

   public SearchControlEditorListener(SearchControlActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      SearchControlActivity.onEditorAction(this.activity, view, actionId, event);
      return false;
   }
}
