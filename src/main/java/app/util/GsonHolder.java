/*
 * Shares one Gson instance that parses in lenient mode, accepting JSON that strict parsing
 * rejects.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder {
    public static final Gson gson = new GsonBuilder()
            .setLenient() // 设置宽容模式
            .create();
}
