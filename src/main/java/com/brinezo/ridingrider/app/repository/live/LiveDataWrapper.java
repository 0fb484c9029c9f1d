/*
 * Carries a main-server response. The success flag, code, data and message are kept as given. Only
 * when success is false is an error built from that same code and message, so getError is null on
 * success.
 */
package com.brinezo.ridingrider.app.repository.live;

import com.brinezo.ridingrider.app.repository.RepositoryException;

/**
 * 主服务器请求结果：成功时带数据，失败时带错误
 */
public class LiveDataWrapper<T> {

    private boolean success;
    private int code;
    private T data;
    private String message;
    private RepositoryException error;

    public LiveDataWrapper(boolean success, int code, T data, String message) {
        this.success = success;
        this.code = code;
        this.data = data;
        this.message = message;
        if (!success) {
            error = new RepositoryException(code, message);
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public RepositoryException getError() {
        return error;
    }
}
