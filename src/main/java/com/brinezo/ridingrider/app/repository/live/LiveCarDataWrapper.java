/*
 * Carries the outcome of a request. On success only data matters and getError returns null. On
 * failure the message is wrapped in a RepositoryException whose code is always -1, since no server
 * code is passed in.
 */
package com.brinezo.ridingrider.app.repository.live;

import com.brinezo.ridingrider.app.repository.RepositoryException;

/**
 * 车辆服务器请求结果：成功时带数据，失败时带错误
 */
public class LiveCarDataWrapper<T> {

    private boolean success;
    private T data;
    private RepositoryException error;

    public LiveCarDataWrapper(boolean success, T data, String message) {
        this.success = success;
        this.data = data;
        if (!success) {
            error = new RepositoryException(-1, message);
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public RepositoryException getError() {
        return error;
    }
}
