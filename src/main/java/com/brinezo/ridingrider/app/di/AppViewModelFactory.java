/*
 * Creates ViewModels for ViewModelProvider. It first uses the class-keyed providers from the
 * Dagger map; if none matches and the request is for BaseViewModel, it builds one directly with an
 * RxEventManager taken from its provider.
 */
package com.brinezo.ridingrider.app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brinezo.ridingrider.app.base.BaseViewModel;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * 按类型创建ViewModelModule中注册的ViewModel；只需基础功能的页面使用BaseViewModel
 */
public class AppViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Keyed by exact ViewModel class, as contributed through ViewModelModule's map bindings.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;
    private final Provider<RxEventManager> rxEventManagerProvider;

    @Inject
    public AppViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, Provider<RxEventManager> rxEventManagerProvider) {
        this.creators = creators;
        this.rxEventManagerProvider = rxEventManagerProvider;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Lookup is by exact class, so a subclass of a registered ViewModel is not matched and
        // falls through.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator != null) {
            return (T) creator.get();
        }
        // BaseViewModel needs no map entry, and each call here builds a new one.
        if (modelClass == BaseViewModel.class) {
            return (T) new BaseViewModel(rxEventManagerProvider.get());
        }
        // Any other class, including an unregistered subclass, ends here.
        throw new IllegalArgumentException("unknown model class " + modelClass);
    }
}
