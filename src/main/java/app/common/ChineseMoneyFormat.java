/*
 * Turns a double amount into an uppercase Chinese money string. toChineseMoney formats the value
 * with up to three decimals. formatIntegerPart then writes the digits before the point with place
 * units, and formatFractionPart writes the digits after it with 角, 分 and 厘. Both collapse runs of
 * zero with replaceAllRepeatedly and drop a trailing 零. Negative values get a 负 prefix through
 * recursion, and integer parts longer than 12 digits give an empty string.
 */
package app.common;

import java.text.DecimalFormat;

/**
 * 将阿拉伯数字金额转换成中文数字大写金额
 */
public class ChineseMoneyFormat {

    // 存放大写数字
    public static final String[] digitChars = {"零", "壹", "贰", "叁", "肆", "伍",
            "陆", "柒", "捌", "玖"};

    // 存放单位
    public static final String[] unitChars = {"", "拾", "佰", "仟", "万", "拾", "佰", "仟",
            "亿", "拾", "佰", "仟"};

    // 存放小数位单位
    public static final String[] fractionUnits = {"厘", "分", "角"};

    // 重复片段替换
    public static String replaceAllRepeatedly(String string, String regex,
                                               String replacement) {
        // Repeats replaceAll until the text no longer occurs, because one pass can leave a new
        // match: 零零零 becomes 零零 after the first pass. indexOf treats the pattern as literal text
        // while replaceAll treats it as a regex; every pattern passed in this class is plain
        // Chinese text.
        while (string.indexOf(regex) != -1) {
            string = string.replaceAll(regex, replacement);
        }
        return string;
    }

    // 处理小数位前片段
    public static String formatIntegerPart(String value) {
        int fractionIndex = value.indexOf(".");
        String temp = (fractionIndex != -1) ? value.substring(0, fractionIndex) : value;
        StringBuffer chineseBuffer = new StringBuffer();
        String reverse = new StringBuffer(temp).reverse().toString();
        // Position i in the reversed digits takes unitChars[i], and the unit is appended before
        // the digit. Because each unit and digit is one character, reversing the buffer gives
        // digit-then-unit order. Example: 105 reversed is 501, which builds 伍拾零佰壹; reversed, that
        // is 壹佰零拾伍, and 零拾 then collapses to give 壹佰零伍.
        for (int i = 0; i < reverse.length(); i++) {
            chineseBuffer.append(unitChars[i]);
            // Subtracting 48 maps the characters '0'..'9' to 0..9, so the text must hold digits
            // only, and the 12 entries of unitChars cap it at 12 digits.
            chineseBuffer.append(digitChars[reverse.charAt(i) - 48]);
        }
        String chineseString = chineseBuffer.reverse().toString();
        chineseString = replaceAllRepeatedly(chineseString, "零拾", "零");
        chineseString = replaceAllRepeatedly(chineseString, "零佰", "零");
        chineseString = replaceAllRepeatedly(chineseString, "零仟", "零");
        chineseString = replaceAllRepeatedly(chineseString, "零万", "万");
        chineseString = replaceAllRepeatedly(chineseString, "零亿", "亿");
        chineseString = replaceAllRepeatedly(chineseString, "零零", "零");
        chineseString = replaceAllRepeatedly(chineseString, "亿万", "亿");
        // Drops one trailing 零, so 100 ends as 壹佰 instead of 壹佰零. An integer part of 0 becomes an
        // empty string here.
        chineseString = chineseString.lastIndexOf("零") == chineseString.length() - 1 ? chineseString
                .substring(0, chineseString.length() - 1) : chineseString;
        return chineseString;
    }

    // 处理小数位后片段
    public static String formatFractionPart(String value) {
        int fractionPointIndex = value.indexOf(".");
        if (fractionPointIndex == -1) {
            return "";
        }
        String temp = value.substring(value.indexOf(".") + 1);
        StringBuffer chineseBuffer = new StringBuffer();
        String reverse = new StringBuffer(temp).reverse().toString();
        for (int i = 0; i < reverse.length(); i++) {
            // The unit index is offset by the digit count so that the first digit after the point
            // always gets 角. Example: .25 reversed is 52, which builds 分伍角贰; reversed, that gives
            // 贰角伍分.
            if (reverse.length() == 1) {
                chineseBuffer.append(fractionUnits[i + 2]);
                chineseBuffer.append(digitChars[reverse.charAt(i) - 48]);
            } else if (reverse.length() == 2) {
                chineseBuffer.append(fractionUnits[i + 1]);
                chineseBuffer.append(digitChars[reverse.charAt(i) - 48]);
            } else if (reverse.length() >= 3) {
                chineseBuffer.append(fractionUnits[i]);
                chineseBuffer.append(digitChars[reverse.charAt(i) - 48]);
            }
        }
        String chineseString = chineseBuffer.reverse().toString();
        chineseString = replaceAllRepeatedly(chineseString, "零角", "零");
        chineseString = replaceAllRepeatedly(chineseString, "零分", "零");
        chineseString = replaceAllRepeatedly(chineseString, "零厘", "零");
        chineseString = replaceAllRepeatedly(chineseString, "零零", "零");
        chineseString = chineseString.lastIndexOf("零") == chineseString.length() - 1 ? chineseString
                .substring(0, chineseString.length() - 1) : chineseString;
        return chineseString;
    }

    /**
     * 把阿拉伯数字金额转换成中文数字大写金额
     */
    public static String toChineseMoney(double value) {
        if (value < 0) {
            return "负" + toChineseMoney(-value);
        }
        // #0.### keeps at most three decimals and no trailing zeros, with no grouping, so 12.50
        // formats as 12.5 and 3.0 as 3 with no point.
        DecimalFormat df = new DecimalFormat("#0.###");
        String string = df.format(value);
        int fractionPointIndex = string.indexOf(".");
        if(fractionPointIndex != -1 &&
                string.substring(0, fractionPointIndex).length() > 12){
            System.out.println("数字太大，不能完成转换！");
            return "";
        }
        String chineseString = "";
        String integerPart = "";
        String fractionPart = "";
        String word = "";
        // When there is a point, 元 joins the two parts; without one, 元整 marks a whole amount.
        if(fractionPointIndex != -1){
            word = "元";
        }else{
            if(string.length() > 12){
                System.out.println("数字太大，不能完成转换！");
                return "";
            }
            word = "元整";
        }
        integerPart = formatIntegerPart(string);
        fractionPart = formatFractionPart(string);
        // An empty result, as for 0, becomes 零元整. When only the integer part is zero, as for 0.5,
        // the text starts with 元 (元伍角), and the next step strips it to give 伍角.
        chineseString = (integerPart + fractionPart).isEmpty() ? "零元整" : integerPart + word + fractionPart;
        if(chineseString.startsWith("元"))
            chineseString = chineseString.substring(1, chineseString.length());
        return chineseString;
    }

}
