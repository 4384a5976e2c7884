/*
 * Static Android helpers that check for a running service, turn drawables into bitmaps, launch
 * another app, validate JSON, read asset text, pull image URLs out of HTML and resolve a device
 * id. extractImageUrls merges the results of extractSrcUrls, a substring scan and an img-tag regex
 * into one set, so duplicates collapse and order is lost. getDeviceId caches its result in the
 * static deviceId field. It tries the stored AppSettings id first, then the system ANDROID_ID,
 * then a time-based fallback.
 */
package app.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.landanex.box.application.MyApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.StringUtils;

public class AppUtils {

    /**
     * Cached by getDeviceId; once it is non-empty, later calls return it without further lookups.
     */
    public static String deviceId;

    public static boolean flag;

    /**
     * Looks at no more than 200 running services and compares each class name exactly with
     * ServiceName, so a short name without its package does not match.
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(200);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString()
                    .equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A BitmapDrawable gives its own bitmap; any other Drawable (an adaptive launcher icon) is drawn
     * into a new bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            // The bounds must cover the new bitmap before draw, or the drawable paints at whatever
            // bounds it had before.
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        }
        BitmapDrawable bd = (BitmapDrawable) drawable;
        return bd.getBitmap();
    }
    /**
     * If the package has no launcher activity, getLaunchIntentForPackage returns null and
     * nothing is launched.
     */
    public static void launchApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static boolean isValidJson(String value) {
        // Null or empty text is rejected without parsing; after that, only a JsonParseException
        // from the parser maps to false.
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        try {
            new JsonParser().parse(value);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    public static String readAssetFile(Activity activity, String file) throws IOException {
        try {
            InputStream is = activity.getAssets().open(file);
            InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = "";
            String res = "";
            while ((line = reader.readLine()) != null) {
                // Each line gets a trailing newline, so any original line breaks come back as \n
                // and a non-empty file always ends with one.
                res += line + "\n";
            }
            is.close();
            return res;
        } catch (Throwable e) {
            // Any failure, including an IOException from open, is rethrown unchanged through
            // sneakyThrow; the throw keyword here is never reached because sneakyThrow always
            // throws.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static List<String> extractSrcUrls(String tag) {
        String src;
        List<String> list = new ArrayList<>();
        Pattern p = Pattern.compile("src=\"(.*?)\"");
        Matcher matcher = p.matcher(tag);
        while (matcher.find()) {
            src = matcher.group(1);
            if (StringUtils.isEmpty(src)) {
            } else {
                if (src.startsWith("http")) {
                    list.add(src);
                } else {
                    src = "http:" + src;
                    list.add(src);
                }
            }
        }
        return list;
    }


    public static List<String> extractImageUrls(String html) {


        String remove;
        Set<String> set = new HashSet<>();
        List<String> list = null;
        set.addAll(extractSrcUrls(html));
        int i = 0;
        String content = html;
        // Up to 100 rounds. Each round takes the first http and the first jpg, or else the first
        // of the other extensions, tried in this order only while none has been found, and cuts
        // out the text between them.
        for (; i < 100; i++) {
            String str;
            int start = content.indexOf("http");
            int end = content.indexOf("jpg");
            if (end == -1) end = content.indexOf(".png");
            if (end == -1) end = content.indexOf("=png");
            if (end == -1) end = content.indexOf(".jpeg");
            if (end == -1) end = content.indexOf("=jpeg");
            if (end == -1) end = content.indexOf("bmp");
            if (end == -1) end = content.indexOf("gif");
            if (end == -1) end = content.indexOf("webp");
            // Both positions must be past index 0, with http before the extension; otherwise the
            // scan stops.
            if (start > 0 && end > 0 && start < end) {
                //如果有http 和 JPG 且http 在jpg的前面的话

                String urlStr = content.substring(start, end + 3);
                if (urlStr.length() > 180) {
                    //片段过长，不当作链接，只去掉这个http后继续查找
                    content = content.replaceFirst("http", "");
                } else {
                    // Removing every copy of urlStr lets the next round find the following link.
                    // If decoding fails, the raw text is added instead.
                    content = content.replace(urlStr, "");
                    str = urlStr;
                    try {
                        str = URLDecoder.decode(str, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    set.add(str);
                }
            } else {
                break;
            }

        }
        // The img regex runs on the text left after the scan, so links already cut out are not
        // matched again.
        Pattern p = Pattern.compile("<img.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(content);
        remove = "";
        String str;

        while (matcher.find()) {
            // remove gathers every tag matched so far, and the src pattern is run over all of it
            // each time, so earlier tags are found again; the set absorbs those repeats.
            remove += "," + matcher.group();
            Pattern p2 = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)");
            Matcher matcher2 = p2.matcher(remove);

            while (matcher2.find()) {
                str = matcher2.group(1);
                try {
                    str = URLDecoder.decode(str, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                set.add(str);
            }
        }
        // Returns null rather than an empty list when nothing was found. The result can still be
        // an empty list when every entry fails the http-prefix and .js checks.
        if (set.size() == 0) {
            list = null;
        } else {
            list = new ArrayList<>();

            for (String st : set) {
                if (StringUtils.isEmpty(st)) {

                } else {
                    if (st.startsWith("http") && !st.endsWith(".js")) {
                        list.add(st);
                    }
                }

            }
        }

        return list;
    }

    public static String getDeviceId(){
        if(TextUtils.isEmpty(deviceId)){
            deviceId = AppSettings.instance.getAndroidId();
        }
        if(TextUtils.isEmpty(deviceId)){
            try {
                deviceId = Settings.Secure.getString(MyApp.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An id that is still empty, or equal to the fixed value compared here, becomes unknown_
        // plus the current milliseconds. It is kept only in the static field and is not saved to
        // AppSettings here.
        if(TextUtils.isEmpty(deviceId) ||"0000000000000000".equals(deviceId)){
            deviceId = "unknown_" + System.currentTimeMillis();
        }
        return deviceId;
    }
}
