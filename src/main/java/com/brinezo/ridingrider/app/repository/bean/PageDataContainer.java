/*
 * Generic page of T items with a lastPage flag and totalSize. When never set, the flag reads
 * false, which means more pages remain.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:分页数据
 */
public class PageDataContainer<T> {

    private List<T> data;
    private boolean lastPage;
    private int totalSize;

    public List<T> getData() {
        return data;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
