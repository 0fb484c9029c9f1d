/*
 * Shows one car record and lets the user change its portrait or set its brand, with the record id
 * taken from the launching intent. initEvents stores that id, wires the click streams and
 * registers two LiveData observers. start then shows the loading view and asks the view model for
 * the car. The car observer fills the screen and keeps the cycFacilityId that every later update
 * needs. A picked photo or brand goes to updateCarInfo, and the update observer applies the
 * pending path or brand name held in fields, then clears both.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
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
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_UpdateCarInfo;
import com.brinezo.ridingrider.app.repository.bean.CarInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.utils.EventBusUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//修改爱车信息
public class Activity_ModifyCarInfo extends BaseActivity<ViewModel_UpdateCarInfo> {

    /**
     * Request codes for the name editor and the brand list. They share the switch in
     * onActivityResult with PictureConfig.CHOOSE_REQUEST, so their values must stay distinct from
     * it.
     */
    public static final int MODIFY_CARNAME = 2002;
    public static final int MODIFY_CARBRAND = 2003;


    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;
    @BindView(R.id.ivCarPortrait)
    RadiusImageView ivCarPortrait;
    @BindView(R.id.ll_changeCarPortrait)
    LinearLayout llChangeCarPortrait;
    @BindView(R.id.tvCarName)
    TextView tvCarName;
    @BindView(R.id.tvCarBrand)
    TextView tvCarBrand;
    @BindView(R.id.ll_carName)
    LinearLayout llCarName;

    /**
     * The view that getRegisterLoadSir registers, so the loading, error and success screens that
     * loadService switches between appear in its place.
     */
    @BindView(R.id.ll_Container)
    LinearLayout llContainer;
    private String TAG = getClass().getSimpleName();
    /**
     * One-entry list for the full-size preview. It stays null until the fetched car has a picture
     * or an upload succeeds, and the portrait click is filtered out while it is null or empty.
     */
    private List<LocalMedia> previewPhotos;


    //待提交参数
    private String id;
    /**
     * Set only when the car fetch succeeds. Every updateCarInfo call and the name editor intent
     * read it.
     */
    private String cycFacilityId;
    /**
     * Compressed photo path waiting for the update reply. It is set by the picker result and reset
     * to null after every reply.
     */
    private String compressedPhotoPath;
    private String isDefault;
    /**
     * Brand name picked but not yet confirmed by the server. It is shown only after a successful
     * update and is cleared after every reply.
     */
    private String branchName;
    @BindView(R.id.ivBrand)
    ImageView ivBrand;
    @BindView(R.id.ll_carBrand)
    LinearLayout ll_carBrand;


    @Override
    public int getLayout() {
        return R.layout.activity_modifycarinfo;
    }

    @Override
    public ViewModel_UpdateCarInfo initViewModel() {
        // The view model comes from the activity's ViewModelProviders store through the factory
        // from getViewModelFactory, so the same instance is returned for this activity across
        // calls.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_UpdateCarInfo.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).
                statusBarDarkFont(true).init();
    }

    /**
     * The id must be read here because start passes it to getCarInfo. Each click stream goes
     * through RxUtil.operateDelay before its handler.
     */
    @Override
    public void initEvents() {

        //此处采取外部传id
        id = getIntent().getStringExtra("id");
        //返回
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay()).subscribe(o -> finish());
        //修改昵称
        Disposable disposable1 = RxView.clicks(llCarName)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The name editor gets the car id and answers under MODIFY_CARNAME.
                    Intent intent = new Intent(Activity_ModifyCarInfo.this, Activity_SingleTextEdit.class);
                    intent.putExtra("type", Activity_SingleTextEdit.UPDATE_CAR);
                    intent.putExtra("cycFacilityId", cycFacilityId);
                    startActivityForResult(intent, MODIFY_CARNAME);
                });
        //修改爱车品牌
        Disposable disposable2 = RxView.clicks(ll_carBrand)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    //在车辆品牌名被赋值后禁止点击
                    if (StringUtils.isEmpty(tvCarBrand.getText().toString()))
                        ActivityUtils.startActivityForResult(Activity_ModifyCarInfo.this, Activity_BrandList.class, MODIFY_CARBRAND);
                });

        //切换爱车头像
        Disposable disposable3 = RxView.clicks(llChangeCarPortrait)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> selectPhoto());
        //查看头像大图
        Disposable disposable4 = RxView.clicks(ivCarPortrait)
                .filter(o -> previewPhotos != null && !previewPhotos.isEmpty())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> PictureSelector.create(Activity_ModifyCarInfo.this)
                        .themeStyle(R.style.picturePreviewStyle)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, previewPhotos));

        // Each subscription is handed to the view model's event manager instead of being kept in
        // this method.
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        getViewModel().getRxEventManager().addRxEvent(disposable2);
        getViewModel().getRxEventManager().addRxEvent(disposable3);
        getViewModel().getRxEventManager().addRxEvent(disposable4);

        //更新车辆信息流通事件
        setupUpdateUserInfoLiveData();
        //获取车辆详情流通事件
        setupCarInfoLiveData();
    }

    //将根布局控件注册进SuccessCallback之中
    @Override
    public View getRegisterLoadSir() {
        return llContainer;
    }

    //重新加载数据
    @Override
    public void onNetReload(View v) {
        // A retry from the error screen repeats start, which reloads the same id.
        start();
    }

    //开始加载
    @Override
    public void start() {
        // The loading view stays up until the car observer switches to the success or error
        // callback.
        loadService.showCallback(LoadingCallback.class);
        getViewModel().getCarInfo(id);
    }


    //获取爱车信息
    private void setupCarInfoLiveData() {
        //订阅
        getViewModel().getCarInfoLiveData().observe(this, wrapper -> {
            // A null value from the LiveData is ignored, so the screen keeps its current state.
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                //拿到车辆id后才能对车辆进行其他必备操作
                cycFacilityId = wrapper.getData().getCycFacilityId();
                loadService.showCallback(SuccessCallback.class);
                tvCarName.setText(wrapper.getData().getNickName());
                String carBrandName = wrapper.getData().getBrandName();
                tvCarBrand.setText(StringUtils.isEmpty(carBrandName) ? "" : carBrandName);
                //赋值后就不允许用户再更改品牌
                if (!StringUtils.isEmpty(carBrandName)) {
                    ll_carBrand.setEnabled(false);
                    tvCarBrand.setClickable(false);
                }

                CarInfo item = wrapper.getData();
                // ivBrand is visible only while no brand is set, which matches the click lock
                // above.
                ivBrand.setVisibility(StringUtils.isEmpty(carBrandName) ? View.VISIBLE : View.INVISIBLE);
                if (item.getPicList() != null && item.getPicList().size() > 0) {
                    // Only the first picture is used. Its URL is the server base plus "annex/"
                    // plus the file name, so a file named a.jpg gives SERVER_URL + "annex/a.jpg".
                    String photoUrl = BuildConfig.SERVER_URL + "annex/" + item.getPicList().get(0).getFileName();
                    GlideEngine.createGlideEngine()
                            .loadImage(Activity_ModifyCarInfo.this, photoUrl, ivCarPortrait);
                    // A new list replaces any earlier preview, so it holds exactly this one entry.
                    previewPhotos = new ArrayList<>();
                    previewPhotos.clear();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setOriginalPath(photoUrl);
                    localMedia.setPath(photoUrl);
                    previewPhotos.add(localMedia);
                }

            } else {
                // On failure the error screen is shown, and a tap on it leads back to onNetReload.
                loadService.showCallback(ErrorCallback.class);
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }

        });
    }


    //更新车辆信息
    private void setupUpdateUserInfoLiveData() {
        // Handles replies to both kinds of update, a photo upload or a brand choice. The fields
        // that hold a pending value tell which parts of the screen to refresh.
        getViewModel().getUpdateCarInfoLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if (wrapper.isSuccess()) {
                hideWaitingView();
                // The portrait is refreshed from the local compressed file, not the server URL;
                // an update without a new photo (the brand) leaves it as it is.
                if (!StringUtils.isEmpty(compressedPhotoPath)) {
                    GlideEngine.createGlideEngine().loadImage(Activity_ModifyCarInfo.this, compressedPhotoPath, ivCarPortrait);
                    // The preview is rebuilt around the same local path, so the full-size view
                    // matches the new portrait.
                    previewPhotos = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setOriginalPath(compressedPhotoPath);
                    localMedia.setPath(compressedPhotoPath);
                    previewPhotos.add(localMedia);
                }
                // branchName is set only when the update came from a brand pick. Once it is shown,
                // the brand row stops taking clicks.
                if (!StringUtils.isEmpty(branchName)) {
                    tvCarBrand.setText(branchName);
                    ivBrand.setVisibility(View.GONE);
                    ll_carBrand.setFocusable(false);
                    ll_carBrand.setClickable(false);
                }
                // Posts an event with code 6000 on the bus after any successful update.
                EventBusUtil.post(new Event<>(6000));
            } else {
                ToastUtils.showShort(wrapper.getError().getErrorMessage());
            }
            // Both pending values are cleared after every reply, success or failure, so the next
            // update does not reuse an old photo or brand.
            compressedPhotoPath = null;
            branchName = null;
        });
    }


    /**
     * Opens the picker for a single image, with the camera allowed, cropping and compression on
     * and GIFs off. The result returns under PictureConfig.CHOOSE_REQUEST, and onActivityResult
     * reads the compressed path from it.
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
                    // Only the first pick is used. The path is stored before it is checked, so an
                    // empty compressed path leaves the field empty and starts no upload.
                    compressedPhotoPath = list.get(0).getCompressPath();
                    if (StringUtils.isEmpty(compressedPhotoPath)) {
                        return;
                    }
                    List<File> list1 = new ArrayList<>();
                    File file = new File(compressedPhotoPath);
                    list1.add(file);
                    // Sends the photo with the shown name and no brand id. The reply reaches the
                    // update observer.
                    getViewModel().updateCarInfo(cycFacilityId, tvCarName.getText().toString().trim(), list1, null);
                }
                break;
            case MODIFY_CARNAME:
                // The name editor returns the text under "text", and here only the label changes.
                String carName = data.getStringExtra("text");
                tvCarName.setText(carName);
                break;
            case MODIFY_CARBRAND:
                // The brand id goes to the server now, while the name waits in branchName until
                // the update succeeds.
                String brandId = data.getStringExtra("id");
                branchName = data.getStringExtra("text");
                getViewModel().updateCarInfo(cycFacilityId, tvCarName.getText().toString().trim(), null, brandId);
                break;
            default:
                break;
        }
    }

    @Override
    public void initNoNetworkEvent() {
        // Network-loss messages are shown as toasts, and a null message is ignored.
        getViewModel().getNoNetworkLiveData().observe(this, message -> {
            if (message == null) {
                return;
            }
            ToastUtils.showShort(message);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Each waiting event either shows the loading dialog or hides it.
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
