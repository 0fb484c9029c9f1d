/*
 * Item-click callback taking group and child positions; its default handler ignores the click.
 */
package com.brinezo.ridingrider.app.page.adapter.listener;

import android.view.View;

public abstract class OnMultipleViewItemClickListener<T> {
   public void onItemClick(int groupPosition, int childPosition, View view, T t) {
   }
}
