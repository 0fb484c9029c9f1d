/*
 * Edits a single text value, either the nickname or the car name, chosen by the integer extra
 * "type". initEvents reads that type, wires the confirm button to the matching view model update
 * and observes only that update's result. start sets the title and hint and, for cars, reads
 * cycFacilityId from the intent. On success the trimmed text goes back to the caller with a result
 * code for its type, an event is posted and the screen closes. On failure the error message is
 * toasted.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_UpdateUserInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.utils.EventBusUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

/**
 * desc   : 修改单一属性信息
 */
public class Activity_SingleTextEdit extends BaseActivity<ViewModel_UpdateUserInfo> {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.btConfirm)
    Button btConfirm;

    /**
     * These are the accepted values of the "type" extra. Any other value, including the default 0,
     * matches no case: confirm then does nothing, no result observer is set and start leaves the
     * title and hint unchanged.
     */
    public static final int UPDATE_USER = 10001;
    public static final int UPDATE_CAR = 10002;

    /**
     * type is set in initEvents. cycFacilityId is set only in start, and only for UPDATE_CAR, so
     * for nickname edits it stays null.
     */
    private int type;
    private String cycFacilityId;

    @Override
    public int getLayout() {
        return R.layout.activity_singletext;
    }

    @Override
    public ViewModel_UpdateUserInfo initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_UpdateUserInfo.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvents() {
        // The value defaults to 0 when the caller sends no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        Disposable backClick = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());

        //提交修改的信息
        Disposable confirmClick = RxView.clicks(btConfirm)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The text is trimmed before checking. With UPDATE_USER, "  Rider  " is sent
                    // as "Rider", while input of only spaces trims to empty and shows the toast
                    // with no request.
                    switch (type) {
                        case UPDATE_USER: {
                            if (StringUtils.isEmpty(etText.getText().toString().trim())) {
                                ToastUtils.showShort(getString(R.string.nickNameNoEmpty));
                                return;
                            }
                            // The user id comes from UserInfoUtil. Only the nickname argument
                            // carries input; the others are passed as two empty strings and null.
                            getViewModel().updateUserInfo(UserInfoUtil.getId(), "", "", etText.getText()
                                    .toString().trim(), null);
                        }
                        break;

                        case UPDATE_CAR: {
                            if (StringUtils.isEmpty(etText.getText().toString().trim())) {
                                ToastUtils.showShort(getString(R.string.carNameNoEmpty));
                                return;
                            }
                            // cycFacilityId was read in start. If start has not run, it is still
                            // null here.
                            getViewModel().updateCarInfo(cycFacilityId, etText.getText().toString().trim(), null);
                        }
                        break;
                    }
                });

        getViewModel().getRxEventManager().addRxEvent(backClick);
        getViewModel().getRxEventManager().addRxEvent(confirmClick);

        // Only the observer for the current type is registered, so a result of the other kind is
        // never handled on this screen.
        switch (type) {
            case UPDATE_USER: {
                setupUpdateUserInfoLiveData();
            }
            break;

            case UPDATE_CAR: {
                setupUpdateCarInfoLiveData();
            }
            break;
        }
    }

    private void setupUpdateUserInfoLiveData() {
        getViewModel().getUpdateUserInfoLiveData().observe(this, dataWrapper -> {
            if (dataWrapper == null) {
                return;
            }
            if (dataWrapper.isSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("text", etText.getText().toString().trim());
                // The caller receives the trimmed text under "text" with result code 2001. The car
                // branch uses 2002 instead.
                setResult(2001, intent);

                //通知用户信息已更新
                EventBusUtil.post(new Event<>(1003));

                // setResult has already run, so the result is in place when the screen closes.
                finish();
            } else {
                ToastUtils.showShort(dataWrapper.getError().getErrorMessage());
            }
        });
    }

    private void setupUpdateCarInfoLiveData() {
        getViewModel().getUpdateCarInfoLiveData().observe(this, data -> {
            if (data == null) {
                return;
            }
            if (data.isSuccess()) {
                // Unlike the nickname branch, the event (6000) is posted before the result is set.
                EventBusUtil.post(new Event<>(6000));
                Intent intent = new Intent();
                intent.putExtra("text", etText.getText().toString().trim());
                setResult(2002, intent);
                finish();
            } else {
                ToastUtils.showShort(data.getError().getErrorMessage());
            }
        });
    }

    @Override
    public void start() {
        // This relies on type having been set by initEvents; while it is still 0, neither case
        // runs.
        switch (type) {
            case UPDATE_USER: {
                layoutToolbar.getTitleView().setText(getString(R.string.modifyNickName));
                etText.setHint(getString(R.string.inputNewNickName));
            }
            break;

            case UPDATE_CAR: {
                // The id is read from the intent only for car edits. The confirm click uses
                // whatever value was stored here.
                cycFacilityId = getIntent().getStringExtra("cycFacilityId");
                layoutToolbar.getTitleView().setText(getString(R.string.modifyCarName));
                etText.setHint(getString(R.string.inputNewCarName));
            }
            break;
        }
    }

    @Override
    public View getRegisterLoadSir() {
        // No view is returned for loadService, since this screen loads nothing.
        return null;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initNoNetworkEvent() {

    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Shows or hides the loading dialog around the update request; a null holder is ignored.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
            if (holder == null) {
                return;
            }
            if (holder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }
}
