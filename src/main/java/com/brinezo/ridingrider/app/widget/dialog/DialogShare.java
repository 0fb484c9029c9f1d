/*
 * Shows a cancelable share sheet with four target icons and a cancel label, and routes each click
 * to the matching OnListener method along with the dialog. None of the branches dismisses the
 * dialog itself, so closing it is left to the listener.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinezo.ridingrider.R;

public final class DialogShare {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Context context;
        private ImageView ivQQ, ivQQRoom, ivWeChat, ivMoments;
        private TextView tvCancel;
        private OnListener mListener;


        public Builder(Context context) {
            super(context);
            this.context = context;
            setContentView(R.layout.dialog_share);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            ivQQ = findViewById(R.id.ivQQ);
            ivQQRoom = findViewById(R.id.ivQQRoom);
            ivWeChat = findViewById(R.id.ivWeChat);
            ivMoments = findViewById(R.id.ivMoments);
            tvCancel = findViewById(R.id.tvCancel);

            // One click listener covers all five views, so onClick below tells them apart by
            // identity.
            setOnClickListener(ivQQ, ivQQRoom, ivWeChat, ivMoments, tvCancel);
        }

        /**
         * Returns the builder so the call chains with the other builder setters.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @Override
        public void onClick(View view) {
            if (view == ivQQ) {
                mListener.shareQQ(getDialog());
            } else if (view == ivQQRoom) {
                mListener.shareQQRoom(getDialog());
            } else if (view == ivWeChat) {
                mListener.shareWeChat(getDialog());
            } else if (view == ivMoments) {
                mListener.shareMoments(getDialog());
            } else {
                mListener.onCancel(getDialog());
            }

        }

    }

    public interface OnListener {
        void shareQQ(BaseDialog dialog);
        void shareQQRoom(BaseDialog dialog);
        void shareWeChat(BaseDialog dialog);
        void shareMoments(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }
}
