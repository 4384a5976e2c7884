/*
 * Null-tolerant helpers: a regex group lookup and a non-empty collection test.
 */
package app.util;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small checks on downloaded text and lists.
 */
public class CheckUtils {

    /**
     * The first capture group of the first match of regex in text, or "" when nothing matches.
     */
    public static String matchGroup(String text, String regex) {
        if (text == null) {
            return "";
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // A regex with no group, or a group that took no part in the match, also gives ""; for the
        // text id=42 and the regex id=(\d+) the result is 42.
        return matcher.find() && matcher.groupCount() >= 1 && matcher.group(1) != null ? matcher.group(1) : "";
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
