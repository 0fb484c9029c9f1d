/*
 * Stores one adapter, a RaceCategoryInfo, four buttons, three layouts, seventeen text views and a
 * view holder at construction. On a click it passes all of them, with the clicked view added last,
 * to the adapter's _lambda$convert$2$Adapter_RaceCategory method. The class has no logic beyond
 * this hand-off, so changes to the click's effect belong in that adapter method.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInfo;

/**
 * With all fields final, one instance always drives the same widgets; a listener for other widgets
 * must be built anew.
 */
public final class _$$Lambda$Adapter_RaceCategory$wC37TgLTTUcHEct0g7kqNUfjtkw implements View.OnClickListener {
   public final Adapter_RaceCategory f$0;
   public final RaceCategoryInfo f$1;
   public final Button f$2;
   public final Button f$3;
   public final Button f$4;
   public final Button f$5;
   public final LinearLayout f$6;
   public final LinearLayout f$7;
   public final LinearLayout f$8;
   public final TextView f$9;
   public final TextView f$10;
   public final TextView f$11;
   public final TextView f$12;
   public final TextView f$13;
   public final TextView f$14;
   public final TextView f$15;
   public final TextView f$16;
   public final TextView f$17;
   public final TextView f$18;
   public final TextView f$19;
   public final TextView f$20;
   public final TextView f$21;
   public final TextView f$22;
   public final TextView f$23;
   public final TextView f$24;
   public final TextView f$25;
   public final BaseViewHolder f$26;

   /**
    * Values are kept in argument order, f$0 to f$26, and that order is what onClick sends on.
    */
   public _$$Lambda$Adapter_RaceCategory$wC37TgLTTUcHEct0g7kqNUfjtkw(Adapter_RaceCategory adapter, RaceCategoryInfo info, Button button1, Button button2, Button button3, Button button4, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, BaseViewHolder holder) {
      this.f$0 = adapter;
      this.f$1 = info;
      this.f$2 = button1;
      this.f$3 = button2;
      this.f$4 = button3;
      this.f$5 = button4;
      this.f$6 = layout1;
      this.f$7 = layout2;
      this.f$8 = layout3;
      this.f$9 = textView1;
      this.f$10 = textView2;
      this.f$11 = textView3;
      this.f$12 = textView4;
      this.f$13 = textView5;
      this.f$14 = textView6;
      this.f$15 = textView7;
      this.f$16 = textView8;
      this.f$17 = textView9;
      this.f$18 = textView10;
      this.f$19 = textView11;
      this.f$20 = textView12;
      this.f$21 = textView13;
      this.f$22 = textView14;
      this.f$23 = textView15;
      this.f$24 = textView16;
      this.f$25 = textView17;
      this.f$26 = holder;
   }

   @Override
   public final void onClick(View view) {
      // The call is positional: widgets sharing a type, like the Buttons or TextViews, could be
      // reordered without a compile error yet reach the wrong parameter. The clicked view goes in
      // the final slot.
      this.f$0._lambda$convert$2$Adapter_RaceCategory(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, this.f$26, view);
   }
}
