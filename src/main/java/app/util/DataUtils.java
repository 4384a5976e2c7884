/*
 * Static helpers: whole-file asset reads through the application's AssetManager and a one-shot
 * regex extraction.
 */
package app.util;

import com.landanex.lib.BaseApp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reading bundled text files and picking a piece out of a text.
 */
public final class DataUtils {

    private DataUtils() {
    }

    /** The UTF-8 text of the asset file, or "" when it is missing or unreadable. */
    public static String readFile(String assetName) {
        try (InputStream in = BaseApp.getContext().getAssets().open(assetName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset throws IOException, which becomes "" just as an empty file would.
            return "";
        }
    }

    /** The first group of the first match of the pattern in the text, or "" when nothing matches. */
    public static String findFirst(String text, String pattern) {
        if (text == null) return "";
        // DOTALL lets . cross line breaks, so a group can span several lines of a page.
        Matcher m = Pattern.compile(pattern, Pattern.DOTALL).matcher(text);
        if (!m.find()) return "";
        // With no group the whole match is returned, unlike CheckUtils.matchGroup, which gives ""
        // in that case.
        return m.groupCount() > 0 ? m.group(1) : m.group();
    }
}
