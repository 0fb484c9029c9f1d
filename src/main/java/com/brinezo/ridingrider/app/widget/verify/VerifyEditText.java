/*
 * A single-line numeric field that keeps at most CODE_LENGTH characters, centred and
 * letter-spaced. After any edit that leaves exactly six characters, it passes the whole text to
 * the listener. The callback can fire again on a later edit that returns to six. For example,
 * deleting one digit and typing another reports the new code a second time.
 */
package com.brinezo.ridingrider.app.widget.verify;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位验证码输入框：只收数字，输满 6 位时回调 {@link InputCompleteListener}。
 */
public class VerifyEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 6;

    private InputCompleteListener inputCompleteListener;

    public VerifyEditText(Context context) {
        super(context);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // This replaces any filters set before, including ones from XML. A pasted eight-digit
        // string is cut to its first six, and that cut text then triggers the callback.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        setSingleLine();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, completing the code does nothing.
                if (s.length() == CODE_LENGTH && inputCompleteListener != null) {
                    inputCompleteListener.inputComplete(VerifyEditText.this, s.toString());
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    /**
     * 当前输入的验证码
     */
    public String getContent() {
        // Returns "" rather than null when the editable is absent, so callers can test the length
        // directly.
        return getText() == null ? "" : getText().toString();
    }

    public interface InputCompleteListener {
        void inputComplete(VerifyEditText editText, String content);
    }
}
