/*
 * Updates a user's profile through Repository_User and a car's name and pictures through
 * Repository_Common, each with its own Boolean result LiveData. Both methods follow the same
 * order. First a connectivity check, which posts a fixed message to noNetworkLiveData and returns
 * when offline. Then a show waiting holder, then the request, then the result and a hide holder
 * from both the success and error callbacks. Subscriptions are handed to the inherited
 * RxEventManager at start.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.others.rxjava.RxUtil;
import com.brinezo.ridingrider.app.repository.RepositorySubscriber;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.app.repository.live.holder.WaitingHolder;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ViewModel_UpdateUserInfo extends BaseViewModel {

    /**
     * Serves only updateUserInfo.
     */
    private Repository_User repository;
    /**
     * Serves only updateCarInfo; it is the same repository type that ViewModel_UpdateCarInfo uses.
     */
    private Repository_Common repositoryCommon;

    private MutableLiveData<LiveDataWrapper<Boolean>> updateUserInfoLiveData;
    /**
     * Separate from updateUserInfoLiveData, so a screen doing both updates can tell the two
     * Boolean results apart.
     */
    private MutableLiveData<LiveDataWrapper<Boolean>> updateCarInfoLiveData;

    @Inject
    public ViewModel_UpdateUserInfo(RxEventManager rxEventManager, Repository_User repository,Repository_Common repositoryCommon) {
        super(rxEventManager);
        this.repository = repository;
        this.repositoryCommon = repositoryCommon;

        updateUserInfoLiveData = new MutableLiveData<>();
        updateCarInfoLiveData = new MutableLiveData<>();
    }

    /**
     * All five values, including the file, go to Repository_User.updateUserInfo unchanged; the
     * outcome arrives as a Boolean wrapper.
     */
    public void updateUserInfo(String uid,String free3,String password,String nickName,File file) {


        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("\u5f53\u524d\u7f51\u7edc\u4e0d\u7545,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8bbe\u7f6e");
            return;
        }
        // Posted only after the connectivity check, so an offline attempt does not show the
        // indicator.
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        repository.updateUserInfo(uid,free3,password,nickName,file).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.<Boolean>handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> wrapper) {
                        updateUserInfoLiveData.postValue(wrapper);
                        // Hiding in both callbacks keeps the show posted above from being left
                        // open on success or failure.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> wrapper) {
                        updateUserInfoLiveData.postValue(wrapper);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }
                });
    }

    /**
     * Mirrors ViewModel_UpdateCarInfo.updateCarInfo but has no brandId parameter and posts to this
     * class's own updateCarInfoLiveData.
     */
    public void updateCarInfo(String cycFacilityId,String nickName, List<File> pictures){
        if (!NetworkUtils.isConnected()) {
            noNetworkLiveData.postValue("\u5f53\u524d\u7f51\u7edc\u4e0d\u7545,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8bbe\u7f6e");
            return;
        }
        showOrDismissWaitingLiveData.postValue(new WaitingHolder(true, ""));
        // The brandId argument is passed as null. This screen sends only the name and picture
        // files.
        repositoryCommon.updateCarInfo(cycFacilityId,nickName,pictures,null).compose(RxUtil.rxSchedulerHelperBP()).compose(RxUtil.<Boolean>handleResultBP())
                .subscribe(new RepositorySubscriber<Boolean>() {
                    @Override
                    protected void _onStart(Disposable d) {
                        // The subscription goes to the same RxEventManager as the user update, so
                        // the manager holds both kinds of request.
                        getRxEventManager().addRxEvent(d);
                    }

                    @Override
                    protected void _onNext(LiveDataWrapper<Boolean> wrapper) {
                        updateCarInfoLiveData.postValue(wrapper);
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }

                    @Override
                    protected void _onError(LiveDataWrapper<Boolean> wrapper) {
                        updateCarInfoLiveData.postValue(wrapper);
                        // Without this hide, a failed car update would leave the waiting indicator
                        // showing.
                        showOrDismissWaitingLiveData.postValue(new WaitingHolder(false));
                    }
                });
    }








    /**
     * Typed as LiveData, so observers cannot post into it; the car getter below does not narrow
     * its type.
     */
    public LiveData<LiveDataWrapper<Boolean>> getUpdateUserInfoLiveData() {
        return updateUserInfoLiveData;
    }
    public MutableLiveData<LiveDataWrapper<Boolean>> getUpdateCarInfoLiveData() {
        return updateCarInfoLiveData;
    }
}
