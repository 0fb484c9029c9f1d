/*
 * Shows a message supplied by the caller, with cancel and open buttons that both call back with
 * the dialog. Unlike most of these dialogs the builder never dismisses it, so the listener must
 * dismiss the dialog it receives if it should close.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brinezo.ridingrider.R;

/**
 * 提示打开定位服务。两个按钮都只回调，是否关闭由监听决定。
 */
public final class DialogLocation {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Button btnCancel, btnToOpen;
        private OnListener mListener;

        public Builder(Context context, String message) {
            super(context);
            setContentView(R.layout.dialog_location);
            setCancelable(true);
            // Closing by the back key or an outside tap skips the listener, so onCancel covers
            // only the cancel button.
            setCanceledOnTouchOutside(true);

            TextView tvMessage = findViewById(R.id.tvDialogLocationMessage);
            tvMessage.setText(message);
            btnCancel = findViewById(R.id.btnDialogLocationCancel);
            btnToOpen = findViewById(R.id.btnDialogLocationOpen);
            setOnClickListener(btnCancel, btnToOpen);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == btnToOpen) {
                mListener.onToOpen(getDialog());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {
        void onToOpen(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
