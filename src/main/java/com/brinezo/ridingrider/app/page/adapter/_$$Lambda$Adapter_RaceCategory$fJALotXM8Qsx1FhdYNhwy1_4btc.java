/*
 * Captures the adapter, a button, the view holder, the RaceCategoryInfo and two more buttons, then
 * on a click passes them with the clicked view to the adapter's
 * _lambda$convert$0$Adapter_RaceCategory method.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brinezo.ridingrider.app.repository.bean.RaceCategoryInfo;

public final class _$$Lambda$Adapter_RaceCategory$fJALotXM8Qsx1FhdYNhwy1_4btc implements View.OnClickListener {
   public final Adapter_RaceCategory f$0;
   public final Button f$1;
   public final BaseViewHolder f$2;
   public final RaceCategoryInfo f$3;
   public final Button f$4;
   public final Button f$5;

   public _$$Lambda$Adapter_RaceCategory$fJALotXM8Qsx1FhdYNhwy1_4btc(Adapter_RaceCategory adapter, Button button1, BaseViewHolder holder, RaceCategoryInfo info, Button button2, Button button3) {
      this.f$0 = adapter;
      this.f$1 = button1;
      this.f$2 = holder;
      this.f$3 = info;
      this.f$4 = button2;
      this.f$5 = button3;
   }

   @Override
   public final void onClick(View view) {
      // The three Buttons share a type, so this positional order must follow the adapter method's
      // parameters; a swap compiles but acts on the wrong button.
      this.f$0._lambda$convert$0$Adapter_RaceCategory(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, view);
   }
}
