/*
 * Callback receiving a FlowTagLayout and its currently selected tag positions.
 */
package app.ui.tagflow;

import com.landarix.hnxy.box.widget.tagflow.FlowTagLayout;

import java.util.List;

public interface OnTagSelectedListener {
    void onTagSelected(FlowTagLayout parent, List<Integer> selectedList);
}
