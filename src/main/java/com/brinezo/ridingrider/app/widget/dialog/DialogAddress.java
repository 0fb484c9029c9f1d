/*
 * Builds a cascading three-level picker from a nested JSON resource, parsed into a Region tree
 * each time a builder is created, with one ListView per level. Three indices track the current
 * province, city and district. Choosing a level rebuilds every list below it and resets those
 * indices to the first entry, so the indices always point into the lists on screen. Preselection
 * by name has to go province first, then city, because setCity searches only the cities of the
 * current province.
 */
package com.brinezo.ridingrider.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.brinezo.ridingrider.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省 / 市 / 区三列选择，地区数据来自 res/raw/dialog_address_region.json（名称 + 行政区划代码）。
 * 确定时回调三级名称和三级代码（省、市、区的 adcode，最后一个即区县代码），取消和确定都会先关闭对话框。
 */
public final class DialogAddress {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private TextView tvTitle;
        private ListView lvProvince, lvCity, lvDistrict;
        private Button btnCancel, btnConfirm;
        private OnListener mListener;

        private final List<Region> provinces;
        /**
         * Indexes into provinces, its children and their children. Only selectProvince, selectCity
         * and the district click change them, and confirm reads them.
         */
        private int provinceIndex = 0;
        private int cityIndex = 0;
        private int districtIndex = 0;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_address);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            tvTitle = findViewById(R.id.tvDialogAddressTitle);
            lvProvince = findViewById(R.id.lvDialogAddressProvince);
            lvCity = findViewById(R.id.lvDialogAddressCity);
            lvDistrict = findViewById(R.id.lvDialogAddressDistrict);
            btnCancel = findViewById(R.id.btnDialogAddressCancel);
            btnConfirm = findViewById(R.id.btnDialogAddressConfirm);
            lvProvince.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            lvCity.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            lvDistrict.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            setOnClickListener(btnCancel, btnConfirm);

            // Must be loaded before the adapters are set and selectProvince(0) runs at the end of
            // the constructor, since both read this list.
            provinces = readRegions(context);

            lvProvince.setOnItemClickListener((parent, view, position, id) -> selectProvince(position));
            lvCity.setOnItemClickListener((parent, view, position, id) -> selectCity(position));
            // The district is the bottom level, so a click only records the index and nothing has
            // to be rebuilt.
            lvDistrict.setOnItemClickListener((parent, view, position, id) -> districtIndex = position);

            setAdapter(lvProvince, provinces);
            // Selecting the first province cascades to its first city and first district, so all
            // three lists show a checked row before any click.
            selectProvince(0);
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        /**
         * 按名称预选省份，找不到时保持原选择
         */
        public Builder setProvince(String province) {
            // indexOf does an exact name match and returns -1 when the name is absent, so a
            // misspelt name is silently ignored.
            int index = indexOf(provinces, province);
            if (index >= 0) {
                selectProvince(index);
            }
            return this;
        }

        /**
         * 按名称在当前省份下预选城市，找不到时保持原选择
         */
        public Builder setCity(String city) {
            // Searches only the children of the province chosen at this moment. Calling this
            // before setProvince matches against the default first province.
            int index = indexOf(provinces.get(provinceIndex).children, city);
            if (index >= 0) {
                selectCity(index);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        private void selectProvince(int index) {
            provinceIndex = index;
            lvProvince.setItemChecked(index, true);
            // The city adapter is replaced before selectCity(0) reads it. For example,
            // selectProvince(2) sets provinceIndex 2, shows province 2's cities, then checks city
            // 0 and shows that city's districts.
            setAdapter(lvCity, provinces.get(index).children);
            selectCity(0);
        }

        private void selectCity(int index) {
            cityIndex = index;
            lvCity.setItemChecked(index, true);
            setAdapter(lvDistrict, provinces.get(provinceIndex).children.get(index).children);
            // Reset whenever the city changes, so a district index left over from a city with more
            // districts never points past the new list.
            districtIndex = 0;
            lvDistrict.setItemChecked(0, true);
        }

        private void setAdapter(ListView listView, List<Region> regions) {
            List<String> names = new ArrayList<>();
            for (Region region : regions) {
                names.add(region.name);
            }
            // simple_list_item_activated_1 marks the checked row as activated, which is how the
            // single choice becomes visible in each column.
            listView.setAdapter(new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_list_item_activated_1, names));
        }

        @Override
        public void onClick(View view) {
            // Both buttons close the dialog before the listener is called, so the listener always
            // receives a dismissed dialog.
            dismiss();
            if (view == btnConfirm) {
                Region province = provinces.get(provinceIndex);
                Region city = province.children.get(cityIndex);
                // The result comes from the three stored indices, not from the ListViews' check
                // state.
                Region district = city.children.get(districtIndex);
                mListener.onSelected(getDialog(), province.name, city.name, district.name,
                        province.code, city.code, district.code);
            } else {
                mListener.onCancel(getDialog());
            }
        }

        /**
         * Linear scan that returns the first exact match. A null name never equals anything, so it
         * yields -1.
         */
        private static int indexOf(List<Region> regions, String name) {
            for (int i = 0; i < regions.size(); i++) {
                if (regions.get(i).name.equals(name)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * 读取地区数据：[{name, code, cities: [{name, code, districts: [{name, code}]}]}]
         */
        private static List<Region> readRegions(Context context) {
            // The whole raw resource is read into memory in 4 KB chunks and decoded as UTF-8
            // before parsing. try-with-resources closes the stream on every path.
            try (InputStream in = context.getResources().openRawResource(R.raw.dialog_address_region)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return parse(new JSONArray(out.toString("UTF-8")), "cities", "districts");
            } catch (IOException | JSONException e) {
                // Read and parse errors become an unchecked exception, so a missing or malformed
                // resource makes the builder's constructor throw.
                throw new IllegalStateException("地区数据读取失败", e);
            }
        }

        /**
         * Each call uses the first key to find the children of this level and passes the remaining
         * keys down. With ("cities", "districts"), provinces read "cities", cities read
         * "districts", and districts get no keys, so their children stay empty.
         */
        private static List<Region> parse(JSONArray array, String... childKeys) throws JSONException {
            List<Region> regions = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // org.json's getString and getInt throw JSONException when "name" or "code" is
                // missing, which readRegions turns into IllegalStateException.
                Region region = new Region(object.getString("name"), object.getInt("code"));
                if (childKeys.length > 0) {
                    String[] rest = new String[childKeys.length - 1];
                    System.arraycopy(childKeys, 1, rest, 0, rest.length);
                    region.children.addAll(parse(object.getJSONArray(childKeys[0]), rest));
                }
                regions.add(region);
            }
            return regions;
        }
    }

    /**
     * 一个省 / 市 / 区：名称、行政区划代码和下级
     */
    private static final class Region {
        final String name;
        final int code;
        /**
         * Empty for districts, the bottom level.
         */
        final List<Region> children = new ArrayList<>();

        Region(String name, int code) {
            this.name = name;
            this.code = code;
        }
    }

    public interface OnListener {
        /**
         * @param provinceCode 省级代码，如 110000
         * @param cityCode     市级代码，如 110100
         * @param districtCode 区县代码，如 110101
         */
        void onSelected(BaseDialog dialog, String province, String city, String area,
                        int provinceCode, int cityCode, int districtCode);

        void onCancel(BaseDialog dialog);
    }
}
