/*
 * Builds a two-line message dialog with cancel and confirm buttons whose look and cancel settings
 * vary by an integer type chosen at construction. Type 3 adds a radio group for picking a payment
 * method. On confirm, it checks that the app for the picked method is installed before reporting a
 * method code to the listener. The cancel button dismisses the dialog, while confirm only calls
 * OnListener.onConfirm and leaves dismissal to the listener.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brinezo.ridingrider.R;

public final class DialogTips {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private Context context;
        /**
         * Mode chosen in the constructor and read again in onClick to decide whether the payment
         * check runs.
         */
        private int type;
        /**
         * Starts at 0 and is overwritten only by a type-3 confirm whose install check passes. It
         * keeps its last value between clicks and stays 0 for every other type.
         */
        private int payWay;//支付方式1-微信  2-支付宝  3-云闪付


        private TextView tvOne;
        private TextView tvTwo;

        private RadioButton radioButtonWeChat,radioButtonAlipay,radioButtonCloud;
        private RadioGroup radioGroup;
        private Button btnCancel;
        private Button btnConfirm;
        private OnListener mListener;

        /**
         * @param type 3    支付
         */
        public Builder(Context context, String content, String subContent, String btnCancelText, String btnConfirmText, int type) {
            super(context);
            this.context = context;
            this.type = type;
            setContentView(R.layout.dialog_tips);
            setCancelable(true);
            setCanceledOnTouchOutside(true);


            tvOne = findViewById(R.id.tvOne);
            tvTwo = findViewById(R.id.tvTwo);
            btnConfirm = findViewById(R.id.btnConfirm);
            btnCancel = findViewById(R.id.btnCancel);
            radioGroup  = findViewById(R.id.radioGruop);
            radioButtonWeChat = findViewById(R.id.radioButtonWeChat);
            radioButtonAlipay = findViewById(R.id.radioButtonAlipay);
            radioButtonCloud=findViewById(R.id.radioButtonCloud);
            // Texts are set before the switch so that types 3 and 8 can replace tvOne's plain text
            // with a colored span of the same content.
            tvOne.setText(content);
            tvTwo.setText(subContent);
            btnCancel.setText(btnCancelText);
            btnConfirm.setText(btnConfirmText);

            setOnClickListener(btnCancel, btnConfirm);

            // Types without a case here, such as 1 or 2, keep the layout's default visibility and
            // colors with both texts and both buttons shown.
            switch (type) {
                case 3:
                    radioGroup.setVisibility(View.VISIBLE);
                    SpannableString spannablePay= new SpannableString(content);
                    // Only the first five characters of content get the color, so content must be
                    // at least five characters long.
                    spannablePay.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvOne.setText(spannablePay);
                    break;
                case 4:
                    // Outside touches no longer close this type, while the earlier
                    // setCancelable(true) stays in effect.
                    setCanceledOnTouchOutside(false);
                    btnCancel.setVisibility(View.GONE);
                    tvOne.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tvTwo.setTextColor(context.getResources().getColor(R.color.color_333333));
                    break;
                case 5:
                    tvOne.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tvTwo.setVisibility(View.GONE);
                    break;
                case 6:
                    btnCancel.setVisibility(View.GONE);
                    tvOne.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tvTwo.setTextColor(context.getResources().getColor(R.color.color_333333));
                    break;
                case 7:
                    tvOne.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tvTwo.setTextColor(context.getResources().getColor(R.color.color_333333));
                    break;

                case 8:
                    tvOne.setTextColor(context.getResources().getColor(R.color.color_333333));
                    SpannableString spannable = new SpannableString(content);
                    // The color runs from index 2 of content for as many characters as subContent
                    // has. For a three-character subContent it covers indices 2 through 4.
                    // subContent is used only for this length, since tvTwo is hidden just below.
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB02F")), 2,subContent.length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvOne.setText(spannable);
                    tvTwo.setVisibility(View.GONE);
                    break;
                case 9:
                    tvOne.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tvTwo.setVisibility(View.GONE);
                    break;
                case 10:
                    // Type 10 turns off both cancel settings. Type 11 instead keeps
                    // setCancelable(true) and hides the cancel button, so confirm is its only
                    // button.
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    tvOne.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tvTwo.setVisibility(View.GONE);
                    break;
                case 11:
                    setCancelable(true);
                    setCanceledOnTouchOutside(false);
                    tvOne.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tvTwo.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.GONE);
                    break;
            }
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @Override
        public void onClick(View view) {

            // The install check applies only to the confirm button.
            // A missing app shows a toast and returns without dismissing.
            if(type==3 && view==btnConfirm){
                // Each branch sets payWay only after its package passes AppUtils.isAppInstalled.
                // If no radio is checked, none of the branches runs and payWay keeps its previous
                // value.
                if (radioButtonAlipay.isChecked()){
                    if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                        ToastUtils.showShort("支付宝尚未安装,请先安装支付宝");
                        return;
                    }
                    payWay=2;
                }
                else if (radioButtonCloud.isChecked()){
                    if (!AppUtils.isAppInstalled("com.unionpay")) {
                        ToastUtils.showShort("云闪付尚未安装,请先安装云闪付");
                        return;
                    }
                    payWay=3;
                }
                else  if (radioButtonWeChat.isChecked()){
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastUtils.showShort("微信尚未安装,请先安装微信");
                        return;
                    }
                    payWay=1;
                }
            }


            // Confirm reports payWay without dismissing, whereas every other click, which here
            // means btnCancel, dismisses without calling the listener.
            if(view==btnConfirm){
                mListener.onConfirm(getDialog(),payWay);
            }
            else {
                dismiss();
            }
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog ,int payWay);

    }
}
