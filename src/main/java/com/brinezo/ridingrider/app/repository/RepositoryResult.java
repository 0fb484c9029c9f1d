/*
 * Response envelope from the main server: status code, message and optional typed data.
 */
package com.brinezo.ridingrider.app.repository;

/**
 * 主服务器返回的数据外壳，statusCode为200表示成功
 */
public class RepositoryResult<T> {

    private int statusCode;
    private String message;
    private T data;

    /**
     * Data stays null until setData is called.
     */
    public RepositoryResult(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only exactly 200 counts as success; 201 or 0 count as failure.
     */
    public boolean isSuccess() {
        return statusCode == 200;
    }
}
