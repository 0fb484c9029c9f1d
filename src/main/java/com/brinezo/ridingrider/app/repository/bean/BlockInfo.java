/*
 * Read-only holder for a display name, a drawable and an integer type. All three are set once by
 * the constructor and then only read through the getters.
 */
package com.brinezo.ridingrider.app.repository.bean;

import android.graphics.drawable.Drawable;

/**
 * Description:功能块(本地组装)
 */
public class BlockInfo {

    private String name;
    private Drawable drawable;
    private int type;

    public BlockInfo(String name, Drawable drawable, int type) {
        this.name = name;
        this.drawable = drawable;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getType() {
        return type;
    }
}
