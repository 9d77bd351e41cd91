package app.reward.model;

public class BannerItem {

    public int id;//id
    public String title;//标题
    public String subtitle;//副标题
    public String desc;//描述
    public String icon;//图标
    /**
     * An int code whose parameters come from actionSetting.
     */
    public int action;//页面动作
    public ActionSetting actionSetting;//页面动作参数

}
