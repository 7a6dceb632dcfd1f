/*
 * Shows a centred, wrap-content dialog. Its close button may chain to a one-time recharge tip, and
 * its order-detail button opens the recharge record screen.
 */
package com.garvotec.eggplant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvotec.eggplant.R;
import com.garvotec.eggplant.activity.RechangeRecordActivity;
import com.garvotec.eggplant.util.SPUtil;

public class RechangingDialog extends Dialog {

  public RechangingDialog(@NonNull Context context) {
    super(context, R.style.MyDialogStyle2);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_rechanging);
    final WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.CENTER;
    setCanceledOnTouchOutside(true);
    // Binding must follow setContentView, since it looks up iv_close and iv_order_detail in the
    // inflated layout.
    ButterKnife.bind(this);
  }

  @OnClick({R.id.iv_close, R.id.iv_order_detail})
  public void onclick(View v) {
    switch (v.getId()) {
      case R.id.iv_close:
        // The tip dialog appears only while SPUtil reports it has not been shown yet. Either way,
        // the close case falls through to dismiss.
        if (!SPUtil.isRechargeTipShown()) {
          RechargeTipDialog dialog = new RechargeTipDialog(getContext());
          dialog.show();
        }
        break;
      case R.id.iv_order_detail:
        RechangeRecordActivity.start(getContext());
        break;
      // Any other id returns before dismiss, which leaves the dialog open.
      default:
        return;
    }
    dismiss();
  }

}
