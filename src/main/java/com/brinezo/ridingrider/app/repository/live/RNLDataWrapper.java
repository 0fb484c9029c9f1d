/*
 * Carries one page of results together with the operation and page number of the request that
 * produced it, so a caller can tell which request a response answers. Unlike the other wrappers,
 * the error is stored as given rather than built from success.
 */
package com.brinezo.ridingrider.app.repository.live;

import com.brinezo.ridingrider.app.repository.RepositoryException;

/**
 * 分页请求结果，operation：1首次加载 2刷新 3加载更多
 */
public class RNLDataWrapper<T> {

    private boolean success;
    private T data;
    private RepositoryException error;
    private int operation;
    private int requestPage;

    public RNLDataWrapper(boolean success, T data, RepositoryException error, int operation, int requestPage) {
        this.success = success;
        this.data = data;
        this.error = error;
        this.operation = operation;
        this.requestPage = requestPage;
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

    public int getOperation() {
        return operation;
    }

    public int getRequestPage() {
        return requestPage;
    }
}
