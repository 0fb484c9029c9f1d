/*
 * Looks up each of Fragment_Home's view fields in the given root view by resource id and assigns
 * it, then on unbind clears those fields and its own reference to the fragment. The constructor
 * needs a view tree containing every listed id. Unbind may run once, after which the fragment's
 * view fields are null and must not be used.
 */
package com.brinezo.ridingrider.app.page.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

/**
 * The target is kept only so unbind can clear it; a null target marks a binding that is already
 * cleared.
 */
public class Fragment_Home_ViewBinding implements Unbinder {
   private Fragment_Home target;

   /**
    * Every lookup is required. If an id is missing from source, or the view there is not of the
    * stated class, Butter Knife throws an exception that names the field using the description
    * string. A layout change that drops or retypes a view therefore fails here, at bind time,
    * rather than later.
    */
   public Fragment_Home_ViewBinding(Fragment_Home target, View source) {
      this.target = target;
      target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
      target.llCarTop = Utils.findRequiredViewAsType(source, R.id.llCarTop, "field 'llCarTop'", LinearLayout.class);
      // The resource id mapView feeds the field mMapView, so renaming one does not rename the
      // other.
      target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
      target.spinnerCarSelect = Utils.findRequiredViewAsType(source, R.id.spinnerCarSelect, "field 'spinnerCarSelect'", AppCompatSpinner.class);
      target.btnChange = Utils.findRequiredViewAsType(source, R.id.btnChange, "field 'btnChange'", Button.class);
      // The id uses an underscore, ll_carsSelect, while the field is llCarsSelect; a rename on
      // either side must be matched by hand.
      target.llCarsSelect = Utils.findRequiredViewAsType(source, R.id.ll_carsSelect, "field 'llCarsSelect'", LinearLayout.class);
      target.tvSearchCar = Utils.findRequiredViewAsType(source, R.id.tvSearchCar, "field 'tvSearchCar'", TextView.class);
      target.tvStartUp = Utils.findRequiredViewAsType(source, R.id.tvStartUp, "field 'tvStartUp'", TextView.class);
      target.tvBlueTooth = Utils.findRequiredViewAsType(source, R.id.tvBlueTooth, "field 'tvBlueTooth'", TextView.class);
      target.ivCar = Utils.findRequiredViewAsType(source, R.id.ivCar, "field 'ivCar'", ImageView.class);
      target.tvOffLine = Utils.findRequiredViewAsType(source, R.id.tvOffLine, "field 'tvOffLine'", TextView.class);
      target.tvOnLine = Utils.findRequiredViewAsType(source, R.id.tvOnLine, "field 'tvOnLine'", TextView.class);
      target.tvPowerOn = Utils.findRequiredViewAsType(source, R.id.tvPowerOn, "field 'tvPowerOn'", TextView.class);
      target.tvPowerOff = Utils.findRequiredViewAsType(source, R.id.tvPowerOff, "field 'tvPowerOff'", TextView.class);
      target.tvRemainingCapacity = Utils.findRequiredViewAsType(source, R.id.tvRemainingCapacity, "field 'tvRemainingCapacity'", TextView.class);
      target.tvBikingKilo = Utils.findRequiredViewAsType(source, R.id.tvBikingKilo, "field 'tvBikingKilo'", TextView.class);
      target.tvBikingTime = Utils.findRequiredViewAsType(source, R.id.tvBikingTime, "field 'tvBikingTime'", TextView.class);
      target.tvBikingSpeed = Utils.findRequiredViewAsType(source, R.id.tvBikingSpeed, "field 'tvBikingSpeed'", TextView.class);
      target.ivCarLocation = Utils.findRequiredViewAsType(source, R.id.ivCarLocation, "field 'ivCarLocation'", ImageView.class);
      target.ivMyLocation = Utils.findRequiredViewAsType(source, R.id.ivMyLocation, "field 'ivMyLocation'", ImageView.class);
      target.ivRoute = Utils.findRequiredViewAsType(source, R.id.ivRoute, "field 'ivRoute'", ImageView.class);
      target.llRightThree = Utils.findRequiredViewAsType(source, R.id.llRightThree, "field 'llRightThree'", LinearLayout.class);
      target.llRightTop = Utils.findRequiredViewAsType(source, R.id.llRightTop, "field 'llRightTop'", LinearLayout.class);
      // The type checks here and for banner and mMapView accept CommonTabLayout, Banner and
      // MapView or their subclasses, so the layout must declare those classes.
      target.tabLock = Utils.findRequiredViewAsType(source, R.id.tabLock, "field 'tabLock'", CommonTabLayout.class);
      target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.ll_locationDes = Utils.findRequiredViewAsType(source, R.id.ll_locationDes, "field 'll_locationDes'", LinearLayout.class);
      target.tvLocationDes = Utils.findRequiredViewAsType(source, R.id.tvLocationDes, "field 'tvLocationDes'", TextView.class);
   }

   @Override
   public void unbind() {
      Fragment_Home target = this.target;
      if (target != null) {
         this.target = null;
         target.llRoot = null;
         target.llCarTop = null;
         target.mMapView = null;
         target.spinnerCarSelect = null;
         target.btnChange = null;
         target.llCarsSelect = null;
         target.tvSearchCar = null;
         target.tvStartUp = null;
         target.tvBlueTooth = null;
         target.ivCar = null;
         target.tvOffLine = null;
         target.tvOnLine = null;
         target.tvPowerOn = null;
         target.tvPowerOff = null;
         target.tvRemainingCapacity = null;
         target.tvBikingKilo = null;
         target.tvBikingTime = null;
         target.tvBikingSpeed = null;
         target.ivCarLocation = null;
         target.ivMyLocation = null;
         target.ivRoute = null;
         target.llRightThree = null;
         target.llRightTop = null;
         target.tabLock = null;
         target.banner = null;
         target.ll_locationDes = null;
         target.tvLocationDes = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
