/*
 * Bank card record that can be passed through a Parcel, for example as an Intent extra;
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.brinezo.ridingrider.app.repository.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:银行卡信息
 */
public class BankCardInfo implements Parcelable {

    private int id;
    private int isDefault;//1为默认卡
    private String payName;
    private String payNo;

    /**
     * Reads id, isDefault, payName and payNo in exactly the order writeToParcel writes them;
     * reordering either side shifts every later value.
     */
    public static final Creator<BankCardInfo> CREATOR = new Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel source) {
            // Uses the implicit no-argument constructor and sets the fields directly.
            BankCardInfo info = new BankCardInfo();
            info.id = source.readInt();
            info.isDefault = source.readInt();
            info.payName = source.readString();
            info.payNo = source.readString();
            return info;
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayNo() {
        return payNo;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(isDefault);
        dest.writeString(payName);
        dest.writeString(payNo);
    }
}
