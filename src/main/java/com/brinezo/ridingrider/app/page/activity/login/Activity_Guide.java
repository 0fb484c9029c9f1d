/*
 * Shows guide pages in a ViewPager and, when the finish button is clicked, opens the login screen
 * and closes itself. The button's click subscription is stored in the view model's RxEventManager,
 * and the start, no-network and waiting hooks are left empty.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_GuidePager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

/**
 * 引导界面：首次启动时展示，完成后进入登录
 */
public class Activity_Guide extends BaseActivity<BaseViewModel> {

    @BindView(R.id.viewPage)
    ViewPager mViewPager;
    @BindView(R.id.btn_guide_complete)
    Button buttonJump;

    @Override
    public int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public BaseViewModel initViewModel() {
        // Uses a plain BaseViewModel, since the page loads no data and needs the view model only
        // for its RxEventManager.
        return ViewModelProviders.of(this, getViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    public void initEvents() {
        mViewPager.setAdapter(new Adapter_GuidePager());
        Disposable jumpClick = RxView.clicks(buttonJump)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    ActivityUtils.startActivity(Activity_Login.class);
                    // Finishing removes the guide from the back stack, so pressing Back from login
                    // does not return here.
                    finish();
                });
        getViewModel().getRxEventManager().addRxEvent(jumpClick);
    }

    @Override
    public void start() {
    }

    @Override
    public void initNoNetworkEvent() {
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
    }
}
