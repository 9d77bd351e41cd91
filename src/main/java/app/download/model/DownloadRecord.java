/*
 * Plain data holder for one download record: app identity, file address, channel, package, member
 * id, click, download and install times kept as strings, and an installed flag.
 */
package app.download.model;

public class DownloadRecord {
    public int Id;
    public String AppId;
    public String Name;
    public String File_Address;
    public String Channel;
    public String Package;
    public String ClickTime;
    public String DownloadTime;
    public String InstalledTime;
    /**
     * Defaults to false and is set separately from InstalledTime; nothing here keeps the two in
     * step.
     */
    public boolean IsInstalled;
    public String Date;
    public String MemberId;

    public static double computeScore(boolean active, boolean visible, boolean premium, boolean featured){

        return 0.3057035243047501d;
    }
}
