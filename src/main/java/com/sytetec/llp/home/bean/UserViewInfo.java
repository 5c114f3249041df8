/*
 * Carries one preview item for the thumbnail preview library through IThumbViewInfo: an image URL,
 * an optional video URL, a user string, and the on-screen Rect of the thumbnail it opens from. The
 * object is Parcelable so it can travel in Intents and Bundles. writeToParcel writes url, bounds,
 * user and videoUrl in that order, and the Parcel constructor reads them back in the same order.
 * Bounds are set after construction through setBounds.
 */
package com.sytetec.llp.home.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class UserViewInfo implements IThumbViewInfo {

    private String url;
    private Rect mBounds;   //这是具体图片的 Rect
    private String videoUrl;
    /**
     * Starts as an empty string rather than null, so getUser returns "" until setUser or
     * unparcelling gives it a value.
     */
    private String user="";

    public UserViewInfo(String url){
        this.url=url;
    }
    /**
     * The video URL comes first here and the image URL second, which is the reverse of the field
     * order; a swapped call stores each value in the wrong field.
     */
    public UserViewInfo(String videoUrl,String url){
        this.url = url;
        this.videoUrl = videoUrl;
    }
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, because Parcel
        // data is read back by position.
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.user);
        dest.writeString(this.videoUrl);
    }

    protected UserViewInfo(Parcel in) {
        this.url = in.readString();
        // Rect's class loader is passed so readParcelable can rebuild the Rect that
        // writeParcelable stored.
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.user=in.readString();
        this.videoUrl = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when it unparcels the object;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
