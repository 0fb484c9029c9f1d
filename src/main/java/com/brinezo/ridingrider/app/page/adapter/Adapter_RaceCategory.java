/*
 * Binds race categories, each holding a list of areas shown on three buttons (normal, high,
 * great). On bind, the first area with a nonzero group status is selected and setupStatusView
 * fills the status panel for it; otherwise nothing is selected and the panels stay hidden. Tapping
 * an area button toggles its selection, redraws the panel through setupStatusView, and reports the
 * tap through the listener with a code: 0 sign-up, 1 to 3 areas, 4 recharge. Click handlers are
 * attached only if getRxOnItemClickListener was called before the row was bound. The constructor's
 * type only decides whether the deadline shows for areas not yet signed up.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.page.adapter.listener.RxMultipleViewItemClickEvent;
import com.brinezo.ridingrider.app.page.adapter.listener.RxOnMultipleViewItemClickListener;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInfo;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInnerInfo;

import io.reactivex.Observable;

import java.util.List;

public class Adapter_RaceCategory extends BaseQuickAdapter<RaceCategoryInfo, BaseViewHolder> {

    /**
     * Read only in setupStatusView's default branch: a value of 2 shows the deadline line, any
     * other value hides it.
     */
    private int type;
    /**
     * Created lazily by getRxOnItemClickListener; convert checks it on each bind to decide whether
     * to attach click handlers.
     */
    private RxOnMultipleViewItemClickListener<RaceCategoryInnerInfo> listener;

    public Adapter_RaceCategory(int layoutResId, List<RaceCategoryInfo> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * Call this before the list binds its rows; rows bound while the listener is still null get no
     * handlers until they are bound again.
     */
    public Observable<RxMultipleViewItemClickEvent<RaceCategoryInnerInfo>> getRxOnItemClickListener() {
        if (listener == null) {
            listener = new RxOnMultipleViewItemClickListener<>();
        }
        return listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceCategoryInfo item) {
        TextView tvRacePeopleNum = helper.getView(R.id.tvRacePeopleNum);
        tvRacePeopleNum.setText(item.getGroupName());
        Button btnSignUp = helper.getView(R.id.btnSignUp);
        LinearLayout viewLineBottom = helper.getView(R.id.viewLineBottom);
        tvRacePeopleNum.setText(item.getGroupName());
        Button btnNormal = helper.getView(R.id.btnNormal);
        Button btnHigh = helper.getView(R.id.btnHigh);
        Button btnGreat = helper.getView(R.id.btnGreat);

        // Looked up once per bind and captured by the click lambdas below, so each handler changes
        // the views of its own row.
        LinearLayout llStatusNormal = helper.getView(R.id.ll_statusNormal);
        TextView tvDeadline = helper.getView(R.id.tvDeadline);
        TextView tvTeamSuccess = helper.getView(R.id.tvTeamSuccess);
        TextView tvTeaming = helper.getView(R.id.tvTeaming);
        TextView tvConsumeNum = helper.getView(R.id.tvConsumeNum);
        TextView tvLeftOverNum = helper.getView(R.id.tvLeftOverNum);
        TextView tvFirst = helper.getView(R.id.tvFirst);
        TextView tvSecond = helper.getView(R.id.tvSecond);
        TextView tvThird = helper.getView(R.id.tvThird);
        LinearLayout llArranged = helper.getView(R.id.ll_arranged);
        TextView tvArranged = helper.getView(R.id.tvArranged);
        TextView tvArrangedSignUped = helper.getView(R.id.tvArrangedSignUped);
        TextView tvArrangedSuccessNum = helper.getView(R.id.tvArrangedSuccessNum);
        TextView tvArrangedFailedNum = helper.getView(R.id.tvArrangedFailedNum);
        TextView tvArrangedGroup = helper.getView(R.id.tvArrangedGroup);
        LinearLayout llTeamFailed = helper.getView(R.id.ll_teamFailed);
        TextView tvTeamFailedDes = helper.getView(R.id.tvTeamFailedDes);
        TextView tvTeamFailedSignUped = helper.getView(R.id.tvTeamFailedSignUped);
        TextView tvTeamFailedSuccessNum = helper.getView(R.id.tvTeamFailedSuccessNum);
        TextView tvTeamFailedFailedNum = helper.getView(R.id.tvTeamFailedFailedNum);
        // The body depends on the list, not on i, so every pass does the same work. A list shorter
        // than three clears the area buttons and hides the panels; the handlers below ignore taps
        // on areas the list does not hold.
        if (item.getInnerList().size() < 3) {
            // A recycled holder keeps the texts, selection and visibility of the row it showed
            // before, so every one of them has to be reset here.
            btnNormal.setText("");
            btnHigh.setText("");
            btnGreat.setText("");
            btnNormal.setSelected(false);
            btnHigh.setSelected(false);
            btnGreat.setSelected(false);
            llStatusNormal.setVisibility(View.GONE);
            llArranged.setVisibility(View.GONE);
            llTeamFailed.setVisibility(View.GONE);
            btnSignUp.setVisibility(View.GONE);
        }
        for (int i = 0; i < item.getInnerList().size(); i++) {
            if (item.getInnerList().size() < 3) { //不足三个区域时不处理
                break;
            }
            btnNormal.setText(item.getInnerList().get(0).getAreaName());
            btnHigh.setText(item.getInnerList().get(1).getAreaName());
            btnGreat.setText(item.getInnerList().get(2).getAreaName());
            // The first area with a nonzero status wins. For example, statuses [0, 3, 1] select
            // the high button and show the success panel for area 1, even though area 2 is also
            // nonzero.
            if (item.getInnerList().get(0).getGroupStatus() != 0) { //第一个区域已有状态，选中normal
                btnNormal.setSelected(true);
                btnHigh.setSelected(false);
                btnGreat.setSelected(false);
                setupStatusView(true, btnSignUp, llStatusNormal, tvDeadline, tvTeamSuccess, tvTeaming, tvConsumeNum, tvLeftOverNum, tvFirst, tvSecond, tvThird, llArranged, tvArranged, tvArrangedSignUped, tvArrangedSuccessNum, tvArrangedFailedNum, tvArrangedGroup, llTeamFailed, tvTeamFailedDes, tvTeamFailedSignUped, tvTeamFailedSuccessNum, tvTeamFailedFailedNum, item.getInnerList().get(0), item.getRiddingEndDatePeriod());
            } else if (item.getInnerList().get(1).getGroupStatus() != 0) { //第二个区域已有状态，选中high
                btnNormal.setSelected(false);
                btnHigh.setSelected(true);
                btnGreat.setSelected(false);
                setupStatusView(true, btnSignUp, llStatusNormal, tvDeadline, tvTeamSuccess, tvTeaming, tvConsumeNum, tvLeftOverNum, tvFirst, tvSecond, tvThird, llArranged, tvArranged, tvArrangedSignUped, tvArrangedSuccessNum, tvArrangedFailedNum, tvArrangedGroup, llTeamFailed, tvTeamFailedDes, tvTeamFailedSignUped, tvTeamFailedSuccessNum, tvTeamFailedFailedNum, item.getInnerList().get(1), item.getRiddingEndDatePeriod());
            } else if (item.getInnerList().get(2).getGroupStatus() != 0) { //第三个区域已有状态，选中great
                btnNormal.setSelected(false);
                btnHigh.setSelected(false);
                btnGreat.setSelected(true);
                setupStatusView(true, btnSignUp, llStatusNormal, tvDeadline, tvTeamSuccess, tvTeaming, tvConsumeNum, tvLeftOverNum, tvFirst, tvSecond, tvThird, llArranged, tvArranged, tvArrangedSignUped, tvArrangedSuccessNum, tvArrangedFailedNum, tvArrangedGroup, llTeamFailed, tvTeamFailedDes, tvTeamFailedSignUped, tvTeamFailedSuccessNum, tvTeamFailedFailedNum, item.getInnerList().get(2), item.getRiddingEndDatePeriod());
            } else { //三个区域均无状态，全部隐藏
                btnNormal.setSelected(false);
                btnHigh.setSelected(false);
                btnGreat.setSelected(false);
                llStatusNormal.setVisibility(View.GONE);
                llArranged.setVisibility(View.GONE);
                llTeamFailed.setVisibility(View.GONE);
                btnSignUp.setVisibility(View.GONE);
            }
        }
        // Without a listener the row's five buttons get no handlers, so taps on them do nothing.
        if (listener == null) {
            helper.getView(R.id.btnSignUp).setOnClickListener(null);
            helper.getView(R.id.btnNormal).setOnClickListener(null);
            helper.getView(R.id.btnHigh).setOnClickListener(null);
            helper.getView(R.id.btnGreat).setOnClickListener(null);
            helper.getView(R.id.btnRecharge).setOnClickListener(null);
        } else {
            // The area is taken from the button selection at tap time, not at bind time, so the
            // event follows any toggling the user did after the bind. The position is also read at
            // tap time.
            helper.getView(R.id.btnSignUp).setOnClickListener(v -> {
                //根据当前选中的区域，回传对应的报名数据
                if (btnNormal.isSelected()) {
                    listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item.getInnerList().get(0));
                } else if (btnHigh.isSelected()) {
                    listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item.getInnerList().get(1));
                } else if (btnGreat.isSelected()) {
                    listener.getListener().onItemClick(helper.getAdapterPosition(), 0, v, item.getInnerList().get(2));
                }
            });
            // Each area button works as a toggle. A tap on the selected button clears every
            // selection; otherwise it selects this area alone. Either way setupStatusView redraws
            // with isShow equal to the new state, and the event is sent as well. The size guard
            // avoids an out-of-range read when the list is short.
            helper.getView(R.id.btnNormal).setOnClickListener(v -> {
                if (item.getInnerList().size() < 1) return;
                //若是已经被选择，则设置为没有选择
                RaceCategoryInnerInfo raceCategoryInnerInfo = item.getInnerList().get(0);
                if (btnNormal.isSelected()) {
                    btnNormal.setSelected(false);
                    btnHigh.setSelected(false);
                    btnGreat.setSelected(false);
                    btnSignUp.setVisibility(View.GONE);
                    llStatusNormal.setVisibility(View.GONE);
                    llArranged.setVisibility(View.GONE);
                    llTeamFailed.setVisibility(View.GONE);
                } else {
                    btnNormal.setSelected(true);
                    btnHigh.setSelected(false);
                    btnGreat.setSelected(false);
                }
                // With isShow false, every branch of setupStatusView leaves all three panels and
                // the sign-up button gone. With isShow true, only the panel for this area's status
                // is shown.
                setupStatusView(btnNormal.isSelected(), btnSignUp, llStatusNormal, tvDeadline, tvTeamSuccess, tvTeaming, tvConsumeNum, tvLeftOverNum, tvFirst, tvSecond, tvThird, llArranged, tvArranged, tvArrangedSignUped, tvArrangedSuccessNum, tvArrangedFailedNum, tvArrangedGroup, llTeamFailed, tvTeamFailedDes, tvTeamFailedSignUped, tvTeamFailedSuccessNum, tvTeamFailedFailedNum, raceCategoryInnerInfo, item.getRiddingEndDatePeriod());
                // Code 1 marks the normal area; the event carries area 0 whether the tap selected
                // it or cleared it.
                listener.getListener().onItemClick(helper.getAdapterPosition(), 1, v, item.getInnerList().get(0));
            });
            // Same toggle as the normal button, for area 1; it needs at least two areas.
            helper.getView(R.id.btnHigh).setOnClickListener(v -> {
                if (item.getInnerList().size() < 2) return;
                RaceCategoryInnerInfo raceCategoryInnerInfo = item.getInnerList().get(1);
                if (btnHigh.isSelected()) {
                    btnNormal.setSelected(false);
                    btnHigh.setSelected(false);
                    btnGreat.setSelected(false);
                    btnSignUp.setVisibility(View.GONE);
                    llStatusNormal.setVisibility(View.GONE);
                    llArranged.setVisibility(View.GONE);
                    llTeamFailed.setVisibility(View.GONE);
                } else {
                    btnNormal.setSelected(false);
                    btnHigh.setSelected(true);
                    btnGreat.setSelected(false);
                }
                setupStatusView(btnHigh.isSelected(), btnSignUp, llStatusNormal, tvDeadline, tvTeamSuccess, tvTeaming, tvConsumeNum, tvLeftOverNum, tvFirst, tvSecond, tvThird, llArranged, tvArranged, tvArrangedSignUped, tvArrangedSuccessNum, tvArrangedFailedNum, tvArrangedGroup, llTeamFailed, tvTeamFailedDes, tvTeamFailedSignUped, tvTeamFailedSuccessNum, tvTeamFailedFailedNum, raceCategoryInnerInfo, item.getRiddingEndDatePeriod());
                // Code 2 marks the high area.
                listener.getListener().onItemClick(helper.getAdapterPosition(), 2, v, item.getInnerList().get(1));
            });
            // Same toggle for area 2; it needs all three areas.
            helper.getView(R.id.btnGreat).setOnClickListener(v -> {
                if (item.getInnerList().size() < 3) return;
                RaceCategoryInnerInfo raceCategoryInnerInfo = item.getInnerList().get(2);
                if (btnGreat.isSelected()) {
                    btnNormal.setSelected(false);
                    btnHigh.setSelected(false);
                    btnGreat.setSelected(false);
                    btnSignUp.setVisibility(View.GONE);
                    llStatusNormal.setVisibility(View.GONE);
                    llArranged.setVisibility(View.GONE);
                    llTeamFailed.setVisibility(View.GONE);
                } else {
                    btnNormal.setSelected(false);
                    btnHigh.setSelected(false);
                    btnGreat.setSelected(true);
                }
                setupStatusView(btnGreat.isSelected(), btnSignUp, llStatusNormal, tvDeadline, tvTeamSuccess, tvTeaming, tvConsumeNum, tvLeftOverNum, tvFirst, tvSecond, tvThird, llArranged, tvArranged, tvArrangedSignUped, tvArrangedSuccessNum, tvArrangedFailedNum, tvArrangedGroup, llTeamFailed, tvTeamFailedDes, tvTeamFailedSignUped, tvTeamFailedSuccessNum, tvTeamFailedFailedNum, raceCategoryInnerInfo, item.getRiddingEndDatePeriod());
                // Code 3 marks the great area.
                listener.getListener().onItemClick(helper.getAdapterPosition(), 3, v, item.getInnerList().get(2));
            });
            // Recharge sends code 4 with the first area's data whichever area is selected; an
            // empty list sends nothing.
            helper.getView(R.id.btnRecharge).setOnClickListener(v -> {
                if (item.getInnerList().isEmpty()) return;
                listener.getListener().onItemClick(helper.getAdapterPosition(), 4, v, item.getInnerList().get(0));
            });
        }

    }

    /**
     * Chooses the panel from the area's group status. Status 1 (in team) and 3 (team formed) and
     * any other value (not signed up) use the normal panel. Status 2 (adjusted group) uses the
     * arranged panel, and 4 (final failure) uses the failed panel. isShow governs only the chosen
     * panel and the sign-up button; the other two panels are always set gone, so at most one panel
     * is visible. Texts are filled whether or not they are shown, so a later toggle only needs to
     * change visibility.
     */
    private void setupStatusView(boolean isShow, Button btnSignUp, LinearLayout llNormal, TextView tvDeadline,
                                 TextView tvTeamSuccess, TextView tvTeaming, TextView tvConsumeNum, TextView tvLeftOverNum,
                                 TextView tvFirst, TextView tvSecond, TextView tvThird,
                                 LinearLayout llArranged, TextView tvArranged, TextView tvArrangedSignUped, TextView tvArrangedSuccessNum, TextView tvArrangedFailedNum, TextView tvArrangedGroup,
                                 LinearLayout llTeamFailed, TextView tvTeamFailedDes, TextView tvTeamFailedSignUped, TextView tvTeamFailedSuccessNum, TextView tvTeamFailedFailedNum,
                                 RaceCategoryInnerInfo info, String riddingEndDatePeriod) {
        switch (info.getGroupStatus()) {
            case 1:  //在队中
                // The deadline line is hidden here and the "teaming" label shown, yet the deadline
                // text is still written below.
                llNormal.setVisibility(isShow ? View.VISIBLE : View.GONE);
                llArranged.setVisibility(View.GONE);
                llTeamFailed.setVisibility(View.GONE);
                btnSignUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
                // The sign-up button shows the in-team text on a red background; a tap on it still
                // sends code 0 with this area.
                btnSignUp.setText(StringUtils.getString(R.string.inTeam));
                btnSignUp.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_6px_c23232));
                tvDeadline.setVisibility(View.GONE);
                tvTeamSuccess.setVisibility(View.GONE);
                tvTeaming.setVisibility(View.VISIBLE);
                tvDeadline.setText("截止时间:  " + riddingEndDatePeriod);
                tvConsumeNum.setText("消耗点数:  " + info.getSignUpCount());
                tvLeftOverNum.setText(String.valueOf(info.getLeftCount()));
                tvFirst.setText("第一名:  ¥" + info.getFirstReward());
                tvSecond.setText("第二名:  ¥" + info.getSecondReward());
                tvThird.setText("第三名:  ¥" + info.getThirdReward());
                break;
            // Status 2 never shows the sign-up button, even when isShow is true.
            case 2:  //组队失败调整组别
                llNormal.setVisibility(View.GONE);
                llArranged.setVisibility(isShow ? View.VISIBLE : View.GONE);
                llTeamFailed.setVisibility(View.GONE);
                btnSignUp.setVisibility(View.GONE);
                // Group and area names are joined with no separator, so group "A" with area "B"
                // reads as 【AB】.
                tvArranged.setText("很遗憾! 您报名的【" + info.getGroupName() + info.getAreaName() + "】未能组队成功。");
                tvArrangedSignUped.setText("已报名: " + info.getAlreadySignCount() + "人");
                tvArrangedSuccessNum.setText("已组队: " + info.getAlreadyCompetitionCount() + "队");
                tvArrangedFailedNum.setText("未成队: " + info.getUndoCompetitionCount() + "人");
                // The adjusted group and area names come from the server data and are shown in the
                // same joined form.
                tvArrangedGroup.setText("【" + info.getAdjustGroupName() + info.getAdjustAreaName() + "】");
                break;
            // Same layout as status 1, except the success label replaces the "teaming" label and
            // the button has a grey background.
            case 3:  //组队成功
                llNormal.setVisibility(isShow ? View.VISIBLE : View.GONE);
                llArranged.setVisibility(View.GONE);
                llTeamFailed.setVisibility(View.GONE);
                btnSignUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
                btnSignUp.setText(StringUtils.getString(R.string.teamSuccess));
                btnSignUp.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_6px_cccccc));
                tvDeadline.setVisibility(View.GONE);
                tvTeamSuccess.setVisibility(View.VISIBLE);
                tvTeaming.setVisibility(View.GONE);
                tvDeadline.setText("截止时间:  " + riddingEndDatePeriod);
                tvConsumeNum.setText("消耗点数:  " + info.getSignUpCount());
                tvLeftOverNum.setText(String.valueOf(info.getLeftCount()));
                tvFirst.setText("第一名:  ¥" + info.getFirstReward());
                tvSecond.setText("第二名:  ¥" + info.getSecondReward());
                tvThird.setText("第三名:  ¥" + info.getThirdReward());
                break;
            // The button stays visible with the failed text, so tapping it still reports code 0
            // for this area.
            case 4:  //最终组队失败
                llNormal.setVisibility(View.GONE);
                llArranged.setVisibility(View.GONE);
                llTeamFailed.setVisibility(isShow ? View.VISIBLE : View.GONE);
                btnSignUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
                btnSignUp.setText(StringUtils.getString(R.string.teamFailed));
                btnSignUp.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_6px_c23232));
                // The failure message joins the group and area names the same way as in status 2.
                tvTeamFailedDes.setText("您此次参报的【" + info.getGroupName() + info.getAreaName() + "】未能组队成功。");
                tvTeamFailedSignUped.setText("已报名: " + info.getAlreadySignCount() + "人");
                tvTeamFailedSuccessNum.setText("已组队: " + info.getAlreadyCompetitionCount() + "队");
                tvTeamFailedFailedNum.setText("未成队: " + info.getUndoCompetitionCount() + "人");
                break;
            // Any status other than 1 to 4, including 0, falls here and offers the sign-up button
            // in the primary color.
            default: //未报名
                llNormal.setVisibility(isShow ? View.VISIBLE : View.GONE);
                llArranged.setVisibility(View.GONE);
                llTeamFailed.setVisibility(View.GONE);
                btnSignUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
                btnSignUp.setText(StringUtils.getString(R.string.signUp));
                btnSignUp.setBackground(ResourceUtils.getDrawable(R.drawable.shape_buttonbg_6px_primarycolor));
                tvDeadline.setVisibility(type == 2 ? View.VISIBLE : View.GONE);//仅type为2时显示截止时间
                tvTeamSuccess.setVisibility(View.GONE);
                tvTeaming.setVisibility(View.GONE);
                // The deadline text is written even when the type hides the line.
                tvDeadline.setText("截止时间:  " + riddingEndDatePeriod);
                tvConsumeNum.setText("消耗点数:  " + info.getSignUpCount());
                tvLeftOverNum.setText(String.valueOf(info.getLeftCount()));
                tvFirst.setText("第一名:  ¥" + info.getFirstReward());
                tvSecond.setText("第二名:  ¥" + info.getSecondReward());
                tvThird.setText("第三名:  ¥" + info.getThirdReward());
                break;
        }
    }
}
