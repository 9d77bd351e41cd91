/*
 * Base for parsed server responses. commonJsonObjToJavaBean reads the shared envelope (status, msg
 * and an ext block) from a JSONObject into fields, and each subclass implements jsonObjToJavaBean
 * for its own payload. The ext block lands in the inner ResExt type, which is rebuilt on every
 * parse rather than updated in place.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {

    /**
     * Missing keys fall back to org.json defaults: 0 for ints, "" for strings and NaN for
     * bonusCash. If "ext" is absent, every ext field takes those defaults.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        // A fresh ResExt is built and only assigned to this.ext at the end, so earlier ext values
        // are fully replaced, never merged with the new ones.
        status = jsonObject.optInt("status");
        msg = jsonObject.optString("msg");
        ResExt tmp = new ResExt();
        JSONObject ext = jsonObject.optJSONObject("ext");
        // Substituting an empty object lets the opt calls below run without a null check each and
        // yield their defaults.
        if (ext == null) {
            ext = new JSONObject();
        }
        tmp.systime = ext.optString("systime");
        tmp.ts = ext.optString("ts");
        tmp.token = ext.optString("token");
        tmp.ltype = ext.optInt("ltype");
        tmp.coin = ext.optInt("coin");
        tmp.bonusCash = ext.optDouble("bonusCash");
        this.ext = tmp;
    }

    private int status;

    private String msg;

    private ResExt ext;

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setExt(ResExt resExt) {
        this.ext = resExt;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Non-static inner class: each ResExt holds a reference to its enclosing response, so it can
     * only be created from a BaseResponse instance, and serializing a ResExt also serializes that
     * response.
     */
    public class ResExt implements Serializable {

        private String systime;

        private String ts;

        private String token;

        private int ltype;

        private int coin;

        private double bonusCash;

        public ResExt() {
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double d) {
            this.bonusCash = d;
        }

        public void setCoin(int i) {
            this.coin = i;
        }

        public void setLtype(int i) {
            this.ltype = i;
        }

        public void setSystime(String str) {
            this.systime = str;
        }

        public void setToken(String str) {
            this.token = str;
        }

        public void setTs(String str) {
            this.ts = str;
        }
    }
}
