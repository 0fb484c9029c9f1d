/*
 * Shows a ListView of strings whose choice mode decides the row layout. The builder keeps its own
 * list of the strings so confirm can map checked positions back to text. setList and
 * setSingleSelect both rebuild the adapter, so setSelect should come after both. Confirm collects
 * the checked rows and dismisses only when at least one is checked, while cancel always dismisses.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.brinezo.ridingrider.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 列表选择（默认多选，setSingleSelect 后单选）。确定时把选中项以「下标 → 文字」回调；
 * 没有选中项时不响应。确定和取消都会先关闭对话框。
 */
public final class DialogSelect {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private TextView tvTitle;
        private ListView listView;
        private Button btnCancel, btnConfirm;
        /**
         * Filled by setList with the caller's elements, so later changes to the caller's list do
         * not reach the dialog. Confirm looks texts up here by position.
         */
        private final List<String> mList = new ArrayList<>();
        private OnListener<String> mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_select);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            tvTitle = findViewById(R.id.tvDialogSelectTitle);
            listView = findViewById(R.id.lvDialogSelect);
            btnCancel = findViewById(R.id.btnDialogSelectCancel);
            btnConfirm = findViewById(R.id.btnDialogSelectConfirm);
            // Multiple choice is the default, so rows use the multiple-choice layout until
            // setSingleSelect.
            listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            setOnClickListener(btnCancel, btnConfirm);
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        public Builder setList(List<String> list) {
            mList.clear();
            mList.addAll(list);
            updateAdapter();
            return this;
        }

        public Builder setSingleSelect() {
            listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            updateAdapter();
            return this;
        }

        /**
         * 选中第 position 项（在 setList 之后调用）
         */
        public Builder setSelect(int position) {
            listView.setItemChecked(position, true);
            return this;
        }

        private void updateAdapter() {
            // The row layout follows the choice mode: single mode gets single-choice rows, any
            // other mode gets multiple-choice rows.
            int itemLayout = listView.getChoiceMode() == AbsListView.CHOICE_MODE_SINGLE
                    ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_multiple_choice;
            listView.setAdapter(new ArrayAdapter<>(getContext(), itemLayout, mList));
        }

        public Builder setListener(OnListener<String> listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == btnConfirm) {
                HashMap<Integer, String> data = new HashMap<>();
                // The array can keep entries for rows that were checked and then unchecked, with
                // the value false, so valueAt is tested before an entry is used.
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < checked.size(); i++) {
                    if (checked.valueAt(i)) {
                        // Keys are list positions. For example, checking rows 0 and 2 of [a, b, c]
                        // gives {0=a, 2=c}.
                        data.put(checked.keyAt(i), mList.get(checked.keyAt(i)));
                    }
                }
                // Confirm with nothing checked returns early, leaving the dialog open with no
                // callback.
                if (data.isEmpty()) {
                    return;
                }
                dismiss();
                mListener.onSelected(getDialog(), data);
            } else {
                dismiss();
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener<T> {
        void onSelected(BaseDialog dialog, HashMap<Integer, T> data);

        void onCancel(BaseDialog dialog);
    }
}
