/*
 * Hosts three tab pages (Fragment_Home, Fragment_Race, Fragment_Mine) in a pager driven by a
 * bottom navigation bar, checks the installed app version against the server, and handles a
 * double-press back exit. Two listeners keep the bar and pager in sync: picking a menu item moves
 * the pager by the item's order, and a page change checks the menu item at that position. The view
 * model's version LiveData drives an update dialog, whose confirm button builds an UpdaterConfig
 * and hands it to Updater. Back presses share the static isExit flag with a 2-second Timer that
 * clears it.
 */
package com.brinezo.ridingrider.app.page;

import android.app.DownloadManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseFragmentActivity;
import com.brinezo.ridingrider.app.others.download.Updater;
import com.brinezo.ridingrider.app.others.download.UpdaterConfig;
import com.brinezo.ridingrider.app.page.adapter.Adapter_MainPage;
import com.brinezo.ridingrider.app.page.fragment.Fragment_Home;
import com.brinezo.ridingrider.app.page.fragment.Fragment_Mine;
import com.brinezo.ridingrider.app.page.fragment.Fragment_Race;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MainPage;
import com.brinezo.ridingrider.app.repository.bean.AppVersionInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.widget.NoScrollViewPager;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Activity_MainPage extends BaseFragmentActivity<ViewModel_MainPage> implements BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;


    private String TAG = getClass().getSimpleName();

    /**
     * Static, so it is shared by every instance of this activity; it is true only during the 2000
     * ms window after a first back press.
     */
    private static boolean isExit;


    @Override
    public ViewModel_MainPage initViewModel() {
        // The factory comes from the injector into the base class; ViewModelProviders scopes the
        // view model to this activity, so a re-created activity gets the same instance back.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_MainPage.class);
    }

    @Override
    public void initEvents() {
        setupBottomNatigation();
        setupViewPager();
        setupAppVersionLiveData();
        clearBottomNavigationViewTost();
    }

    /**
     * Each listener returns true, consuming the long press so the bar's and items' own long-press
     * handling never runs.
     */
    private void clearBottomNavigationViewTost() {

        // Assumes the bar's first child is the menu view and that its children 0, 1 and 2 hold the
        // home, race and mine items in that order; a missing id makes findViewById return null and
        // the listener call below throws.
        ViewGroup menuView = (ViewGroup) bottomNavigationView.getChildAt(0);
        final View itemHome = menuView.getChildAt(0).findViewById(R.id.navigation_home);
        final View itemRace = menuView.getChildAt(1).findViewById(R.id.navigation_race);
        final View itemMine = menuView.getChildAt(2).findViewById(R.id.navigation_mine);

        itemHome.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        itemRace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        itemMine.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });


        bottomNavigationView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    @Override
    public void start() {
        // Asks the view model for the version info; the result arrives later through the LiveData
        // observed in setupAppVersionLiveData. Turning on no-scroll leaves tab changes to
        // onNavigationItemSelected.
        getViewModel().getAppVersion(1);
        viewPager.setNoScroll(true);

    }

    private void setupAppVersionLiveData() {
        // A null wrapper or null data is ignored, a success with a different version name shows
        // the update dialog, and a failure toasts the error message.
        getViewModel().getAppVersionLiveData().observe(this, new Observer<LiveDataWrapper<AppVersionInfo>>() {
            @Override
            public void onChanged(LiveDataWrapper<AppVersionInfo> appVersionInfoLiveDataWrapper) {
                if (appVersionInfoLiveDataWrapper == null) {
                    return;
                }

                if (appVersionInfoLiveDataWrapper.isSuccess()) {
                    AppVersionInfo appVersionInfo = appVersionInfoLiveDataWrapper.getData();

                    if (appVersionInfo == null) {
                        return;
                    }
                    // The download URL is the server base plus "annex/app/" plus the file name,
                    // e.g. file name "rider.apk" gives SERVER_URL + "annex/app/rider.apk".
                    final String appUrl = BuildConfig.SERVER_URL + "annex/app/" + appVersionInfo.getFileName();

                    // Compares version names as plain strings, so any mismatch with the server
                    // value opens the dialog; equal names show nothing.
                    if (!AppUtils.getAppVersionName().equals(appVersionInfo.getAppVersion())) {
                        new DialogUpdate.Builder(Activity_MainPage.this, getString(R.string.updateDes), "", getString(R.string.cancel),
                                getString(R.string.download)).setListener(new DialogUpdate.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Confirm checks connectivity first, then the URL, and only after
                                // both pass shows the start toast and enqueues the download.
                                if (!NetworkUtils.isConnected()) {
                                    ToastUtils.showShort("当前网络不畅,请检查您的网络设置");
                                    return;
                                }

                                if (StringUtils.isEmpty(appUrl)) {
                                    ToastUtils.showShort(getString(R.string.downLoadError));
                                    return;
                                }

                                ToastUtils.showShort(getString(R.string.update_status_start));

                                UpdaterConfig configUpdate = new UpdaterConfig.Builder(Activity_MainPage.this)
                                        .setTitle(getResources().getString(R.string.app_name))
                                        .setDescription(getString(R.string.versionUpdate))
                                        .setFileUrl(appUrl)
                                        .setCanMediaScanner(true)
                                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                                        .build();
                                Updater.get().showLog(true).download(configUpdate);
                            }
                        }).show();
                    }
                } else {
                    // On failure getError() is used directly, so the wrapper must carry a non-null
                    // error.
                    ToastUtils.showShort(appVersionInfoLiveDataWrapper.getError().getErrorMessage());
                }
            }
        });
    }

    private void setupBottomNatigation() {
        bottomNavigationView.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
    }

    private void setupViewPager() {
        // List position is the page index (0 home, 1 race, 2 mine); it must match the menu item
        // order used by onNavigationItemSelected and the getItem(position) call in onPageSelected.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(Fragment_Home.newInstance());
        fragmentList.add(Fragment_Race.newInstance());
        fragmentList.add(Fragment_Mine.newInstance());

        viewPager.setAdapter(new Adapter_MainPage(getSupportFragmentManager(), fragmentList));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every fragment around, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
    }


    /**
     * Left empty: this screen shows no waiting indicator.
     */
    @Override
    public void initShowOrDismissWaitingEvent() {

    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s == null) {
                    return;
                }
                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mainpage;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Also runs for setCurrentItem calls from code, so the bar reflects pages set at setup as
        // well as tab taps.
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // super.onKeyDown is not called, so the back key's only handling here is exitBy2Click;
            // false is returned for every key.
            exitBy2Click();
        }
        return false;

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Uses the menu item's order as the page index, so the menu's orders must be 0, 1 and 2 in
        // tab order; false turns off the scroll animation.
        viewPager.setCurrentItem(menuItem.getOrder(), false);
        return true;
    }

    /**
     * Example: a press at 0 s sets the flag and shows the tip, a press at 1.5 s finishes all
     * activities and ends the process, but a press at 2.5 s counts as a first press again.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort(getResources().getString(R.string.tipsExit));
            // A new Timer is made on each first press; its task runs on the Timer's own thread and
            // only resets the flag.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内再次按下返回键，则退出程序
        } else {
            ActivityUtils.finishAllActivities();
            System.exit(0);
        }
    }


}
