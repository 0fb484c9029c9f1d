/*
 * Read-only response envelope holding a status code, a message and typed data; with no setters,
 * only deserialization fills it.
 */
package com.brinezo.ridingrider.app.repository;

/**
 * 车辆服务器返回的数据外壳，statusCode为0表示成功
 */
public class RepositoryCarResult<T> {

    private int statusCode;
    private String message;
    private T data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
