/*
 * Holds share content as five strings and passes it between Android components as a Parcelable.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

//分享
public class ShareInfo implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String  item0;
    public String item1;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null, for callers that fill the public fields directly.
     */
    public ShareInfo(){

    }
    /**
     * Reads in the same order writeToParcel writes: action, title, content, item0, item1.
     * Reordering one side without the other swaps field values.
     */
    public ShareInfo(Parcel in) {
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0=in.readString();
        this.item1=in.readString();

    }

    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
