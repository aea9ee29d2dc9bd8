/*
 * Connects a TaskViewHolder to the views of its item layout. The constructor finds the title,
 * delete icon and URL views under the given root and stores them in the holder. It also sets a
 * debounced click handler on the delete icon that calls the holder's onDelete, and unbind clears
 * all of these again.
 */
package com.yf.xw.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class TaskRecycleView$TaskViewHolder_ViewBinding implements Unbinder {
  private TaskRecycleView.TaskViewHolder target;

  /**
   * The delete icon is kept here as well, so unbind can still remove its click listener after the
   * holder's field has been set to null.
   */
  private View taskDeleteView;

  @UiThread
  public TaskRecycleView$TaskViewHolder_ViewBinding(TaskRecycleView.TaskViewHolder target,
      View source) {
    this.target = target;

    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.task_delete, "field 'taskDelete' and method 'onDelete'");
    target.taskDelete = Utils.castView(view, R.id.task_delete, "field 'taskDelete'", ImageView.class);
    taskDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDelete(clickedView);
      }
    });
    target.mUrl = Utils.findRequiredViewAsType(source, R.id.t_url, "field 'mUrl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRecycleView.TaskViewHolder target = this.target;
    // A second call to unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTitle = null;
    target.taskDelete = null;
    target.mUrl = null;

    taskDeleteView.setOnClickListener(null);
    taskDeleteView = null;
  }
}
