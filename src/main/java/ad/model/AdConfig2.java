/*
 * Holds an ad-configuration response as plain data. AdConfig2 carries one AdConfigModel, which
 * groups app-wide switches and identifiers, lists of per-network platform entries, priority
 * entries and ad-slot position entries, and two UnitedEnable blocks. Each PositionBean nests an
 * Originalities block and its own PriorityBean. Values are only stored and read back through
 * getters and setters, and no method here validates or derives them. Many setters also call a
 * static helper of their own class that reads no field and returns a fixed value. Every nested
 * type except PlatformBean is an inner class, so its instances need an enclosing AdConfig2
 * instance.
 */
package ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response type around a single AdConfigModel. No method in this class assigns model, so getModel
 * returns null until the field is filled from outside this class.
 */
public class AdConfig2 extends BaseResponse {

    private AdConfigModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns the held reference itself, so changes made through the returned model are seen by
     * every later caller of getModel.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns one fixed float on every call; it takes no input and reads no field, so the value is
     * the same for all instances.
     */
    public static float getDefaultRatio() {
        return 0.10081309F;
    }

    public static void report(boolean enabled, int count, long start, long end) {
    }

    /**
     * Top-level configuration record. As a non-static inner class it can only be created through
     * an enclosing AdConfig2, for example outer.new AdConfigModel(). Each field holds zero or null
     * until its setter runs.
     */
    public class AdConfigModel {
        private int appId;//appId
        /**
         * The explicit initializer gives the same 0 that Java assigns to the other int fields, so
         * a model that never calls setSwitchTo reads as 0.
         */
        private int switchTo=0;//开关 0不开 1开
        private int off;//广告开关 0无广告 1有广告
        private int day;//是否显示常驻免广告  1是显示   0隐藏（默认）
        private int turn;
        private String barrel;//单独开关列表 rewardVideo_csj/rewardVideo_gdt/rewardVideo_ks/ interactionFull_csj/interactionFull_gdt/interactionFull_ks/ draw_csj/draw_gdt/draw_ks
        private int adTurn;
        private String csite;
        private String aid;
        private String channel;
        private int adPopConfirm;
        private String platform_str;
        private String activity_platform;
        private String backupField;
        private String ab_test_groups;
        private long register_time;
        /**
         * The setters keep the caller's list reference, and the getters hand that same list back,
         * so adding to or clearing a returned list changes this model. Each list is null until
         * set.
         */
        private List<PlatformBean> platform;
        private AppConfig template;
        private List<PriorityBean> priority;
        private List<PositionBean> position;
        /**
         * Two separate UnitedEnable objects; setting one never changes the other, and each is null
         * until its setter runs.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        /**
         * setIsForceWaterfall does not limit this field to the two values named in the note; any
         * int passed in is kept.
         */
        private int isForceWaterfall;//0 不强制走瀑布流  1  强制走瀑布流 默认值0
        /**
         * Held by reference; it is null until setDimension runs, and an empty map is stored as an
         * empty map.
         */
        private Map<String, String> dimension;//上报event内容

        /**
         * Ignores flag and returns the same long every time. The setters that call it drop the
         * result, so the call changes no field and the assignment before it is the setter's only
         * effect.
         */
        public static long computeStamp(boolean flag) {
            return 6411015230199658936L;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        /**
         * Assigns first and then calls computeStamp. Swapping the two steps would change nothing,
         * because computeStamp touches no state.
         */
        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;computeStamp(true);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        /**
         * The groups arrive as one String and are stored whole; nothing here splits or parses
         * them.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;computeStamp(false);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;computeStamp(false);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;computeStamp(false);
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * Any long is kept, including 0 or a negative value; no unit conversion happens here.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;computeStamp(false);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Keeps the caller's map rather than a copy, so later puts by the caller show up through
         * getDimension. Passing null clears the field.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;computeStamp(true);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;computeStamp(false);
        }

        public String getChannel() {
            return channel;
        }

        /**
         * This channel is separate from the channel field of each PlatformBean; setting one leaves
         * the other as it was.
         */
        public void setChannel(String channel) {
            this.channel = channel;computeStamp(true);
        }

        public int getAppId() {
            return appId;
        }

        /**
         * No bounds check: zero or negative ids are stored as given.
         */
        public void setAppId(int appId) {
            this.appId = appId;computeStamp(true);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;computeStamp(true);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;computeStamp(false);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public int getOff() {
            return off;
        }

        /**
         * off and switchTo are separate fields; setting one leaves the other untouched.
         */
        public void setOff(int off) {
            this.off = off;computeStamp(true);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Replaces the whole list reference; entries from an earlier list are not merged in.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;computeStamp(true);
        }

        public AppConfig getTemplate() {
            return template;
        }

        /**
         * Stores the AppConfig reference; null is accepted and makes getTemplate return null.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;computeStamp(true);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Keeps the caller's list as is; entry order is not checked or sorted here.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;computeStamp(false);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public String getBarrel() {
            return barrel;
        }

        /**
         * The switch list named on the field arrives as one String. This setter keeps it whole and
         * does not split it on '/' or check the keys.
         */
        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }
    }

    /**
     * Per-network entry. Unlike the other nested types it is static, so new
     * AdConfig2.PlatformBean() works without an AdConfig2 instance. Each ad kind has a String
     * switch and an int render type, stored independently; nothing ties a render type to whether
     * its switch is set.
     */
    public static class PlatformBean {
        private String id;//sdk_KEY
        private String channel;//渠道名
        private String appKey;//join映射用KEY
        private String splash;//开启
        private int splashRenderType;//1 自渲染 0代码位模板
        private String reward;//开启
        private int rewardRenderType;//0 代码位模板
        private String feed;//开启
        private int feedRenderType;//1 自渲染 0代码位模板
        private String interaction;//开启
        private int interactionRenderType; //1 自渲染 0代码位模板
        private String fullscreen;//开启
        private int fullscreenRenderType;
        private String banner;//开启
        private int bannerRenderType;//1 自渲染 0代码位模板
        private String interactionfull;//开启
        private int interactionfullRenderType;//1 自渲染 0代码位模板

        /**
         * Ignores both floats and returns a fixed long. setSplashRenderType, setReward and setFeed
         * call it with literal arguments and discard the value, so it leaves the bean unchanged.
         */
        public static long computeSlotWeight(float first, float second) {
            return 6030894337614163938L;
        }

        /**
         * Returns the same int on each call. setInteractionRenderType and setChannel call it after
         * assigning, and their stored value does not depend on it.
         */
        public static int getSlotVersion() {
            return 923963298;
        }

        /**
         * Returns a constant string. Each setter that calls it has already stored its argument,
         * and nothing afterward uses the result.
         */
        public static String describeSlot() {
            return "gnnq";
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;computeSlotWeight(0.05877936f, 0.7874254f);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;computeSlotWeight(0.12964565f, 0.4046893f);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;computeSlotWeight(0.20574015f, 0.3552931f);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;describeSlot();
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;describeSlot();
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;getSlotVersion();
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;describeSlot();
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;describeSlot();
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;describeSlot();
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;describeSlot();
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;describeSlot();
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            // The id is stored without any check for duplicates among the other entries of the
            // platform list.
            this.id = id;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;getSlotVersion();
        }
    }

    /**
     * Per-network priority numbers for one type. As an inner class it needs an enclosing AdConfig2
     * to be created. PositionBean also holds one as priority2020. All ints default to 0, and
     * newPriority defaults to null.
     */
    public class PriorityBean {
        private int type;
        private int csj;
        private int ks;
        private int gdt;
        private int dk;
        private int to;
        private int ow;
        private int official;
        /**
         * The C-style bracket declares the same int[] type. getNewPriority returns this array
         * itself, so writing an element through the returned array changes the bean.
         */
        private int newPriority[];

        /**
         * Returns false on every call; it takes no input.
         */
        public static boolean isDefault() {
            return false;
        }

        /**
         * Both arguments are ignored and one fixed long comes back. setGdt calls it with literals
         * and drops the result.
         */
        public static long computeScore(String priority, float hint) {
            return -1152587689264409146L;
        }

        /**
         * Returns false whatever the four arguments are.
         */
        public static boolean computeFlag(int status, float level, String group, long extra) {
            return false;
        }

        public static void logPriority(double threshold, String rank, float score) {
        }

        /**
         * Returns the same string for any value, flag, seed and ratio. setCsj, setKs and
         * setNewPriority pass literals to it and ignore what comes back.
         */
        public static String getPriorityKey(int value, boolean enabled, long seed, double ratio) {
            return "hewop";
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;getPriorityKey(-1810346117, false, 2794503138182336511L, 0.07397972473664816);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;getPriorityKey(-2015010978, false, 1026573502015376354L, 0.19661513245687345);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;computeScore("qecwmqemkn", 0.9279426f);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;logPriority(0.4640839336509066, "sppucomgfc", 0.5726406f);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Keeps the caller's array without copying it; a null array is accepted and stored.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;getPriorityKey(58630770, false, -7959562601603966424L, 0.42576525530616716);
        }
    }

    /**
     * Configuration of one ad slot. It holds one code String and one render-type int for each
     * network, plus frequency, board and description data. Nothing here checks that a network's
     * render type suits the slot type. As an inner class it needs an enclosing AdConfig2 to be
     * created.
     */
    public class PositionBean {
        private String code;//填va/co表示使用默认（自身）
        private int type;//1开屏/2插屏/3横幅/5信息流/6激励/7全屏/8积分墙
        private String ks;
        private int ksRenderType;//1 自渲染 0代码位模板
        private String gdt;
        private int gdtRenderType;//1 自渲染 0代码位模板
        private String csj;
        private int csjRenderType;//1 自渲染 0代码位模板
        private String official;
        private int officialRenderType;//1 自渲染 0代码位模板
        private String top_un;
        private int top_unEnable;//场景开关
        private String csj_un;
        private int csj_unEnable;//0:  走 csj_un token为空 走csj  1:  填有效token
        private String ow;
        private int owRenderType;
        private int cache;//同一广告频控
        private String boardToken;//填wu/w表示不显示广告
        private String boardName;//广告位名称
        private String desc;
        private String dk;
        /**
         * originalities and priority2020 are nested objects kept by reference and are null until
         * set; a PositionBean never creates them itself.
         */
        private Originalities originalities;
        private PriorityBean priority2020;

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            // Stores the bean and then calls isRenderEnabled, whose result is not used, so any
            // bean is kept, including null.
            this.priority2020 = priority2020;isRenderEnabled(8129246337494974364L, 913207658);
        }

        /**
         * Ignores all three arguments and returns one fixed int. setOw and setTop_un call it with
         * literals after assigning.
         */
        public static int computeOwScore(long tt, float invert, int lock) {
            return -371722419;
        }

        public static void logBoard(float inc, double skip, boolean reset, String gap) {
        }

        /**
         * Returns the same double for any number and key. setBoardName and setDk call it only
         * after their assignment.
         */
        public static double computeKey(long number, String key) {
            return 0.9336294027000169;
        }

        /**
         * All four inputs are ignored. The result is a fixed double that none of its three callers
         * here keeps.
         */
        public static double computeRate(double obj, double all, double rate, float offset) {
            return 0.876028210301719;
        }

        /**
         * Returns true for any size and maxSum, so the assignment in every setter that calls it
         * stays in place.
         */
        public static boolean isRenderEnabled(long size, int maxSum) {
            return true;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;computeKey(1713049291563505744L, "tyqcov");
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;computeKey(8613507252367714206L, "rkoe");
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;logBoard(0.53182316f, 0.9479589020982881, true, "acikpkgmj");
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;computeRate(0.01445441412117121, 0.09503300815988269, 0.041177371781287775, 0.5319219f);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            // The special token values described on the field are not interpreted here; the String
            // is stored exactly as passed.
            this.boardToken = boardToken;
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            // Any int is stored, including 0 or a negative number; no frequency logic runs here.
            this.cache = cache;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;computeOwScore(5888094586703656835L, 0.67014325f, 1032027016);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;isRenderEnabled(-3486774307427612688L, -1900574327);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            // No check against the listed slot types; an unlisted number such as 4 is stored
            // unchanged.
            this.type = type;isRenderEnabled(-7109355448419085789L, -1763844882);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;logBoard(0.59924686f, 0.11944800165173242, false, "ajajurh");
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;computeRate(0.4549968662727759, 0.3815011683143187, 0.2248547297188891, 0.13589853f);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;computeRate(0.5810036806730483, 0.9254595751625786, 0.3241240044125916, 0.30891496f);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;computeRate(0.5646272694999276, 0.7515740476758273, 0.0487907276286389, 0.5851931f);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;isRenderEnabled(5387402949502763779L, 108495074);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;isRenderEnabled(-8335281794690865817L, -703675165);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;computeOwScore(6193638905106851223L, 0.58031136f, -1885007176);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;isRenderEnabled(7050097375184913030L, -863861876);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            // Stored as given. Whether csj_un is empty, which the field note ties to this value,
            // is not examined here.
            this.csj_unEnable = csj_unEnable;
        }
    }

    /**
     * Per-network self-render switches, each paired with a style value. The setters come first,
     * then the static helpers, then the getters. All values default to 0, matching the default
     * stated for csj.
     */
    public class Originalities {
        /**
         * xf位自渲染开关配置  0 不用自渲染 1 自渲染  默认0
         */
        private int csj;
        /**
         * Each Style int holds a style for one network. No code here limits its range or links it
         * to the matching switch.
         */
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int to;
        private int toStyle;
        private int ow;
        private int owStyle;
        private int official;
        private int officialStyle;

        /**
         * Every setter assigns its own field before any helper call, and the helpers touch no
         * state, so the setters can run in any order and give the same final object.
         */
        public void setCsj(int csj) {
            this.csj = csj;computeWeight(-1224518095507220333L, 0.4917041f, 0.6149631375418461);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;computeRatio(6509488547753342860L, -2782115550442639503L);
        }

        public void setDk(int dk) {
            this.dk = dk;isEnabledFor(1758150774, 0.8619615681577953, 4912087400991426234L, true);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;computeRatio(-5531998161997356898L, 1225603344065870750L);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public void setKs(int ks) {
            this.ks = ks;getStyleTag();
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;isEnabledFor(-1910226847, 0.8238127102576069, -5499086209676632573L, true);
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;getStyleTag();
        }

        public void setOw(int ow) {
            this.ow = ow;computeRank(-8194871572908714156L, -1547761743);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;computeRatio(-6286056384460600215L, 3272300639378295376L);
        }

        public void setTo(int to) {
            this.to = to;computeRank(3439940776762657247L, -237233894);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;computeRank(879896236142944935L, -437070034);
        }

        /**
         * Ignores metadata, fadeDuration and metaSize and returns a fixed int; setCsj is its only
         * caller here.
         */
        public static int computeWeight(long metadata, float fadeDuration, double metaSize) {
            return -2055660327;
        }

        /**
         * Returns one int regardless of input; setOw, setTo and setToStyle call it after
         * assigning.
         */
        public static int computeRank(long metaSize, int metaLevel) {
            return 533080435;
        }

        /**
         * Returns a fixed float; setCsjStyle, setDkStyle and setOwStyle call it and discard the
         * value.
         */
        public static float computeRatio(long distance2, long text) {
            return 0.37247008f;
        }

        /**
         * Returns true whatever the arguments are; setDk and setKsStyle call it.
         */
        public static boolean isEnabledFor(int target, double height, long y, boolean z) {
            return true;
        }

        /**
         * Returns a constant string; setKs and setOfficialStyle call it after storing their value.
         */
        public static String getStyleTag() {
            return "xfqn";
        }

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }
    }

    /**
     * Switches for each ad kind that choose between the two routes described in the notes below,
     * plus a splash bottom code. AdConfigModel holds two separate blocks, csj_unEnable and
     * top_unEnable. An unset block reads 0 for every kind.
     */
    public class UnitedEnable {
        /**
         * banner  0 走转介 1走csj_un\ks_un\gdt_un
         */
        private int bannerEnable;
        /**
         * 开屏 0 走转介 1 csj_un\ks_un\gdt_un
         */
        private int splashEnable;
        /**
         * 信息流 0 走转介 1 csj_un\ks_un\gdt_un
         */
        private int feedEnable;
        /**
         * 插屏 0 走转介 1 csj_un\ks_un\gdt_un
         */
        private int interactionEnable;
        /**
         * 全屏 0 走转介 1 csj_un\ks_un\gdt_un
         */
        private int interactionfullEnable;
        /**
         * 激励视频 0 走转介 1 csj_un\ks_un\gdt_un
         */
        private int rewardEnable;

        /**
         * 全屏 0 走转介 1 csj_un\ks_un\gdt_un
         */
        private int fullscreenEnable;
        /**
         * A plain String with no format checked here; it is null until setSplashBottomCode runs.
         */
        private String splashBottomCode;

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;computeDelay(true, 6170074550551277124L);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;describeState();
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;describeState();
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;computeTimeout(0.3997205f, 0.04116588706503199, 2011682911460934969L);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;notifyChanged(585398317);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;computeTimeout(0.41091734f, 0.8741102686418463, -1652516221935584328L);
        }

        /**
         * Returns one fixed int and reaches no listener or field. setRewardEnable and
         * setSplashBottomCode call it after assigning.
         */
        public static int notifyChanged(int value) {
            return 1641511642;
        }

        /**
         * Returns a constant string; setSplashEnable and setFeedEnable call it.
         */
        public static String describeState() {
            return "dsamveimq";
        }

        /**
         * Ignores both inputs and returns a fixed long; only setBannerEnable calls it.
         */
        public static long computeDelay(boolean enabled, long tick) {
            return 711798412509416130L;
        }

        /**
         * Returns a fixed long for any input; setInteractionEnable and setFullscreenEnable call
         * it.
         */
        public static long computeTimeout(float text, double extra, long id) {
            return -6211909929899722578L;
        }

        /**
         * The assignment and the helper call are separate statements. The helper result is not
         * kept, so the stored code is the only change.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            notifyChanged(-150930573);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }
    }

    /**
     * Returns the same string for every type, including numbers outside the slot types
     * PositionBean lists.
     */
    public static String getLabel(int type) {
        return "jpltes";
    }
}
