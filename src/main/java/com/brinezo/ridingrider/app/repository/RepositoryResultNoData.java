/*
 * Response with only a status code and a message, for calls that return no data.
 */
package com.brinezo.ridingrider.app.repository;

/**
 * 不带数据的返回结果
 */
public class RepositoryResultNoData {

    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Success means statusCode is exactly 200.
     */
    public boolean isSuccess() {
        return statusCode == 200;
    }
}
