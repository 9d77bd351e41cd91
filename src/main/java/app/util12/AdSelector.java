/*
 * Picks the ad network and slot id for an ad request of a given type, using the config held by
 * AdSdkManager. getAd is the main entry point. A config switch can force the "backup" platform
 * entry. Otherwise a matching position's union channels ("top_un", "csj_un") or its weighted
 * priority2020 table decide, and when no position matches, the config-level union flags and then
 * the per-type priority list are used. A slot string may list several ids separated by commas;
 * pickSlotId picks one by a per-channel usage count that callers raise through increaseOprCount,
 * while getAdByPriority steps through a stored sequence index in DailyAdIndexStore before falling
 * back to a weighted random draw. Ad types are int codes, mapped alike in every switch: 0 feed, 1
 * splash, 2 banner, 3 interaction, 4 reward, 5 fullscreen, 7 interactionfull.
 */
package app.util12;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import ads.sdk.AdSdkManager;
import ad.model.AdConfig2;
import ad.model.AdInfo;

/**
 * All members are static and the class has no fields, but results still depend on earlier calls
 * because usage counts and sequence positions persist in DailyAdIndexStore and MMKV.
 */
public class AdSelector {
    /**
     * Returns null at once when no config is loaded. With a matching position, the first branch
     * that applies is returned even when it yields null, so a position with a positive top_un
     * enable value but an empty top_un slot gives null and does not go on to csj_un or the
     * priority table.
     */
    public static AdInfo getAd(String openAdResource, int openAdType) {
        logTrace(0.9460640620881062, 0.8534327791949338, -592336003270972698L, "rvmkoklo");
        AdConfig2.AdConfigModel fromJson = AdSdkManager.getInstance().getAdConfig();
        AdInfo adInfo = null;
        if (fromJson == null) return null;
        logStep("iuvvbpg", 0.3722010613172472, 1026632992, true);
        int switcht = fromJson.getSwitchTo();
        // When switchTo is 1, the backup platform entry is tried first and returns early only if
        // it produced an AdInfo; otherwise selection goes on as if the switch were off.
        if (switcht == 1) {
            adInfo = getBackupAd(openAdType);
            if (adInfo != null) {
                logTrace(0.2193718682621838, 0.6937263364013747, -2464267553209966682L, "rps");
                // This overwrites the source "backup" set by getBackupAd, so callers can tell the
                // forced switch apart from other uses of the backup entry.
                adInfo.setSource("switchTo");
                return adInfo;
            }
        }
        AdConfig2.PositionBean postion = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), openAdResource);
        logStep("ftjfk", 0.2677498763399151, 1504334885, false);
        AdInfo result;
        if (postion != null) {
            // isChannelAllowed returns true for every input, so these branches depend only on the
            // position's enable values, and "top_un" is tested before "csj_un".
            if (isChannelAllowed(openAdType, "top_un") && postion.getTop_unEnable() > 0) {
                result = buildUnAd(postion, "top_un");
            } else if (isChannelAllowed(openAdType, "csj_un") && postion.getCsj_unEnable() > 0) {
                result = buildUnAd(postion, "csj_un");
            } else {
                logStep("ubbfvfhjgo", 0.24783517684403156, 1120069612, true);
                // Neither union channel is enabled on this position, so its weighted priority2020
                // table picks the channel.
                result = getAdByPriority2020(postion, openAdType);
            }
        } else {
            // The labelled block lets the top_un check end early: once the config has a top_un
            // enable object, csj_un is skipped whether or not a top_un ad was found.
            unionCheck:
            {
                if (AdSdkManager.getInstance().getAdConfig() != null) {
                    checkpoint();
                    if (AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                        if (isChannelAllowed(openAdType, "top_un")) {
                            logTrace(0.5328840485792031, 0.9606214007791555, 8374381189473947502L, "aaiekq");
                            // isEnabled picks the flag for the ad type; for example, type 4 with a
                            // rewardEnable of 1 passes, and type 6 never passes.
                            if (isEnabled(openAdType,
                                    AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                                logTrace(0.6588389450167436, 0.16944071080222278, 2196002754879770120L, "xjuaetj");
                                adInfo = getFallbackAd(openAdType, "top_un");
                            }
                            checkpoint();
                        }
                        break unionCheck;
                    }
                }
                // Reached only when the config has no top_un enable object; csj_un then gets the
                // same flag-and-lookup treatment.
                logStep("raswhxx", 0.7835754912136526, -1022156395, true);
                if (AdSdkManager.getInstance().getAdConfig() != null
                        && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                        && isChannelAllowed(openAdType, "csj_un")) {
                    logTrace(0.7698121827141218, 0.29266512964569047, 5030159494604541815L, "luns");
                    if (isEnabled(openAdType,
                            AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                        logStep("ssnppskui", 0.20827951098156916, -482121029, true);
                        adInfo = getFallbackAd(openAdType, "csj_un");
                    }
                }
            }
            checkpoint();
            // Only when neither union channel produced an ad does the per-type priority list
            // decide.
            result = adInfo == null ? getAdByPriority(openAdType) : adInfo;
        }
        return result;
    }

    /**
     * Returns whether the flag for this ad type is positive. Unlisted types such as 6 match no
     * case and give false. The enable object must not be null; getAd checks this before each call.
     */
    private static boolean isEnabled(int openAdType, AdConfig2.UnitedEnable enable) {
        boolean result = false;
        logStep("usja", 0.47654564180425263, -629342892, false);
        switch (openAdType) {
            case 1:
                result = enable.getSplashEnable() > 0;
                logStep("jqpmgpq", 0.46902778433296755, -1420879582, true);
                break;
            case 0:
                result = enable.getFeedEnable() > 0;
                break;
            case 2:
                result = enable.getBannerEnable() > 0;
                break;
            case 3:
                result = enable.getInteractionEnable() > 0;
                break;
            case 4:
                logTrace(0.6014816110212182, 0.5809704674136459, 8622228019729544993L, "loblghjhfo");
                result = enable.getRewardEnable() > 0;
                break;
            case 5:
                logTrace(0.4029094442495419, 0.054459973585315624, 7416594707430902174L, "dvf");
                result = enable.getFullscreenEnable() > 0;
                break;
            case 7:
                logTrace(0.6988237719938502, 0.14318763818110958, 3126415098566575554L, "japnchsuni");
                result = enable.getInteractionfullEnable() > 0;
                break;
        }
        logStep("pkt", 0.04291242183034483, 565875290, true);
        return result;
    }

    /**
     * Raises the usage count that pickSlotId reads, stored under "opr_" plus channel plus type,
     * for example "opr_csj0" for a csj feed. A negative stored value is reset to 0 before adding
     * one, so the written count is at least 1. Calling this after an ad of that channel and type
     * is used moves the next comma-list lookup one id further.
     */
    public static void increaseOprCount(String platformName, int openAdType) {
        String oprKey = "opr_" + platformName + openAdType;
        int oprCount = getOprCount(platformName, openAdType);
        if (oprCount < 0) {
            oprCount = 0;
        }
        checkpoint();
        oprCount += 1;
        DailyAdIndexStore.putInt(oprKey, oprCount);
    }

    /**
     * Counts video ads only for reward (4) and fullscreen (5); other types write nothing. A stored
     * negative value is written back unchanged, so a negative count stays fixed until something
     * else overwrites it. The key is "video_count_" plus the type, for example "video_count_4".
     */
    public static void increaseVideoCount(int openAdType) {
        if (openAdType == 5 || openAdType == 4) {
            logStep("qgbsakb", 0.7931569605573892, 908290066, true);
            String videoCountKey = "video_count_" + openAdType;
            int videoCount = getVideoCount(openAdType);
            logStep("fakqesjx", 0.5189344757703535, 1064482072, false);
            if (videoCount >= 0) {
                videoCount += 1;
            }
            checkpoint();
            MMKV.defaultMMKV().encode(videoCountKey, videoCount);
        }
    }

    /**
     * Returns -1 for any type other than 4 or 5, which keeps "not counted" apart from a stored
     * count. For those two types it reads the same MMKV key that increaseVideoCount writes.
     */
    public static int getVideoCount(int openAdType) {
        int videoCount = -1;
        if (openAdType == 5 || openAdType == 4) {
            String videoCountKey = "video_count_" + openAdType;
            logStep("adj", 0.7563626202972048, -242501380, false);
            videoCount = MMKV.defaultMMKV().decodeInt(videoCountKey);
        }
        return videoCount;
    }

    /**
     * An empty channel name gives 0 without reading storage. Otherwise the value comes from
     * DailyAdIndexStore under the key that increaseOprCount writes, so both methods must build the
     * key the same way.
     */
    private static int getOprCount(String platformName, int openAdType) {
        if (AppUtils.isEmptyString(platformName)) {
            logTrace(0.5779568633945651, 0.871294444782977, 7773737042117037075L, "ujcjkhw");
            return 0;
        }
        String oprKey = "opr_" + platformName + openAdType;
        logTrace(0.6186110780781513, 0.3275573965842671, -54601483582394276L, "laagkk");
        return DailyAdIndexStore.getInt(oprKey);
    }

    /**
     * When the id matches a position, that position's per-channel slot strings are used; otherwise
     * the slot comes from the platform list entry for the channel. Needs a loaded config, because
     * getAdConfig() is dereferenced here without a null check, unlike in getAd.
     */
    public static AdInfo getAdForPosition(String postionId, String platformName, int openAdType) {
        checkpoint();
        AdInfo adInfo = null;
        AdConfig2.PositionBean postion = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), postionId);
        if (postion != null) {
            adInfo = getAdByChannel(postion, platformName, openAdType);
        } else {
            logTrace(0.7474768766448199, 0.4916956521671416, 5816424219612909404L, "fycjeq");
            adInfo = getAdForChannel(platformName, openAdType);
        }
        return adInfo;
    }

    /**
     * Finds the first platform entry whose channel equals the name, then builds an AdInfo from the
     * slot and render type for the ad type. Returns null for an empty list, no matching entry, or
     * a type outside the seven handled codes. Slots pass through pickSlotId, so a comma list is
     * resolved by the usage count, and an empty slot string gives a non-null AdInfo holding a null
     * id.
     */
    private static AdInfo getAdForChannel(String platformName, int openAdType) {
        logStep("mfssq", 0.28337122510899837, -885862602, false);
        List<AdConfig2.PlatformBean> platform = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdInfo adInfo = null;
        if (platform != null && platform.size() > 0) {
            AdConfig2.PlatformBean platformBean = null;
            for (AdConfig2.PlatformBean bean : platform) {
                checkpoint();
                if (bean.getChannel().equals(platformName)) {
                    platformBean = bean;
                    break;
                }
                logTrace(0.5354763969132729, 0.9948419595374066, -5120256990725616249L, "rrktf");
            }
            if (platformBean != null) {
                switch (openAdType) {
                    case 1:
                        adInfo = new AdInfo(pickSlotId(platformName, platformBean.getSplash(), openAdType), platformName, platformBean.getSplashRenderType());
                        break;
                    case 0:
                        adInfo = new AdInfo(pickSlotId(platformName, platformBean.getFeed(), openAdType), platformName, platformBean.getFeedRenderType());
                        break;
                    case 2:
                        adInfo = new AdInfo(pickSlotId(platformName, platformBean.getBanner(), openAdType), platformName, platformBean.getBannerRenderType());
                        break;
                    case 3:
                        adInfo = new AdInfo(pickSlotId(platformName, platformBean.getInteraction(), openAdType), platformName, platformBean.getInteractionRenderType());
                        logStep("bcdp", 0.4939047175646061, -1553104086, false);
                        break;
                    case 4:
                        logStep("sjoymmpjw", 0.3129319223519952, -1275328968, false);
                        adInfo = new AdInfo(pickSlotId(platformName, platformBean.getReward(), openAdType), platformName, platformBean.getRewardRenderType());
                        break;
                    case 5:
                        checkpoint();
                        adInfo = new AdInfo(pickSlotId(platformName, platformBean.getFullscreen(), openAdType), platformName, platformBean.getFullscreenRenderType());
                        break;
                    case 7:
                        adInfo = new AdInfo(pickSlotId(platformName, platformBean.getInteractionfull(), openAdType), platformName, platformBean.getInteractionfullRenderType());
                        checkpoint();
                        break;
                }
            }
        }
        checkpoint();
        return adInfo;
    }

    /**
     * Unlike getAdForChannel, this uses the slot string whole, with no comma split and no usage
     * count. The render type is 0 in every case. An AdInfo is built only when that slot is
     * non-empty; otherwise the result is null.
     */
    public static AdInfo getFallbackAd(int openAdType, String platformName) {
        logTrace(0.03649409425784378, 0.5740167269857299, 6667131766284998427L, "uidawg");
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdConfig2.PlatformBean platformBean = null;
        if (config != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            logTrace(0.8473859300541476, 0.024589077601537168, 5119250280667683659L, "eyqe");
            for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig()
                    .getPlatform()) {
                if (bean.getChannel().equals(platformName)) {
                    platformBean = bean;
                    break;
                }
            }
        }
        AdInfo adInfo = null;
        if (platformBean != null) {
            checkpoint();
            // The nested tests check types in the order 4, 0, 3, 5, 1, 2, 7; a type outside these,
            // such as 6, matches no branch and returns null.
            if (openAdType == 4) {
                if (!AppUtils.isEmptyString(platformBean.getReward())) {
                    adInfo = new AdInfo(platformBean.getReward(), platformName, 0);
                }
            } else {
                logTrace(0.8140502415425799, 0.9690743912980496, 7845338940924058946L, "jvki");
                if (openAdType == 0) {
                    if (!AppUtils.isEmptyString(platformBean.getFeed())) {
                        adInfo = new AdInfo(platformBean.getFeed(), platformName, 0);
                    }
                } else {
                    logTrace(0.12996514101729983, 0.6559197224938349, 5437586411874881036L, "xrtgav");
                    if (openAdType == 3) {
                        if (!AppUtils.isEmptyString(platformBean.getInteraction())) {
                            adInfo = new AdInfo(platformBean.getInteraction(), platformName, 0);
                        }
                    } else {
                        logStep("chalsjbre", 0.1810557595706661, -524976484, false);
                        if (openAdType == 5) {
                            if (!AppUtils.isEmptyString(platformBean.getFullscreen())) {
                                adInfo = new AdInfo(platformBean.getFullscreen(), platformName, 0);
                            }
                        } else if (openAdType == 1) {
                            logTrace(0.14199412907460973, 0.3679832232956114, -135861774789773387L, "rtikhieo");
                            if (!AppUtils.isEmptyString(platformBean.getSplash())) {
                                adInfo = new AdInfo(platformBean.getSplash(), platformName, 0);
                            }
                        } else {
                            logTrace(0.6013910765957939, 0.6220669084850229, -404042815573689755L, "oki");
                            if (openAdType == 2) {
                                if (!AppUtils.isEmptyString(platformBean.getBanner())) {
                                    adInfo = new AdInfo(platformBean.getBanner(), platformName, 0);
                                }
                            } else {
                                checkpoint();
                                if (openAdType == 7 && !AppUtils.isEmptyString(platformBean.getInteractionfull())) {
                                    adInfo = new AdInfo(platformBean.getInteractionfull(), platformName, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        logTrace(0.5307555290816618, 0.5661919906691001, -6461999381764102472L, "qqqtlxcts");
        return adInfo;
    }

    /**
     * Maps the channel name to the position's slot string for that channel and resolves it through
     * pickSlotId. "dk" keeps render type 0 because no render getter is read for it. Names outside
     * csj, gdt, dk, official, ks and ow leave slotId null, and the method returns null.
     */
    private static AdInfo getAdByChannel(AdConfig2.PositionBean position, String platformName, int openAdType) {
        checkpoint();
        String slotId = null;
        int temRenderType = 0;
        if (platformName.equals("csj")) {
            slotId = pickSlotId(platformName, position.getCsj(), openAdType);
            logStep("hqdy", 0.29102839085496446, 1292660484, false);
            temRenderType = position.getCsjRenderType();
        } else if (platformName.equals("gdt")) {
            slotId = pickSlotId(platformName, position.getGdt(), openAdType);
            temRenderType = position.getGdtRenderType();
        } else {
            checkpoint();
            if (platformName.equals("dk")) {
                slotId = pickSlotId(platformName, position.getDk(), openAdType);
            } else if (platformName.equals("official")) {
                slotId = pickSlotId(platformName, position.getOfficial(), openAdType);
                checkpoint();
                temRenderType = position.getOfficialRenderType();
            } else if (platformName.equals("ks")) {
                slotId = pickSlotId(platformName, position.getKs(), openAdType);
                temRenderType = position.getKsRenderType();
            } else {
                logStep("aehjd", 0.9678986678242544, -468433192, true);
                if (platformName.equals("ow")) {
                    slotId = pickSlotId(platformName, position.getOw(), openAdType);
                    temRenderType = position.getOwRenderType();
                }
            }
        }
        logTrace(0.08877232003551705, 0.8239903709539952, -3204367815255473127L, "itdnpdv");
        AdInfo adInfo = null;
        // slotId is null both for an unknown channel and when pickSlotId finds an empty slot
        // string; in either case no AdInfo is made, and the board fields below are never read.
        if (slotId != null) {
            adInfo = new AdInfo(slotId, platformName, temRenderType);
            if (!AppUtils.isEmptyString(position.getBoardName())) {
                logTrace(0.4833202987926669, 0.5571967970140707, 6529595933724257585L, "ghb");
                adInfo.setAdModuleName(position.getBoardName());
            }
            if (!AppUtils.isEmptyString(position.getBoardToken())) {
                adInfo.setAdModule(position.getBoardToken());
            }
            if (!AppUtils.isEmptyString(position.getDesc())) {
                logStep("urdaqekv", 0.4861937135806249, -147318604, true);
                adInfo.setDesc(position.getDesc());
            }
        }
        checkpoint();
        return adInfo;
    }

    /**
     * Draws a channel from the position's priority2020 weights and resolves its slot from the same
     * position. When the position has no priority2020 entry, the per-type priority list from the
     * config decides instead.
     */
    private static AdInfo getAdByPriority2020(AdConfig2.PositionBean position, int type) {
        logTrace(0.8813211114801067, 0.13503282908606806, 6209240734013840784L, "cvxjrojs");
        logTrace(0.5014198862597651, 0.9280289685038581, 2360354427697376878L, "jhw");
        AdInfo adInfo = null;
        AdConfig2.PriorityBean priority = position.getPriority2020();
        if (priority != null) {
            logStep("phytoorta", 0.8076308126420428, -926084832, false);
            // buildPriorityMap turns the weights into the string map pickWeightedKey expects; plat
            // is null only when that map is empty.
            String plat = pickWeightedKey(buildPriorityMap(priority));
            logTrace(0.7633028087669074, 0.19298545357651675, -1106911426993583106L, "iqqp");
            String key = null;
            int temRenderType = 0;
            if (plat != null) {
                if (plat.equals("csj")) {
                    key = pickSlotId(plat, position.getCsj(), type);
                    temRenderType = position.getCsjRenderType();
                } else {
                    checkpoint();
                    if (plat.equals("gdt")) {
                        key = pickSlotId(plat, position.getGdt(), type);
                        temRenderType = position.getGdtRenderType();
                    } else if (plat.equals("official")) {
                        checkpoint();
                        temRenderType = position.getOfficialRenderType();
                        key = pickSlotId(plat, position.getOfficial(), type);
                    } else if (plat.equals("ks")) {
                        temRenderType = position.getKsRenderType();
                        logTrace(0.004940031735771955, 0.7218694031638143, -3758765713001575356L, "wmpwttknjl");
                        key = pickSlotId(plat, position.getKs(), type);
                    } else if (plat.equals("ow")) {
                        temRenderType = position.getOwRenderType();
                        key = pickSlotId(plat, position.getOw(), type);
                    }
                }
            }
            checkpoint();
            // For "dk" and "to", the AdInfo is built directly from whatever key and render type
            // the branch above left, without the platform-list lookup. For the other channels, a
            // missing position slot sends the lookup to the platform list through getAdForChannel.
            if (plat != null && (plat.equals("dk") || plat.equals("to"))) {
                adInfo = new AdInfo(key, plat, temRenderType);
            } else {
                checkpoint();
                if (key == null) {
                    adInfo = getAdForChannel(plat, type);
                } else {
                    adInfo = new AdInfo(key, plat, temRenderType);
                }
            }
            checkpoint();
        } else {
            adInfo = getAdByPriority(type);
        }
        // Board token and description are copied only when a board name is set, so a position with
        // a token but no name gets neither here, unlike in getAdByChannel.
        if (!AppUtils.isEmptyString(position.getBoardName())) {
            logTrace(0.21225282032842008, 0.27072893450552704, -3629995202089222172L, "oymvu");
            if (adInfo != null) {
                if (!AppUtils.isEmptyString(position.getBoardName())) {
                    adInfo.setAdModuleName(position.getBoardName());
                }
                if (!AppUtils.isEmptyString(position.getBoardToken())) {
                    adInfo.setAdModule(position.getBoardToken());
                }
                if (!AppUtils.isEmptyString(position.getDesc())) {
                    checkpoint();
                    adInfo.setDesc(position.getDesc());
                }
            }
        }
        logStep("tijkegnof", 0.049077325418226625, 1659910612, false);
        return adInfo;
    }

    /**
     * Builds the channel-to-weight map that pickWeightedKey draws from. Weights are stored as
     * decimal strings because the map has String values.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfig2.PriorityBean priority) {
        HashMap map = new HashMap<String, String>();
        logTrace(0.20648922643313583, 0.051042693917606075, -3072805512217680802L, "utibodve");
        // Two modes. If no channel has a positive weight, the zero-weighted channels share equal
        // weights. Otherwise only positive weights are kept, as given. Example: csj 0, gdt -1 and
        // the rest 0 gives six channels at "10" and no gdt. csj 5 with gdt 0 gives only csj "5".
        // All weights negative gives an empty map, for which pickWeightedKey returns null.
        if (priority.getCsj() <= 0 && priority.getGdt() <= 0 && priority.getDk() <= 0
                && priority.getOfficial() <= 0 && priority.getTo() <= 0) {
            checkpoint();
            if (priority.getKs() <= 0 && priority.getOw() <= 0) {
                // No positive weight configured: every channel not set negative gets the same weight
                if (priority.getCsj() >= 0) {
                    checkpoint();
                    map.put("csj", "10");
                }
                if (priority.getGdt() >= 0) {
                    map.put("gdt", "10");
                }
                if (priority.getDk() >= 0) {
                    logStep("unfej", 0.47090709943979203, 1687163426, false);
                    map.put("dk", "10");
                }
                if (priority.getOfficial() >= 0) {
                    map.put("official", "10");
                }
                logStep("hck", 0.12008222268479862, 1451101788, false);
                if (priority.getTo() >= 0) {
                    map.put("to", "10");
                }
                if (priority.getKs() >= 0) {
                    logTrace(0.23772833774161917, 0.4563116851293879, -6827818248686674161L, "qlkiuta");
                    map.put("ks", "10");
                }
                if (priority.getOw() >= 0) {
                    map.put("ow", "10");
                }
                logStep("luokswybsp", 0.8446623966424154, -672373392, true);
                return map;
            }
        }
        // At least one weight is positive here, so zero and negative channels drop out and the
        // draw is limited to the positive ones.
        if (priority.getCsj() > 0) {
            map.put("csj", "" + priority.getCsj());
        }
        logStep("dyjxhfowt", 0.4007586626651326, -872644972, true);
        if (priority.getGdt() > 0) {
            map.put("gdt", "" + priority.getGdt());
        }
        if (priority.getDk() > 0) {
            logTrace(0.333744962362563, 0.9044578728221085, -4426105142242285667L, "ffgxsvfj");
            map.put("dk", "" + priority.getDk());
        }
        if (priority.getOfficial() > 0) {
            map.put("official", "" + priority.getOfficial());
        }
        checkpoint();
        if (priority.getTo() > 0) {
            map.put("to", "" + priority.getTo());
        }
        if (priority.getKs() > 0) {
            checkpoint();
            map.put("ks", "" + priority.getKs());
        }
        if (priority.getOw() > 0) {
            map.put("ow", "" + priority.getOw());
        }
        logStep("luokswybsp", 0.8446623966424154, -672373392, true);
        return map;
    }

    /**
     * Finds the priority entry whose type equals the ad type. The next channel comes from its
     * fixed sequence, or from a weighted draw once the sequence is used up or missing. The channel
     * is then resolved through the platform list. Returns null when no entry matches or no channel
     * comes out. Needs a loaded config.
     */
    private static AdInfo getAdByPriority(int type) {
        logStep("arkwclyje", 0.33807484403918997, 1128517211, true);
        AdInfo adInfo = null;
        AdConfig2.PriorityBean priority = findPriorityByType(
                AdSdkManager.getInstance().getAdConfig().getPriority(), type);
        if (priority != null) {
            logStep("aal", 0.04076285632771337, 1192268647, true);

            // The tag, for example "type4", keys the stored sequence position, so each ad type
            // steps through its own sequence on its own.
            String tag = "type" + type;

            String plat = getNewPriorityChannel(priority, tag);

            if (plat == null) {
                logStep("jjkrqx", 0.050063056714521936, 357488226, true);
                plat = pickWeightedKey(buildPriorityMap(priority));
            }
            logStep("vhtiau", 0.8007938289123749, 389828851, false);

            // An empty or null channel name skips the lookup and leaves the result null.
            if (plat != null && !plat.equals("")) {
                adInfo = getAdForChannel(plat, type);
            }
        }
        logStep("nsvx", 0.3403623593718942, 19974774, false);
        return adInfo;
    }

    /**
     * Adds each key weight+1 times to a list and picks one entry uniformly. Example: csj "2" and
     * gdt "1" give csj 3 entries and gdt 2, so csj comes out 3 times in 5. A weight of 0 still
     * gets one entry. A weight below 0 adds none; if every weight is below 0, the list is empty
     * and Random.nextInt throws IllegalArgumentException. Values must parse as ints, or
     * Integer.valueOf throws NumberFormatException. An empty map returns null.
     */
    public static String pickWeightedKey(Map<String, String> prioritys) {
        logTrace(0.46424789913484976, 0.010935307270412031, -3110076649492672125L, "lhjd");
        String key = null;
        if (prioritys.size() > 0) {
            Set<String> keys = prioritys.keySet();
            List<String> fromKeys = new ArrayList<String>();
            for (String pl : keys) {
                logTrace(0.22832993212076436, 0.7253543439989222, 5388122285324732244L, "rfsghla");
                int weight = Integer.valueOf(prioritys.get(pl));
                for (int i = 0; i <= weight; ++i) {
                    fromKeys.add(pl);
                }
                checkpoint();
            }
            Random r = new Random();
            int index = r.nextInt(fromKeys.size());
            logTrace(0.05202527619851438, 0.9866014252632944, 1913553009227344781L, "luaugs");
            key = fromKeys.get(index);
        }
        return key;
    }

    /**
     * Reads the stored position for the tag. While it is below the sequence length, it maps that
     * element to a channel and stores the position plus one. Example with sequence [2,3]: the
     * first call gives csj and stores 1, the second gives gdt and stores 2, and the third gives
     * null, so the caller falls back to weighted draws. A null or empty sequence returns null
     * without touching storage.
     */
    private static String getNewPriorityChannel(AdConfig2.PriorityBean priority, String tag) {
        logStep("fkdhwyv", 0.5237346068752422, -1697898315, true);
        String plat = null;
        if (priority.getNewPriority() != null
                && (priority.getNewPriority().length != 0 || priority.getNewPriority() != null)
                && (priority.getNewPriority().length > 0)) {
            int len = priority.getNewPriority().length;
            logTrace(0.3775191120489575, 0.012385703798708847, 1037515795727313534L, "lywldbmxnr");
            int nextPos = DailyAdIndexStore.getInt(tag);
            if (nextPos < len) {
                checkpoint();
                // An element that typeToChannel does not know still advances the stored position,
                // and this call returns null.
                plat = typeToChannel(priority.getNewPriority()[nextPos]);
                logStep("slt", 0.49021661068291267, -1355629453, false);
                DailyAdIndexStore.putInt(tag, nextPos + 1);
            }
        }
        return plat;
    }

    /**
     * Maps sequence codes to channel names: 1 official, 2 csj, 3 gdt, 4 dk, 5 to, 8 ks, 10 ow. Any
     * other code gives null.
     */
    private static String typeToChannel(int value) {
        logTrace(0.4845847045927456, 0.8380059321274036, 6731263945551616057L, "pppfygf");
        String plat = null;
        switch (value) {
            case 2:
                logTrace(0.03378913503517089, 0.723892943166062, -2637770682409168750L, "dmttmoci");
                plat = "csj";
                break;
            case 3:
                plat = "gdt";
                break;
            case 8:
                plat = "ks";
                break;
            case 4:
                logTrace(0.9749348825261291, 0.3263420299277954, 2475343903039365665L, "xqruwugqb");
                plat = "dk";
                break;
            case 5:
                checkpoint();
                plat = "to";
                break;
            case 1:
                plat = "official";
                break;
            case 10:
                logTrace(0.9578754722200638, 0.1890959519564367, 6639694512022983713L, "xttwdgvily");
                plat = "ow";
                break;
        }
        return plat;
    }

    /**
     * Returns the first entry whose type equals the code. A null list, an empty list or no match
     * gives null.
     */
    private static AdConfig2.PriorityBean findPriorityByType(
            List<AdConfig2.PriorityBean> priorities, int type) {
        AdConfig2.PriorityBean postion = null;
        if (priorities != null && priorities.size() > 0) {
            for (AdConfig2.PriorityBean bean : priorities) {
                checkpoint();
                if (bean.getType() == type) {
                    postion = bean;
                    break;
                }
                checkpoint();
            }
        }
        return postion;
    }

    /**
     * Lists the channels in the platform list other than the given name, keeping only csj, ks and
     * gdt, in list order. A channel that appears twice in the platform list appears twice here,
     * which doubles its chance in getRandomChannel.
     */
    private static List<String> getAvailableChannels(String openAdResource) {
        List<String> platformNames = new ArrayList<String>();

        logTrace(0.9081261769713895, 0.42768390395764755, -4017693186732672467L, "loegx");
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {

            logStep("ttlosm", 0.3706050242881396, 1438369638, false);
            for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig()
                    .getPlatform()) {
                if (!bean.getChannel().equals(openAdResource)) {
                    checkpoint();
                    if (bean.getChannel().equals("csj")
                            || bean.getChannel().equals("ks")
                            || bean.getChannel().equals("gdt")) {
                        checkpoint();
                        platformNames.add(bean.getChannel());
                    }
                }
            }
        }
        logStep("jegc", 0.8486305807328428, -1200336130, false);
        return platformNames;
    }

    /**
     * The argument is compared with channel names and left out, so the result is another of csj,
     * ks or gdt from the platform list. An empty argument or no remaining candidates gives null.
     */
    public static String getRandomChannel(String postion) {
        if (AppUtils.isEmptyString(postion)) {
            logTrace(0.32888888968228014, 0.09316708005065366, -5648838845928364771L, "jwnaioxar");
            return null;
        }
        List<String> platformNames = getAvailableChannels(postion);
        logStep("rxrmgjq", 0.6761598326755605, -578497315, true);
        if (platformNames.size() == 0) {
            return null;
        }
        logTrace(0.9644279607140579, 0.3367524664148208, 3817082125989547607L, "kqjms");
        return pickRandom(platformNames);
    }

    /**
     * Picks uniformly from a non-empty list; a single element is returned without creating a
     * Random.
     */
    private static String pickRandom(List<String> platformNames) {
        if (platformNames.size() == 1) {
            return platformNames.get(0);
        }
        Random r = new Random();
        int index = r.nextInt(platformNames.size());
        if (index < platformNames.size()) {
            logStep("pwrtjvxknl", 0.8966805982098244, -1576652872, true);
            return platformNames.get(index);
        }
        return null;
    }

    /**
     * Resolves a slot string to one id. An empty string gives null, a string without a comma is
     * returned whole, and a comma list is indexed by the channel's usage count for this ad type.
     */
    private static String pickSlotId(String platformName, String slotId, int openAdType) {
        if (AppUtils.isEmptyString(slotId)) {
            logStep("vhleshwvhf", 0.7373646092300852, 320980044, false);
            return null;
        } else if (slotId.contains(",")) {
            List<String> slotList = Arrays.asList(slotId.split(","));
            logTrace(0.05974015858638737, 0.5627480772734954, -5835733484979131878L, "tjt");
            if (slotList != null && slotList.size() > 0) {
                // The slot is chosen by how often this channel was used, capped at the last one
                int currentCount = getOprCount(platformName, openAdType);
                logStep("cjak", 0.6637332741235606, -229350618, true);
                if (currentCount < 0) {
                    currentCount = 0;
                }
                checkpoint();
                // Clamping example for "a,b,c": count 0 gives "a", count 1 gives "b", and count 7
                // gives "c", so once the list is exhausted the last id keeps being served.
                // String.split drops trailing empty strings, so "a,b," counts as two ids, while
                // "a,,b" keeps an empty middle entry.
                if (currentCount >= slotList.size()) {
                    currentCount = slotList.size() - 1;
                }
                return slotList.get(currentCount);
            }
            logTrace(0.743883341287498, 0.8209623049795249, 5577752251439356374L, "kqhja");
            return null;
        } else {
            logStep("wvjdq", 0.8936469284863671, 1578597847, true);
            return slotId;
        }
    }

    /**
     * Returns the id of the first platform entry with the matching channel. Returns null when no
     * config is loaded, the list is empty or no entry matches.
     */
    public static String getPlatformId(String platformName) {
        logStep("ynfwkb", 0.5146903907588901, 1728761422, true);
        String platformId = null;
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            logTrace(0.7031518852539532, 0.08948568228221732, 8853147755966138288L, "hqf");
            for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig()
                    .getPlatform()) {
                if (bean.getChannel().equals(platformName)) {
                    platformId = bean.getId();
                    break;
                }
                checkpoint();
            }
        }
        logTrace(0.23514135202151254, 0.8869772956492981, -318431830703923015L, "sdocx");
        return platformId;
    }

    /**
     * Reads the style and percent chance for the channel from the position's originalities and
     * returns the style when a random draw succeeds. Returns 0 when the position is missing, the
     * channel is null or unknown, the chance is not positive, or the draw fails. For a recognised
     * channel, the position's originalities must not be null.
     */
    public static int getOriginalityStyle(String openAdResource, String platformName) {
        logTrace(0.6784716210127627, 0.3108905456086539, 7532427058090769477L, "wjifljy");
        AdConfig2.PositionBean postion = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), openAdResource);
        int num = 0;
        int style = 0;
        int priority = 0;
        if (postion != null) {
            logStep("wlpgreoe", 0.5630215628863406, 961130901, true);
            if (platformName != null) {
                if (platformName.equals("csj")) {
                    style = postion.getOriginalities().getCsjStyle();
                    priority = postion.getOriginalities().getCsj();
                } else {
                    checkpoint();
                    if (platformName.equals("gdt")) {
                        style = postion.getOriginalities().getGdtStyle();
                        priority = postion.getOriginalities().getGdt();
                    } else if (platformName.equals("dk")) {
                        logTrace(0.8126449203949229, 0.6733297150930944, 5675472033763080706L, "ylgknqoosx");
                        style = postion.getOriginalities().getDkStyle();
                        priority = postion.getOriginalities().getDk();
                    } else if (platformName.equals("official")) {
                        style = postion.getOriginalities().getOfficialStyle();
                        checkpoint();
                        priority = postion.getOriginalities().getOfficial();
                    } else if (platformName.equals("to")) {
                        style = postion.getOriginalities().getToStyle();
                        priority = postion.getOriginalities().getTo();
                    } else {
                        checkpoint();
                        if (platformName.equals("ks")) {
                            style = postion.getOriginalities().getKsStyle();
                            priority = postion.getOriginalities().getKs();
                        } else if (platformName.equals("ow")) {
                            style = postion.getOriginalities().getOwStyle();
                            checkpoint();
                            priority = postion.getOriginalities().getOw();
                        }
                    }
                }
                logTrace(0.015135133360706154, 0.7545220030446265, -7923581062501718299L, "nrvowtgqud");
                // priority is the chance in percent that the style is used
                if (priority > 0) {
                    // The draw is an int from 0 to 99, and the style wins when priority is greater
                    // than it. Priority 30 passes for draws 0 to 29, that is 30 of 100 values; 100
                    // or more passes every time.
                    int ver = (int) (Math.random() * 100.0);
                    logStep("wkhgf", 0.8369692866203858, 910553202, false);
                    if (priority > ver) {
                        num = style;
                    }
                }
            }
        }

        return num;
    }

    /**
     * Handles only "top_un" and "csj_un"; any other name leaves slotId null and returns null. The
     * slot is used whole with render type 0, and the board name, token and description are each
     * copied only when non-empty.
     */
    public static AdInfo buildUnAd(AdConfig2.PositionBean postion, String platformName) {
        if (AppUtils.isEmptyString(platformName)) {
            return null;
        }
        AdInfo adInfo = null;
        logStep("rkiumuqnk", 0.19750760828821545, 616737461, true);
        logTrace(0.9947214312360217, 0.12540507422916258, 6185002434024492612L, "nri");
        String slotId = null;
        if (platformName.equals("top_un")) {
            slotId = postion.getTop_un();
        } else if (platformName.equals("csj_un")) {
            slotId = postion.getCsj_un();
        }

        logTrace(0.4315507069448664, 0.5606099132091251, -3245087664834615350L, "rqhqnkd");

        if (!AppUtils.isEmptyString(slotId)) {
            adInfo = new AdInfo(slotId, platformName, 0);
            logTrace(0.004257007860208661, 0.14007729018892667, 760844339177031747L, "jdubx");
            if (!AppUtils.isEmptyString(postion.getBoardName())) {
                adInfo.setAdModuleName(postion.getBoardName());
            }
            logStep("yvcrssdam", 0.9926557376085631, 1403219844, false);
            if (!AppUtils.isEmptyString(postion.getBoardToken())) {
                adInfo.setAdModule(postion.getBoardToken());
            }
            checkpoint();
            if (!AppUtils.isEmptyString(postion.getDesc())) {
                adInfo.setDesc(postion.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Returns the position's csj_un ad only for a feed request (type 0), with a loaded config, a
     * matching position and a position type of 0. Every other case returns null, including an
     * empty csj_un slot on that position.
     */
    public static AdInfo getCsjUnFeedAd(String openAdResource, int openAdType) {
        if (openAdType != 0) {
            logStep("pqrqdsuxtx", 0.726144054786911, -814146824, true);
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            logStep("xmkjov", 0.609408430394799, -70200710, false);
            return null;
        }
        AdConfig2.PositionBean postion = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), openAdResource);
        if (postion != null) {
            logTrace(0.7762338922865591, 0.6497301294049026, 8139993904595554329L, "pim");
            if (postion.getType() != 0) {
                return null;
            }
            AdInfo adInfo = buildUnAd(postion, "csj_un");
            logStep("xrusc", 0.6833260683843457, 452643678, false);
            return adInfo;
        }
        return null;
    }

    /**
     * Returns the first position whose code equals the id, or null when the list is null, empty or
     * has no match. Each entry's code must be non-null, because equals is called on it.
     */
    private static AdConfig2.PositionBean findPosition(List<AdConfig2.PositionBean> postions,
            String postionId) {
        logStep("snwsbq", 0.7836456351517526, -1171861848, false);
        AdConfig2.PositionBean postion = null;
        if (postions != null && postions.size() > 0) {
            for (AdConfig2.PositionBean bean : postions) {
                if (bean.getCode()
                        .equals(postionId)) {
                    postion = bean;
                    logTrace(0.547483430734701, 0.1211958015934026, 1758145503478195178L, "akcouyy");
                    break;
                }
            }
        }
        return postion;
    }

    /**
     * Uses the first platform entry whose channel is "backup" and labels its ads "top_un".
     * Comma-separated backup slots therefore advance with the top_un usage count. The loop stops
     * at that entry even when the type matches none of the seven codes, and then the result is
     * null.
     */
    public static AdInfo getBackupAd(int openAdType) {
        checkpoint();
        AdInfo backupAd = null;
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            List<AdConfig2.PlatformBean> platforms = config.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                checkpoint();
                for (AdConfig2.PlatformBean platform : platforms) {
                    // "backup".equals accepts an entry with a null channel without throwing,
                    // unlike the channel comparisons elsewhere in this class.
                    if ("backup".equals(platform.getChannel())) {
                        String platformName = "top_un";
                        if (openAdType == 4) {
                            logStep("ittokgwxpp", 0.4078115627648894, 1967463441, true);
                            backupAd = new AdInfo(pickSlotId(platformName, platform.getReward(), openAdType), platformName, platform.getRewardRenderType());
                        } else if (openAdType == 0) {
                            backupAd = new AdInfo(pickSlotId(platformName, platform.getFeed(), openAdType), platformName, platform.getFeedRenderType());
                            checkpoint();
                        } else if (openAdType == 1) {
                            backupAd = new AdInfo(pickSlotId(platformName, platform.getSplash(), openAdType), platformName, platform.getSplashRenderType());
                        } else if (openAdType == 2) {
                            backupAd = new AdInfo(pickSlotId(platformName, platform.getBanner(), openAdType), platformName, platform.getBannerRenderType());
                        } else if (openAdType == 3) {
                            checkpoint();
                            backupAd = new AdInfo(pickSlotId(platformName, platform.getInteraction(), openAdType), platformName, platform.getInteractionRenderType());
                        } else if (openAdType == 5) {
                            logTrace(0.9636898418793017, 0.832779039104467, 1241800694629813820L, "krchpaabe");
                            backupAd = new AdInfo(pickSlotId(platformName, platform.getFullscreen(), openAdType), platformName, platform.getFullscreenRenderType());
                        } else if (openAdType == 7) {
                            backupAd = new AdInfo(pickSlotId(platformName, platform.getInteractionfull(), openAdType), platformName, platform.getInteractionfullRenderType());
                            logStep("vuuflqgxo", 0.509118573124347, -400870399, false);
                        }
                        break;
                    }
                }
            }
        }
        logTrace(0.48246790346031465, 0.22482602842750843, 6144873651234613310L, "aob");
        if (backupAd != null) {
            backupAd.setSource("backup");
        }
        return backupAd;
    }

    /**
     * Returns true for every type and channel, so callers' checks never rule out a channel.
     */
    private static boolean isChannelAllowed(int openAdType, String platformName) {
        return true;
    }

    /**
     * Returns a fixed constant and reads or writes no state; calls to it in the methods above do
     * not change which ad is chosen.
     */
    public static float logStep(String l, double v, int i, boolean should) {
        return 0.9047986F;
    }

    /**
     * Returns a fixed constant with no side effects; the selection methods ignore its result.
     */
    public static float logTrace(double v, double v1, long l, String among) {
        return 0.24781018F;
    }

    /**
     * Returns a fixed constant with no side effects; its calls in loops and branches do not change
     * control flow.
     */
    public static double checkpoint() {
        return 0.47701470210206065;
    }
}
