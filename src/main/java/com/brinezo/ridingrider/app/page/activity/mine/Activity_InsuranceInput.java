/*
 * Collects a rider's personal and vehicle details, lets them attach one of their insurance orders,
 * and submits it all through ViewModel_InsuranceInput. start() asks the view model for the order
 * list, and its observer stores the result in orderInfoList, which the order picker reads to set
 * orderId. The commit button checks the required fields and orderId, then asks for confirmation in
 * a DialogInsurance before calling insuranceInput. Results come back through two LiveData
 * observers set up in initEvents. A failed load or submit shows the error message, and a
 * successful submit closes the screen.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_InsuranceInput;
import com.brinezo.ridingrider.app.repository.bean.OrderInfo;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogInsurance;
import com.brinezo.ridingrider.app.widget.dialog.DialogSelect;
import com.brinezo.ridingrider.utils.LogUtil;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the date picker's callback, so onDateSet receives the chosen production date.
 */
public class Activity_InsuranceInput extends BaseActivity<ViewModel_InsuranceInput> implements OnDateSetListener {

    @BindView(R.id.layoutToolbar)
    LayoutToolbar layoutToolbar;

    @BindView(R.id.etUserName)
    EditText etUserName;

    @BindView(R.id.etCertificatesType)
    EditText etCertificatesType;

    @BindView(R.id.etCertificatesNumber)
    EditText etCertificatesNumber;

    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.etLicenseNumber)
    EditText etLicenseNumber;

    @BindView(R.id.etFrameNumber)
    EditText etFrameNumber;

    @BindView(R.id.etEngineNumber)
    EditText etEngineNumber;

    @BindView(R.id.tvProductionDate)
    TextView tvProductionDate;

    @BindView(R.id.radioButtonInstall)
    RadioButton radioButtonInstall;

    @BindView(R.id.radioButtonNotInstall)
    RadioButton radioButtonNotInstall;

    @BindView(R.id.radioGruop)
    RadioGroup radioGruop;

    @BindView(R.id.btnCommit)
    Button btnCommit;

    @BindView(R.id.tvOrderSelect)
    TextView tvOrderSelect;

    /**
     * Null until the order-list request succeeds, and replaced on each successful response. Its
     * order must match the labels built for DialogSelect, because the picked row index is used to
     * look up the order here.
     */
    List<OrderInfo> orderInfoList;
    /**
     * Set only by choosing an order in the picker, so a commit before any choice fails the
     * required-field check.
     */
    String orderId;

    /**
     * The pattern carries hours, minutes and seconds, so the production-date text includes the
     * time part of the picked millis even though the picker offers only year, month and day.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    @Override
    public ViewModel_InsuranceInput initViewModel() {
        // The factory comes from BaseActivity and is filled in by
        // Activity_InsuranceInput_MembersInjector.
        return ViewModelProviders.of(this,getViewModelFactory()).get(ViewModel_InsuranceInput.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvents() {
        layoutToolbar.getTitleView().setText(getString(R.string.insuranceInput));


        // Each click stream is passed through RxUtil.operateDelay, and its Disposable is
        // registered with the view model at the end of this method.
        Disposable disposable = RxView.clicks(layoutToolbar.getBackView())
                .compose(RxUtil.operateDelay())
                .subscribe(o -> finish());


        // Each click builds and shows a new day-granularity picker whose callback is this
        // activity. The lower bound subtracts 1000L*3600*24*365*80 = 2,522,880,000,000 ms. The
        // long literal keeps that product from overflowing int, since one 365-day year alone is
        // 31,536,000,000 ms.
        Disposable disposable1 = RxView.clicks(tvProductionDate)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // production date may lie up to 80 years in the past
                    TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                            .setCallBack(this)
                            .setCancelStringId(getResources().getString(R.string.cancel))
                            .setSureStringId(getResources().getString(R.string.confirm))
                            .setTitleStringId(getResources().getString(R.string.pleaseSelectTime))
                            .setYearText("年")
                            .setMonthText("月")
                            .setDayText("日")
                            .setCyclic(false)
                            .setMinMillseconds(System.currentTimeMillis() - 1000L*3600*24*365*80)
                            .setMaxMillseconds(System.currentTimeMillis())
                            .setCurrentMillseconds(System.currentTimeMillis())
                            .setThemeColor(getResources().getColor(R.color.color_primary))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_primary))
                            .setWheelItemTextSize(12)
                            .build();
                    mDialogAll.show(getSupportFragmentManager(), "tag");
                });

        // Validates the form and, once the user confirms, submits it.
        Disposable disposable2 = RxView.clicks(btnCommit)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // Every value is trimmed, so input made only of whitespace counts as empty in
                    // the check below.
                    String username = etUserName.getText().toString().trim();
                    String certificatesType = etCertificatesType.getText().toString().trim();
                    String certificatesNumber = etCertificatesNumber.getText().toString().trim();
                    String phone = etPhone.getText().toString().trim();
                    String carNumber = etLicenseNumber.getText().toString().trim();
                    String frameNumber = etFrameNumber.getText().toString().trim();
                    String engineNumber = etEngineNumber.getText().toString().trim();
                    String productionDate = tvProductionDate.getText().toString().trim();
                    // Defaults to "0", and only a checked radioButtonInstall turns it into "1".
                    // Leaving both radio buttons unchecked therefore submits "0".
                    String burglarAlarm = "0";
                    if(radioButtonInstall.isChecked()){
                        burglarAlarm = "1";
                    }


                    // Only the name, certificate type, certificate number, frame number and a
                    // chosen order are required. Phone, plate, engine number and production date
                    // are not checked here.
                    if(StringUtils.isEmpty(username)
                        || StringUtils.isEmpty(certificatesType)
                        || StringUtils.isEmpty(certificatesNumber)
                        || StringUtils.isEmpty(frameNumber)
                        || StringUtils.isEmpty(orderId)
                        ){
                        ToastUtils.showShort(getString(R.string.perfectInfo));
                        return ;
                    }
                    // This copy is needed because burglarAlarm is reassigned above, and the
                    // anonymous listener may only capture effectively final locals.
                    String finalBurglarAlarm = burglarAlarm;
                    DialogInsurance.Builder builder = new DialogInsurance.Builder(this);
                    builder.setListener(new DialogInsurance.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Submission happens only when the user confirms the dialog. The
                            // outcome arrives through the observer set in
                            // setupInsuranceInputLiveData.
                            getViewModel().insuranceInput(
                                    UserInfoUtil.getId(),
                                    username,
                                    certificatesType,
                                    certificatesNumber,
                                    phone,
                                    carNumber,
                                    frameNumber,
                                    engineNumber,
                                    productionDate,
                                    finalBurglarAlarm,
                                    orderId
                            );
                        }
                    }).show();

                });


        Disposable disposable3 = RxView.clicks(tvOrderSelect)
                .compose(RxUtil.operateDelay())
                .subscribe(o -> {
                    // The list stays null until the order request succeeds, so a tap before then,
                    // or after an empty result, only shows a toast.
                    if(orderInfoList == null || orderInfoList.size() == 0){
                        ToastUtils.showShort("暂无可用参报订单");
                        return;
                    }

                    // Labels are built in list order, so row i matches orderInfoList index i. Each
                    // label is ¥, the amount, two spaces and the creation time; for example, an
                    // amount of 50 gives "¥50  " followed by the time.
                    List<String> list = new ArrayList<>();
                    for(int i = 0; i < orderInfoList.size(); i++){
                        list.add("¥"+orderInfoList.get(i).getAmount() + "  "+orderInfoList.get(i).getCreateTime());
                    }

                    // setSelect(0) only pre-highlights the first row. orderId stays unset until
                    // onSelected runs.
                    new DialogSelect.Builder(this)
                            .setTitle("请选择参报订单")
                            .setList(list)
                            .setSingleSelect()
                            .setSelect(0)
                            .setListener(new DialogSelect.OnListener<String>() {

                                @Override
                                public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {
                                    // With single selection the map holds one entry, and its key
                                    // is the chosen row index, which is used directly to index
                                    // orderInfoList.
                                    int i = data.keySet().iterator().next();
                                    LogUtil.e("AAA", "i  " +i);
                                    OrderInfo orderInfo = orderInfoList.get(i);
                                    // Shows the same label as the picker row and records the id
                                    // that the commit check requires.
                                    tvOrderSelect.setText("¥"+orderInfo.getAmount() +"  "+orderInfo.getCreateTime());
                                    orderId = orderInfo.getId();

                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            }).show();
                });


        // All four click subscriptions are registered with the view model's event manager rather
        // than kept on the activity.
        getViewModel().getRxEventManager().addRxEvent(disposable);
        getViewModel().getRxEventManager().addRxEvent(disposable1);
        getViewModel().getRxEventManager().addRxEvent(disposable2);
        getViewModel().getRxEventManager().addRxEvent(disposable3);

        setupInsuranceInputLiveData();
        setupOrderListLiveData();
    }

    @Override
    public void start() {
        // Requests the rider's orders by user id. The result is delivered to the observer set up
        // in setupOrderListLiveData.
        getViewModel().getInsuranceOrderList(
                UserInfoUtil.getId()
        );
    }

    private void setupOrderListLiveData(){
        // A null wrapper is ignored. On success the data replaces orderInfoList even when it is
        // empty, so the picker then shows its own no-orders toast too. On failure orderInfoList
        // keeps its previous value.
        getViewModel().getOrderListLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if(wrapper.isSuccess()){


                orderInfoList = wrapper.getData();
                if(orderInfoList == null || orderInfoList.size() == 0){
                    ToastUtils.showShort("暂无可用参报订单");
                    return;
                }



            }else {

                ToastUtils.showShort(wrapper.getError().getErrorMessage());

            }
        });
    }

    private void setupInsuranceInputLiveData(){
        // On success the screen is closed and a confirmation toast is shown. On failure the form
        // stays open with the wrapper's error message, so the user can submit again.
        getViewModel().getInsuranceInputLiveData().observe(this, wrapper -> {
            if (wrapper == null) {
                return;
            }
            if(wrapper.isSuccess()){

                finish();
                ToastUtils.showShort("提交保险信息成功");

            }else {

                ToastUtils.showShort(wrapper.getError().getErrorMessage());

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_insuranceinput;
    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initNoNetworkEvent() {
        getViewModel().getNoNetworkLiveData().observe(this, message -> {
            // This screen registers no LoadSir view, so only the toast tells of the missing network.
            if (message == null) {
                return;
            }
            ToastUtils.showShort(message);
        });
    }

    @Override
    public void initShowOrDismissWaitingEvent() {
        // Shows or hides the waiting view according to the holder's isShow flag, and ignores null
        // holders.
        getViewModel().getShowOrDismissWaitingLiveData().observe(this, holder -> {
            if(holder == null){
                return;
            }
            if(holder.isShow()){
                showWaitingView(getString(R.string.common_loading));
            }else {
                hideWaitingView();
            }
        });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Formats the picked millis with sf and writes the text into tvProductionDate, which the
        // commit handler later reads back as a string.
        String text = getDateToString(millseconds);
        tvProductionDate.setText(text);
    }

    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }
}
