/*
 * Shows one string chosen by the caller above cancel and confirm buttons. Both buttons close the
 * dialog, and only confirm reaches the listener, so the interface needs just onConfirm.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brinezo.ridingrider.R;

/**
 * 报名确认，显示分组和赛区。确认时先关闭再回调，取消只关闭。
 */
public final class DialogRaceSignUp {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Button btnCancel, btnConfirm;
        private OnListener mListener;

        public Builder(Context context, String groupAndArea) {
            super(context);
            setContentView(R.layout.dialog_race_sign_up);
            setCancelable(true);
            // Back key and outside taps close the dialog without any callback, the same as cancel.
            setCanceledOnTouchOutside(true);

            TextView tvGroup = findViewById(R.id.tvDialogRaceSignUpGroup);
            // The text is shown exactly as passed. The caller formats group and area into one
            // string.
            tvGroup.setText(groupAndArea);
            btnCancel = findViewById(R.id.btnDialogRaceSignUpCancel);
            btnConfirm = findViewById(R.id.btnDialogRaceSignUpConfirm);
            setOnClickListener(btnCancel, btnConfirm);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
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
