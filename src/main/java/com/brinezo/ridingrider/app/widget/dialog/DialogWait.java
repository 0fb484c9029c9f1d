/*
 * Builds a wait dialog with toast-style animation and no background dim that ignores outside
 * touches and shows an optional message line.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brinezo.ridingrider.R;

/**
 * 等待对话框
 */
public final class DialogWait {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements BaseDialog.OnKeyListener {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_wait);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            setCanceledOnTouchOutside(false);
            setCancelable(true);

            mMessageView = findViewById(R.id.tv_wait_message);
        }

        /**
         * Resolves the string resource through getString and delegates to the CharSequence
         * overload.
         */
        public Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // A null text hides the message view entirely instead of leaving an empty line.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        @Override
        public boolean onKey(BaseDialog dialog, KeyEvent event) {
            return false;
        }
    }
}
