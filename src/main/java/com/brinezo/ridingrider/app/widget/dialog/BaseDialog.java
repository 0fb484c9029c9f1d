/*
 * Provides a dialog with no title bar and a generic fluent builder that each concrete dialog
 * extends. The builder creates the dialog in its own constructor, so a subclass constructor can
 * inflate its layout, set the cancel and window options and look up views before show. Clicks on
 * registered views all go to onClick, which subclasses override to tell the buttons apart by
 * identity. The self-typed parameter B lets the base setters return the subclass type, so a chain
 * can mix base and subclass setters.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

/**
 * 对话框基类：各对话框通过 {@link Builder} 设置布局、点击和窗口属性。
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        // 0 = 使用当前主题的 dialogTheme
        super(context, 0);
        // Window features have to be requested before any content is set, so this is done in the
        // constructor, ahead of every builder call.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 按键监听
     */
    public interface OnKeyListener {
        boolean onKey(BaseDialog dialog, KeyEvent event);
    }

    /**
     * 构建器。对话框在构造时创建，setContentView 之后即可 findViewById。
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        private final BaseDialog mDialog;
        private View mContentView;

        public Builder(Context context) {
            mContext = context;
            // The dialog exists from the moment the builder is built. getDialog and the window
            // setters can therefore be used at any time, even before show.
            mDialog = new BaseDialog(context);
        }

        /**
         * Each setter returns this cast to B. The cast only matches when a subclass passes itself
         * as B, for example Builder extends BaseDialog.Builder<Builder>, and the unchecked warning
         * is suppressed for these casts.
         */
        public B setContentView(int layoutId) {
            // 借一个父布局读出根布局的 LayoutParams
            mContentView = LayoutInflater.from(mDialog.getContext())
                    .inflate(layoutId, new FrameLayout(mDialog.getContext()), false);
            // The inflated root is stored before it is handed to the dialog, because findViewById
            // searches only this view. Lookups therefore have to come after setContentView.
            mDialog.setContentView(mContentView);
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mDialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B setAnimStyle(int styleId) {
            mDialog.getWindow().setWindowAnimations(styleId);
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            if (enabled) {
                mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        /**
         * 点击统一交给 {@link #onClick(View)}
         */
        public void setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }

        /**
         * Empty here, so views passed to setOnClickListener do nothing until a subclass overrides
         * this.
         */
        @Override
        public void onClick(View view) {
        }

        public Context getContext() {
            return mContext;
        }

        public String getString(int id) {
            return mContext.getString(id);
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        /**
         * Returns the dialog so the caller can keep it and dismiss it later.
         */
        public BaseDialog show() {
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }
}
