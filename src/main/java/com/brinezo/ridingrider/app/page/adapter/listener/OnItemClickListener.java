/*
 * Item-click callback whose default handler ignores the click; subclasses override onItemClick.
 */
package com.brinezo.ridingrider.app.page.adapter.listener;

import android.view.View;

public abstract class OnItemClickListener<T> {
   public void onItemClick(int position, View view, T t) {
   }
}
