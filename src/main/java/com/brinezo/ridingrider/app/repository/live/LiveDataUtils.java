/*
 * Builds a failed paging result for when there is no network, with null data, error code -1 and a
 * fixed message for the user.
 */
package com.brinezo.ridingrider.app.repository.live;

import com.brinezo.ridingrider.app.repository.RepositoryException;

public class LiveDataUtils {

    // 无网络时的分页结果
    public static <T> RNLDataWrapper<T> getNoNetworkRNLWrapper(int operation, int requestPage, int pageSize) {
        return new RNLDataWrapper<>(false, null, new RepositoryException(-1, "当前网络不畅,请检查您的网络设置"), operation, requestPage);
    }
}
