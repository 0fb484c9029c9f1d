/*
 * Shows the details of one install point, chosen by the "carShopId" intent extra: a number, the
 * address, the contact and a three-column grid of pictures. start() shows the loading view and
 * requests the detail. The single LiveData observer switches LoadSir to empty, success or error,
 * and on success fills the page. Tapping a picture opens a full-screen preview of every picture,
 * starting at the tapped one, using URLs built from the server base URL and each file name.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.kingja.loadsir.callback.SuccessCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.GlideEngine;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.adapter.Adapter_PicList;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InstallPointDetail;
import com.brinezo.ridingrider.app.repository.bean.InstallDetailInfo;
import com.brinezo.ridingrider.app.repository.bean.PicInfo;
import com.brinezo.ridingrider.app.widget.emptyview.EmptyCallback;
import com.brinezo.ridingrider.app.widget.emptyview.ErrorCallback;
import com.brinezo.ridingrider.app.widget.emptyview.LoadingCallback;
import com.brinezo.ridingrider.app.widget.emptyview.NoNetWorkCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class Activity_InstallPointDetail extends BaseActivity<ViewModel_InstallPointDetail> {

    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.ibtShare)
    ImageButton ibtShare;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvTelephone)
    TextView tvTelephone;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Read from the intent in initEvents; 0 when the extra is missing. It is sent to the server as
     * a decimal string.
     */
    private int carShopId;

    @Override
    public ViewModel_InstallPointDetail initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ViewModel_InstallPointDetail.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvents() {
        carShopId = getIntent().getIntExtra("carShopId", 0);
        Disposable disposable = RxView.clicks(ivBack)
                .compose(RxUtil.operateDelay())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        getViewModel().getRxEventManager().addRxEvent(disposable);

        setupORCodeLiveData();

    }

    @Override
    public View getRegisterLoadSir() {
        // LoadSir draws its status screens in place of the scroll view.
        return nestedScrollView;
    }

    @Override
    public void onNetReload(View v) {
        // 点击了网络请求失败后重新加载数据
        start();
    }

    @Override
    public void start() {
        loadService.showCallback(LoadingCallback.class);
        // For example, carShopId 42 is requested as "42"; a missing extra is requested as "0".
        getViewModel().getInstallDetailData(String.valueOf(carShopId));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_installpointdetail;
    }

    private void setupORCodeLiveData() {
        getViewModel().getInstallDetailLiveData().observe(this, wrapper -> {
            if(wrapper == null){
                return;
            }
            if(wrapper.isSuccess()){
                // A successful response with no data counts as empty, not as an error.
                if(wrapper.getData() == null){
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                loadService.showCallback(SuccessCallback.class);
                setupPageData(wrapper.getData());
            }
            else{
                // Any failure shows only the error view, without a toast; its reload runs start()
                // again.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    private void setupPageData(InstallDetailInfo data) {
        // Fills the three text views straight from the response; getFree2 supplies the number
        // field.
        tvNum.setText(data.getFree2());
        tvLocation.setText(data.getInstallAddress());
        tvTelephone.setText(data.getContact());
        List<PicInfo> picList = data.getPicList();
        // Without pictures, the grid keeps no adapter and no click subscription is made.
        if(picList != null && picList.size() > 0){
            Adapter_PicList adapter = new Adapter_PicList(R.layout.item_pic, picList);
            // Three columns, so for example seven pictures fill three rows.
            recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerview.setAdapter(adapter);

            List<LocalMedia> images = new ArrayList<LocalMedia>();
            images.clear();

            // region 设置图片地址
            for(int i = 0; i < picList.size(); i++){
                LocalMedia image = new LocalMedia();
                // Each preview URL is SERVER_URL followed by "annex/" and the file name, so a file
                // named a.jpg becomes SERVER_URL + "annex/a.jpg".
                image.setPath(BuildConfig.SERVER_URL + "annex/" + picList.get(i).getFileName());

                images.add(image);
            }
            // endregion

            Disposable disposable = adapter.getRxOnItemClickListener()
                    .compose(RxUtil.operateDelay())
                    .subscribe(rxMultipleViewItemClickEvent -> {
                        // Both the grid and images are built from picList in the same order, so
                        // the tapped grid position is also the starting index in images.
                        int position = rxMultipleViewItemClickEvent.position();

                        // Only which() 0 is handled; any other child-view click does nothing.
                        switch (rxMultipleViewItemClickEvent.which()){
                            case 0:
                                PictureSelector.create(this)
                                        .themeStyle(R.style.picturePreviewStyle)
                                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .openExternalPreview(position, images);
                                break;
                        }

                    });

            // The subscription is held by the view model's event manager, like the back-button
            // subscription.
            getViewModel().getRxEventManager().addRxEvent(disposable);

        }

    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, message -> {
            // The no-network view is shown even when the message is null; a toast appears only
            // when there is a message.
            loadService.showCallback(NoNetWorkCallback.class);
            if (message == null) {
                return;
            }
            ToastUtils.showShort(message);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Null values are ignored. isShow decides whether the shared loading dialog opens or
        // closes.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, value -> {
            if (value == null) {
                return;
            }
            if (value.isShow()) {
                showWaitingView(getString(R.string.common_loading));
            } else {
                hideWaitingView();
            }
        });
    }
}
