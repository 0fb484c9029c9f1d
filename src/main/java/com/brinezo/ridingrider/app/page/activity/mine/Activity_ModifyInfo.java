/*
 * Shows the portrait and nickname of the user held in UserInfoUtil and lets them be changed. start
 * fills the screen. A photo chosen through selectPhoto returns in onActivityResult, which stores
 * its compressed path and sends it to updateUserInfo with UserInfoUtil.getId(). The update
 * observer then loads that path into the portrait, points the preview entry at it and posts event
 * 1003. Nickname edits come back from a separate text screen and only change the label here.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.others.event.Event;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_UpdateUserInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.utils.EventBusUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Activity_ModifyInfo extends BaseActivity<ViewModel_UpdateUserInfo> {

    /**
     * Request code for the nickname editor. It shares the switch in onActivityResult with
     * PictureConfig.CHOOSE_REQUEST.
     */
    public static final int MODIFY_USERNAME = 2001;


    @Override
    public int getLayout() {
        return R.layout.activity_modifyinfo;
    }


    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.ivHeadPortrait)
    RadiusImageView ivHeadPortrait;
    @BindView(R.id.ll_changeHeadPortrait)
    LinearLayout llChangeHeadPortrait;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.ll_nickName)
    LinearLayout ll_nickName;
    private String TAG = getClass().getSimpleName();

    /**
     * Path of the last compressed pick. It is set just before updateUserInfo is called and is
     * never cleared.
     */
    private String compressedPhotoPath;
    /**
     * Created in start and afterwards only changed in place. The update observer's get(0) relies
     * on the entry that start adds.
     */
    private List<LocalMedia> previewPhotos;


    @Override
    public ViewModel_UpdateUserInfo initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_UpdateUserInfo.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).
                statusBarDarkFont(true).init();
    }

    /**
     * Each click stream goes through RxUtil.operateDelay, and each subscription is passed to the
     * view model's event manager.
     */
    @Override
    public void initEvents() {

        //返回
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay()).subscribe(o -> finish());
        //修改昵称
        Disposable disposable1 = RxView.clicks(ll_nickName)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The nickname editor answers under MODIFY_USERNAME with the new text.
                    Intent intent = new Intent(Activity_ModifyInfo.this, Activity_SingleTextEdit.class);
                    intent.putExtra("type", Activity_SingleTextEdit.UPDATE_USER);
                    startActivityForResult(intent, MODIFY_USERNAME);
                });
        //切换头像
        Disposable disposable2 = RxView.clicks(llChangeHeadPortrait)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> selectPhoto());
        //查看头像大图
        Disposable disposable3 = RxView.clicks(ivHeadPortrait)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> PictureSelector.create(Activity_ModifyInfo.this)
                        .themeStyle(R.style.picturePreviewStyle)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, previewPhotos));


        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        getViewModel().getRxEventManager().addRxEvent(disposable2);
        getViewModel().getRxEventManager().addRxEvent(disposable3);

        setupUpdateUserInfoLiveData();
    }

    @Override
    public void start() {
        // Values come from UserInfoUtil with no network load. The preview list always holds
        // exactly one entry, the stored photo URL until a new portrait is uploaded.
        tvNickName.setText(UserInfoUtil.getNickName());
        GlideEngine.createGlideEngine()
                .loadImage(Activity_ModifyInfo.this, BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto(), ivHeadPortrait);
        previewPhotos = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setOriginalPath(BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto());
        localMedia.setPath(BuildConfig.SERVER_URL + "annex/" + UserInfoUtil.getPhoto());
        previewPhotos.add(localMedia);
    }

    /**
     * Returning null registers no view for load-state screens, and onNetReload below has nothing
     * to reload.
     */
    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    public void onNetReload(View v) {

    }


    //更新用户信息
    private void setupUpdateUserInfoLiveData() {
        getViewModel().getUpdateUserInfoLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                hideWaitingView();
                // On success the local compressed file is shown at once. The preview entry is
                // edited in place, so the list keeps one item.
                GlideEngine.createGlideEngine().loadImage(Activity_ModifyInfo.this, compressedPhotoPath, ivHeadPortrait);
                previewPhotos.get(0).setOriginalPath(compressedPhotoPath);
                previewPhotos.get(0).setPath(compressedPhotoPath);
                // Posts an event with code 1003 on the bus after a successful upload.
                EventBusUtil.post(new Event<>(1003));
            } else {
                // Both branches hide the waiting view before anything else.
                hideWaitingView();
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
        });
    }


    /**
     * Same picker setup as the car screen: one image, camera allowed, cropping and compression on,
     * and no GIFs.
     */
    private void selectPhoto() {
        //选择图片
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.pictureStyle)
                .maxSelectNum(1)
                .minSelectNum(1)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(true)
                .isCompress(true)
                .synOrAsy(true)
                .isGif(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for every request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0) {
                    // Only the first pick is used, and an empty compressed path stops before any
                    // upload.
                    compressedPhotoPath = list.get(0).getCompressPath();
                    if (StringUtils.isEmpty(compressedPhotoPath)) {
                        return;
                    }
                    // Only the user id and the file carry values, while the other three arguments
                    // are empty strings.
                    getViewModel().updateUserInfo(UserInfoUtil.getId(), "", "", "", new File(compressedPhotoPath));
                }
                break;
            case MODIFY_USERNAME:
                // The editor returns the new nickname under "text", and here only the label
                // changes.
                String nickName = data.getStringExtra("text");
                tvNickName.setText(nickName);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so this screen shows nothing when the network is lost.
     */
    @Override
    public void initNoNetworkEvent() {
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Each waiting event either shows the loading dialog or hides it, and a null value is
        // ignored.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, booleanWaitingHolder -> {
            if (booleanWaitingHolder == null) {
                return;
            }
            if (booleanWaitingHolder.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }
}
