/*
 * Holds a named group of messages with a type code and can pass between Android components as a
 * Parcelable. writeToParcel writes the type, name and list in that order, and the Parcel
 * constructor reads them back in the same order, so both must change together.
 */
package com.sytetec.llp.net.netOld.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MessageInfoBean implements Parcelable {
	
	private List<com.sytetec.llp.net.netOld.bean.MessageListBean> list;

	private int massageType;

	private String name;

	public List<com.sytetec.llp.net.netOld.bean.MessageListBean> getList() {
		return list;
	}

	public int getMassageType() {
		return massageType;
	}

	public String getName() {
		return name;
	}

	public void setList(List<com.sytetec.llp.net.netOld.bean.MessageListBean> list) {
		this.list = list;
	}

	public void setMassageType(int massageType) {
		this.massageType = massageType;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.massageType);
		dest.writeString(this.name);
		dest.writeList(this.list);
	}

	public MessageInfoBean() {
	}

	protected MessageInfoBean(Parcel in) {
		this.massageType = in.readInt();
		this.name = in.readString();
		// A fresh ArrayList is needed because readList fills an existing list rather than creating
		// one; MessageListBean's class loader is used to rebuild the items.
		this.list = new ArrayList<MessageListBean>();
		in.readList(this.list, com.sytetec.llp.net.netOld.bean.MessageListBean.class.getClassLoader());
	}

	public static final Creator<MessageInfoBean> CREATOR = new Creator<MessageInfoBean>() {
		@Override
		public MessageInfoBean createFromParcel(Parcel source) {
			return new MessageInfoBean(source);
		}

		@Override
		public MessageInfoBean[] newArray(int size) {
			return new MessageInfoBean[size];
		}
	};
}
