/*
 * Wires the activity's views and click handlers by id. It assigns btn_dialog_ok and vLoading, then
 * attaches listeners that call btn_dialog_ok() and btn_dialog_cancel(). unbind undoes all of this
 * and may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Advice.request.ProfileEdit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_RequestAdvice_ViewBinding implements Unbinder {
  private Dialog_RequestAdvice target;

  private View btnDialogOkView;

  private View btnDialogCancelView;

  @UiThread
  public Dialog_RequestAdvice_ViewBinding(Dialog_RequestAdvice target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_RequestAdvice_ViewBinding(final Dialog_RequestAdvice target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_dialog_ok, "field 'btn_dialog_ok' and method 'btn_dialog_ok'");
    target.btn_dialog_ok = view;
    btnDialogOkView = view;
    // The debouncing listener filters out rapid repeated clicks before it calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_dialog_ok();
      }
    });
    target.vLoading = Utils.findRequiredView(source, R.id.vLoading, "field 'vLoading'");
    view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "method 'btn_dialog_cancel'");
    btnDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_dialog_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_RequestAdvice target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_dialog_ok = null;
    target.vLoading = null;

    btnDialogOkView.setOnClickListener(null);
    btnDialogOkView = null;
    btnDialogCancelView.setOnClickListener(null);
    btnDialogCancelView = null;
  }
}
