/*
 * Generic page of T items plus a total count. Unlike PageDataContainer, it has no last-page flag.
 */
package com.brinezo.ridingrider.app.repository.bean;

import java.util.List;

/**
 * Description:车灵接口分页数据
 */
public class PageCarDataContainer<T> {

    private List<T> data;
    private int total;

    public List<T> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
