/*
 * Callback for a click on one tag of a FlowTagLayout.
 */
package app.ui.tagflow;

import android.view.View;

import com.landarix.hnxy.box.widget.tagflow.FlowTagLayout;

public interface OnTagClickListener {
    void onTagClick(FlowTagLayout parent, View view, int position);
}
