/*
 * Generic wrapper pairing a payload of type T with an integer status, a message string and an
 * extra QfqExtModel block. The fields are independent: nothing here checks status against the
 * payload, and each getter returns null or 0 until its setter has run.
 */
package pub.core.egret.storage;

public class QfqBaseDataModel<T> {

    /**
     * Typed by the caller's T; stored by reference without copying.
     */
    private T model;
    private int status;
    private String msg;
    /**
     * Null unless setExt() is called.
     */
    private QfqExtModel ext;

    public QfqExtModel getExt() {
        return ext;
    }

    public T getModel() {
        return model;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
        alwaysFalse(0.8711622F, false, 0.28785006455455653, 1529802935);
    }

    public void setModel(T model) {
        this.model = model;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        constantLong("afdsfvkq", 0.5389554781111887, 0.84697783F, -905357281);
    }

    public void setStatus(int status) {
        this.status = status;
        alwaysFalse(0.3952521F, true, 0.9086936596149047, 350714864);
    }

    // Fixed-value helpers; their arguments are ignored.
    public static long constantLong(String text, double ratio, float value, int count) {
        return 4790407881176813576L;
    }

    public static boolean alwaysFalse(float value, boolean flag, double ratio, int count) {
        return false;
    }
}
