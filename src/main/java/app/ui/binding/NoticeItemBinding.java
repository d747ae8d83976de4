/*
 * Abstract base binding for a notice row with a container and time and title text views;
 * subclasses supply setNotice to bind a Notice.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Notice;

public abstract class NoticeItemBinding extends ViewDataBinding {
  public final TextView timeText;

  public final TextView titleText;

  public final View noticeContainer;

  /**
   * Public, mutable field that this class never assigns.
   */
  public Notice notice;

  public NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noticeContainer, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeContainer = noticeContainer;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setNotice(Notice notice);
}
