/*
 * Shows a consent dialog that cannot be cancelled. Its body is built from string resources in a
 * fixed order, and two clickable segments open Activity_WebView with a "type" extra. The two
 * buttons only forward the dialog to the listener and never dismiss it.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_WebView;

/**
 * 首次启动的用户协议与隐私政策确认。点《用户协议》《隐私政策》打开对应网页（type "3" / "1"）。
 * 只能通过两个按钮关闭，是否关闭由监听决定。
 */
public final class DialogAggrement {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Button btnAgree, btnDisAgree;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_aggrement);
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            TextView tvContent = findViewById(R.id.tvDialogAggrementContent);
            btnAgree = findViewById(R.id.btnDialogAggrementAgree);
            btnDisAgree = findViewById(R.id.btnDialogAggrementDisAgree);

            // The pieces are appended in order: start text, user agreement link, joining text,
            // privacy link, end text. Each span covers exactly the text its appendLink call adds.
            SpannableStringBuilder content = new SpannableStringBuilder();
            content.append(getString(R.string.dialog_aggrement_content_start));
            appendLink(content, getString(R.string.dialog_aggrement_user), "3");
            content.append(getString(R.string.dialog_aggrement_and));
            appendLink(content, getString(R.string.dialog_aggrement_privacy), "1");
            content.append(getString(R.string.dialog_aggrement_content_end));
            tvContent.setText(content);
            // Without LinkMovementMethod the ClickableSpans would be drawn but taps on them would
            // never reach onClick.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            setOnClickListener(btnAgree, btnDisAgree);
        }

        /**
         * 追加一段可点击文字，点击打开 Activity_WebView（"type"：1 隐私政策，3 用户协议）
         */
        private void appendLink(SpannableStringBuilder builder, String text, String type) {
            // start is captured before the append, so the span covers only the new text. For
            // example, if the builder already holds 10 chars and the text is 4 chars, the span is
            // [10, 14). SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span.
            int start = builder.length();
            builder.append(text);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getContext(), Activity_WebView.class);
                    intent.putExtra("type", type);
                    getContext().startActivity(intent);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Views are compared by identity, and a click on any other view is ignored.
            if (view == btnAgree) {
                mListener.onAgree(getDialog());
            } else if (view == btnDisAgree) {
                mListener.onDisAgree(getDialog());
            }
        }
    }

    public interface OnListener {
        void onAgree(BaseDialog dialog);

        void onDisAgree(BaseDialog dialog);
    }
}
