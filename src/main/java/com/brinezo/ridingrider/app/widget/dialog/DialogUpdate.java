/*
 * Shows a single-message prompt with one confirm button, built on the same dialog_tips layout as
 * DialogTips but opening with BottomAnimStyle. Confirm calls OnListener.onConfirm without
 * dismissing, so closing the dialog after confirm is left to the listener.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brinezo.ridingrider.R;

public final class DialogUpdate {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Context context;
        private TextView tvOne, tvTwo;
        private Button btnCancel, btnConfirm;
        private OnListener mListener;


        public Builder(Context context, String content, String subContent, String btnCancelText, String btnConfirmText) {
            super(context);
            this.context = context;
            setContentView(R.layout.dialog_tips);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            setAnimStyle(R.style.BottomAnimStyle);


            tvOne = findViewById(R.id.tvOne);
            tvTwo = findViewById(R.id.tvTwo);
            btnConfirm = findViewById(R.id.btnConfirm);
            btnCancel = findViewById(R.id.btnCancel);

            tvOne.setText(content);
            tvTwo.setText(subContent);
            btnCancel.setText(btnCancelText);
            btnConfirm.setText(btnConfirmText);
            setOnClickListener(btnCancel, btnConfirm);

            // The cancel button and the second text are hidden after being filled. btnCancelText
            // and subContent are set but never visible, and tvOne is drawn in color_333333.
            btnCancel.setVisibility(View.GONE);
            tvOne.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvTwo.setVisibility(View.GONE);

        }



        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @Override
        public void onClick(View view) {

            if(view==btnConfirm){
                mListener.onConfirm(getDialog());
            }
            else {
                dismiss();
            }
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog);
    }
}
