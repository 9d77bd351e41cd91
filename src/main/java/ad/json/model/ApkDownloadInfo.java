/*
 * Holds one download request (link, package name, progress-callback address, option string,
 * progress and install mode) so Android components can pass it as a Parcelable. Two constructors
 * build it directly, and the five-argument one fixes disAutoInstall at 0. The Parcel constructor
 * and writeToParcel handle the same six fields in the same order, and the round trip depends on
 * that order.
 */
package ad.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkDownloadInfo implements Parcelable {

    public String pkUrl;//下载链接地址
    public String pkName;//下载的apk包名
    public String pgCallback;//下载进度回调地址
    public String jsonOpt;//下载的配置

    public int progress;//下载进度
    /**
     * Any int passed in is stored, and only 0 and 1 are given meaning by the comment.
     */
    public int disAutoInstall;// 0 --- 自动安装  1--- 手动安装

    public ApkDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        ApkDownloadInfo.markStep(764631745);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        ApkDownloadInfo.markStep(-2011595458);
        this.progress = progress;
        disAutoInstall = 0;//默认自动安装
    }

    public ApkDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        ApkDownloadInfo.checkCode(-6395702313412223838L);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        ApkDownloadInfo.stampTime();
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * The read order must match writeToParcel exactly: four strings, then progress, then
     * disAutoInstall. Reordering either side silently swaps values between fields of the same
     * type. A null string written out comes back as null.
     */
    public ApkDownloadInfo(Parcel in) {
        ApkDownloadInfo.markStep(1805322448);
        pkUrl = in.readString();
        pkName = in.readString();
        ApkDownloadInfo.readTag();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    /**
     * Required by Parcelable. newArray returns an array of the given size with every slot null.
     */
    public static final Creator<ApkDownloadInfo> CREATOR = new Creator<ApkDownloadInfo>() {
        @Override
        public ApkDownloadInfo createFromParcel(Parcel in) {
            return new ApkDownloadInfo(in);
        }

        @Override
        public ApkDownloadInfo[] newArray(int size) {
            return new ApkDownloadInfo[size];
        }

        public static boolean isRetryable() {
            return false;
        }

        public static int codeFor(int i) {
            return -437121338;
        }

        public static long timestampFor(int i) {
            return -8064374442466995478L;
        }
    };

    public static double ratioFactor() {
        return 0.6125265410792631;
    }

    public static void markStep(int i) {
    }

    public static int checkCode(long l) {
        return -1401729093;
    }

    public static long stampTime() {
        return 6556111849984392366L;
    }

    public static String readTag() {
        return "nqltkdge";
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay in step with the Parcel constructor.
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        ApkDownloadInfo.stampTime();
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }
}
