/*
 * Builds a cancelable dialog announcing a won reward from the RewardGetInfo passed in. It shows
 * either a named prize with a remote picture or a cash amount with a local icon. The confirm
 * button dismisses the dialog and then hands it to the OnListener given through setListener.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.repository.bean.RewardGetInfo;

public final class DialogRewardSuccess {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Context context;
        private TextView tvDes;
        private ImageView ivReward;
        private TextView tvRewardName, tvRewardUnit;
        private Button btnConfirm;
        private OnListener mListener;
        private RewardGetInfo rewardGetInfo;

        public Builder(Context context, RewardGetInfo rewardGetInfo) {
            super(context);
            this.context = context;
            this.rewardGetInfo = rewardGetInfo;
            setContentView(R.layout.dialog_reward_success);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            tvDes=findViewById(R.id.tvDes);
            tvRewardName=findViewById(R.id.tvRewardName);
            tvRewardUnit=findViewById(R.id.tvRewardUnit);
            ivReward=findViewById(R.id.ivReward);

            // Only a bonus type equal to "2" shows the prize name and loads its picture from
            // BuildConfig.SERVER_URL plus "annex/" plus the picture value. Any other type, null
            // included, shows getBonus() as text with the "元" unit and the built-in money icon.
            if ("2".equals(rewardGetInfo.getBonusType())) {
                tvDes.setText("恭喜您抽中");
                tvRewardName.setText(rewardGetInfo.getBonusName());
                tvRewardUnit.setText("");
                GlideEngine.createGlideEngine().loadImage(context,BuildConfig.SERVER_URL + "annex/"+rewardGetInfo.getPicture(),ivReward);
            } else {
                tvDes.setText("恭喜您抽中奖金");
                tvRewardName.setText(String.valueOf(rewardGetInfo.getBonus()));
                tvRewardUnit.setText("元");
                ivReward.setImageDrawable(context.getDrawable(R.drawable.icon_reward_money));
            }

            btnConfirm=findViewById(R.id.btnConfirm);
            setOnClickListener(btnConfirm);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @Override
        public void onClick(View view) {
            // Dismissal happens before the callback. setListener must have been called before the
            // dialog is clicked, because mListener is invoked here directly.
            if(view==btnConfirm){
                dismiss();
                mListener.onConfirm(getDialog());
            }

        }

    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog);
    }
}
