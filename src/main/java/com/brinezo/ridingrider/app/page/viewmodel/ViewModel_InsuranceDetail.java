/*
 * Holds no LiveData and makes no requests; it only passes the injected RxEventManager to
 * BaseViewModel.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;

import javax.inject.Inject;

/**
 * 保险详情
 */
public class ViewModel_InsuranceDetail extends BaseViewModel {

    @Inject
    public ViewModel_InsuranceDetail(RxEventManager rxEventManager) {
        super(rxEventManager);
    }
}
