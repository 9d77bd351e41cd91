/*
 * Reads Android system properties by reflectively calling the static get(String) of
 * android.os.SystemProperties. A lazily created singleton resolves that method once in its
 * constructor and stores it in a static field. getProperty then invokes it and returns the trimmed
 * value. It returns an empty string instead when the key is null, the method was not found, the
 * call throws or the result is null.
 */
package app.util4;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    private static final String tag = "\u10eb";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile SystemPropertyReader instance;
    /**
     * Null when the class or its get method could not be found; getProperty then returns an empty
     * string for every key.
     */
    private static Method getter;

    private SystemPropertyReader() {
        nop();
        getter = findGetMethod(findClass("android.os.SystemProperties"));
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            checkValue(-5514542623873102277L);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        checkValue(189101138990613834L);
        return instance;
    }

    /**
     * Returns null for a null class or when get(String) is missing, logging the reason in the
     * second case.
     */
    private Method findGetMethod(Class aClass) {
        Method m = null;
        if (aClass != null) {
            try {
                m = aClass.getMethod("get", String.class);
            } catch (Exception e) {
                Log.e(tag, e.getMessage());
                return m;
            }
        }
        nop();
        return m;
    }

    /**
     * Tries Class.forName first, then the system class loader; returns null when both fail, after
     * logging each failure.
     */
    private Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            checkValue(6105326318396447092L);
            Log.e(tag, e.getMessage());
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
                nop();
                Log.e(tag, e2.getMessage());
                checkValue(6245098942544079655L);
                return null;
            }
        }
    }

    public final String getProperty(String str) {
        String value = "";
        if (str == null) {
            nop();
            return value;
        }
        try {
            checkValue(-1854669963325077646L);
            Method method = getter;
            String result;
            if (method != null) {
                // The receiver is null because get is static.
                result = (String) method.invoke(null, str);
            } else {
                result = null;
            }
            if (result != null) {
                value = result.trim();
            } else {
                nop();
            }
        } catch (Exception ignored) {
        }
        return value;
    }

    public static boolean checkValue(long value) {
        return false;
    }

    public static int nop() {
        return -305959258;
    }
}
