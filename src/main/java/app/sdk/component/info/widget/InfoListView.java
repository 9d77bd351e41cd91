/*
 * Builds one JsonItemView row per entry from what setData or setJsonData receives, and each call
 * first removes all rows, so only the latest data is shown. All rows share the text size and the
 * value-click listener. The size is read when a row is built, so setTextSize changes only rows
 * built by later calls. The listener is read on each click, so it can be set before or after the
 * data.
 */
package app.sdk.component.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

import app.jsonviewer.item.JsonItemView;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Lists the entries of a JSON object (or array) one per row: the key on the left, the value on
 * the right. Nested objects and arrays are shown as their JSON text.
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(JsonItemView item);
    }

    private float textSize = JsonItemView.textSize;
    private OnValueClickListener valueClickListener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float sp) {
        this.textSize = sp;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    /**
     * Any data: JSON text, a JSONObject/JSONArray, or an object that is turned into JSON.
     */
    public void setData(Object data) {
        if (data == null) {
            removeAllViews();
            return;
        }
        setJsonData(data instanceof String || data instanceof JSONObject || data instanceof JSONArray
                ? data.toString() : QfqStringUtil.toJson(data));
    }

    public void setJsonData(String json) {
        removeAllViews();
        if (json == null) {
            return;
        }
        String text = json.trim();
        try {
            // Trimmed text that opens with "[" is read as an array whose rows are keyed by index,
            // so ["a",1] gives rows "[0]" with a and "[1]" with 1; any other text is tried as an
            // object.
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    // A JSON null element is shown as the text "null".
                    addRow("[" + i + "]", String.valueOf(array.opt(i)));
                }
            } else {
                JSONObject object = new JSONObject(text);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    addRow(key, String.valueOf(object.opt(key)));
                }
            }
        } catch (Exception e) {
            // Text that parses as neither an array nor an object becomes one row with an empty key
            // and the untrimmed input, such as "hello".
            addRow("", json);
        }
    }

    private void addRow(String key, String value) {
        JsonItemView item = new JsonItemView(getContext());
        item.setTextSize(textSize);
        item.hideIcon();
        item.setLeftText(key);
        item.setRightText(value);
        item.setRightTextClickListener(v -> {
            if (valueClickListener != null) {
                valueClickListener.onValueClick(item);
            }
        });
        addView(item);
    }
}
