/*
 * Extra progress data for withdraw entries: check-in state, watch time in seconds against its
 * target, login days against their target, plus a message and a flag. Gson fills the fields from
 * the JSON keys named in the annotations. The object travels between Android components as a
 * Parcelable, and the constructor reads the fields in exactly the order writeToParcel writes them.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {

    public String message;
    @SerializedName("ischeck")
    public Boolean isCheck;//标记是否已签到

    //观看时长相关
    public int todayViewCount;//观看时长(s)
    @SerializedName("needviewcount")
    public int needViewCount;//需要观看多长时间(s)
    @SerializedName("viewcount")
    public int viewCount;//已观看时长(s)
    public boolean isMeetViewCount;//是否满足观看时长
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("loginday")
    public int loginDay;//当前登录天数
    @SerializedName("needlogindays")
    public int needLoginDays;//需要的登录天数
    public String flag;

    /**
     * Any new field must be written and read at the same position, or every later value is read
     * from the wrong bytes.
     */
    public AdditionalInfo(Parcel in) {
        this.todayViewCount = in.readInt();
        byte checkByte = in.readByte();
        this.isCheck = checkByte==0?null:(checkByte==1);
        this.isMultiple = in.readByte()!=0;
        this.isMeetViewCount=in.readByte()!=0;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount=in.readInt();
        this.needViewCount=in.readInt();
        this.loginDay=in.readInt();
        this.needLoginDays=in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        // isCheck has three states: null writes 0, true writes 1 and false writes 2. The
        // constructor maps 0 back to null, 1 to true and anything else to false, so false comes
        // back through 2.
        dest.writeByte((byte) (this.isCheck == null ? 0 : (this.isCheck == true ? 1 : 2)));
        dest.writeByte((byte) (this.isMultiple?1:0));
        dest.writeByte((byte)(this.isMeetViewCount?1:0));
        dest.writeString(this.message);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel source) {
            return new AdditionalInfo(source);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }
    };

}
