/*
 * Sends tagged messages to Android's log and pretty-prints JSON for it. formatJson walks the text
 * once, breaking lines and indenting with tabs around brackets and commas that sit outside string
 * literals; logJson logs that result under a fixed tag.
 */
package app.util;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {

    public static void setConsoleEnabled(boolean enabled) {
    }

    public static void setFileEnabled(boolean enabled) {
    }

    /**
     * The varargs become one bracketed list: logInfo("T", "a", 1) logs "[a, 1]".
     */
    public static void logInfo(String tag,Object... objects) {
        Log.i(tag, Arrays.toString(objects));
    }

    public static void logError(String str, Object... obj) {
        Log.e(str, Arrays.toString(obj));
    }

    public static void logJson(String jsonFormat) {
        Log.i("HttpData--->", formatJson(jsonFormat));
    }
    /**
     * Example: {"a":[1,2]} becomes "{", a tab and "a":[, two tabs and "1,", two tabs and "2", a
     * tab and "]", then "}", each on its own line. Existing whitespace is copied as is, and null
     * or "" gives "".
     */
    public static String formatJson(String json) {
        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        int indentCount = 0;
        boolean inQuotes = false;
        char prevChar = 0;
        // inQuotes records whether the scan is inside a string, so brackets and commas there stay
        // inline; prevChar holds the previous character for the backslash checks.
        for (int i = 0; i < json.length(); i++) {
            char currentChar = json.charAt(i);
            if (currentChar == '{' || currentChar == '[') {
                result.append(currentChar);
                if (!inQuotes) {
                    result.append('\n');
                    indentCount++;
                    appendIndent(result, indentCount);
                }
            }else if (currentChar == '}' || currentChar == ']') {
                if (!inQuotes) {
                    result.append('\n');
                    // Decrementing before indenting puts the closing bracket at its opener's
                    // level.
                    indentCount--;
                    appendIndent(result, indentCount);
                }
                result.append(currentChar);
            }else if (currentChar == '"') {
                // 处理转义引号的情况
                if (prevChar != '\\') {
                    // A quote preceded by a backslash stays part of the string and does not end
                    // it.
                    inQuotes = !inQuotes;
                }
                result.append(currentChar);
            }else if (currentChar == ',') {
                result.append(currentChar);
                // 处理双引号内的逗号、换行处理
                if (prevChar != '\\' && !inQuotes) {
                    result.append('\n');
                    appendIndent(result, indentCount);
                }
            }else {
                result.append(currentChar);
            }
            prevChar = currentChar;
        }
        return result.toString();
    }

    /**
     * Appends one tab per level; zero or a negative count appends nothing.
     */
    public static void appendIndent(StringBuilder result, int indentCount) {
        for (int i = 0; i < indentCount; i++) {
            result.append('\t');
        }
    }
}
