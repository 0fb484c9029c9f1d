/*
 * Exception carrying an error code beside its message; of turns any throwable into one.
 */
package com.brinezo.ridingrider.app.repository;

/**
 * 请求失败：错误码和错误信息
 */
public class RepositoryException extends Exception {

    private final int errorCode;

    public RepositoryException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    // 网络等其他异常统一转换为RepositoryException
    static RepositoryException of(Throwable throwable) {
        // An existing RepositoryException is returned as is, keeping its code and message.
        if (throwable instanceof RepositoryException) {
            return (RepositoryException) throwable;
        }
        // Any other throwable, such as a timeout, becomes code -1 with a fixed generic message;
        // its own message and cause are not kept.
        return new RepositoryException(-1, "网络请求失败，请稍后重试");
    }
}
