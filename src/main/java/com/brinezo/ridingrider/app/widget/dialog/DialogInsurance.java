/*
 * Shows a fixed confirmation layout with cancel and confirm buttons. The listener has one method,
 * so closing by the cancel button, the back key or an outside tap produces no callback.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.brinezo.ridingrider.R;

/**
 * 提交参保信息前的确认。确认时先关闭再回调，取消只关闭。
 */
public final class DialogInsurance {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Button btnCancel, btnConfirm;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_insurance);
            setCancelable(true);
            // Back key and outside taps also close the dialog, and they bypass onClick.
            setCanceledOnTouchOutside(true);

            btnCancel = findViewById(R.id.btnDialogInsuranceCancel);
            btnConfirm = findViewById(R.id.btnDialogInsuranceConfirm);
            setOnClickListener(btnCancel, btnConfirm);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Runs for either button. Only confirm then goes on to the callback.
            dismiss();
            if (view == btnConfirm) {
                mListener.onConfirm(getDialog());
            }
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog);
    }
}
