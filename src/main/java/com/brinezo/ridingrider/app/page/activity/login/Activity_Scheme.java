/*
 * Handles a launch from a push notification. It reads the payload that the push SDK extracts from
 * the launching intent and takes the first entry carrying an equipmentId. It then opens the alarm
 * history list for that id, and it always finishes itself. Every step runs in initEvents; the
 * waiting, network-error and start hooks do nothing.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.mob.pushsdk.MobPushUtils;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.page.activity.mine.Activity_HistoryAlarmList;
import com.brinezo.ridingrider.utils.IntentUtil;
import com.brinezo.ridingrider.utils.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Scheme extends BaseActivity<BaseViewModel> {

    /**
     * Stays null unless a payload entry has an equipmentId key, and null means no screen is
     * opened.
     */
    private String equipmentId;
    private String TAG =  Activity_Scheme.class.getSimpleName();

    @Override
    public void initNoNetworkEvent() {
    }

    @Override
    public void onNetReload(View v) {
    }

    @Override
    public void initShowOrDismissWaitingEvent() {

    }

    @Override
    public View getRegisterLoadSir() {
        return null;
    }

    /**
     * 初始化ViewModel
     */
    @Override
    public BaseViewModel initViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void initEvents() {
        JSONArray jsonArray = MobPushUtils.parseMainPluginPushIntent(getIntent());
        LogUtil.e(TAG,"jsonArray == " + jsonArray.toString());
        try {
            // Entries are scanned in order and the loop stops at the first match, so for entries
            // [{a:1},{equipmentId:"7"},{equipmentId:"9"}] the id becomes "7".
            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.has("equipmentId")){
                    equipmentId = jsonObject.getString("equipmentId");
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        LogUtil.e(TAG,"equipmentId == " + equipmentId);
        if (equipmentId != null){
            IntentUtil.startActivityWithOperation(this, Activity_HistoryAlarmList.class, new IntentUtil.IntentOperation() {
                @Override
                public void operate(Intent intent) {
                    // The id reaches the alarm list under the "id" extra.
                    intent.putExtra("id",equipmentId);
                }

            });
        }

        // Finishes whether or not an id was found.
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }
}
