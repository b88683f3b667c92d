/*
 * Prepares text by deleting ASCII letters, then turning commas, full stops, hyphens, slashes,
 * newlines and straight quotes into spaces and dropping curly quotes and ①.
 */
package app.ui;

public class TextCleaner {

    /**
     * 清理文本，删除其中的拉丁字母，并把多种标点（如中英文逗号、各类句号、短横线、斜杠等）
     * 替换为空格或删除。
     *
     * @param text 待清理的文本
     * @return 清理后的文本
     */
    public String cleanText(String text) {
        // 删除所有拉丁字母
        String cleanedText = stripLatinLetters(text);

        // 匹配并替换标点符号
        cleanedText = cleanedText.replace(",", " ")
                .replace("，", " ")
                .replace("①", "")
                .replace(".", " ")
                .replace("。", " ")
                .replace("-", " ")
                .replace("/", " ")
                .replace("\n", " ")
                .replace("\"", " ")
                .replace("\"", " ")
                .replace("“", "")
                .replace("”", ""); // 删除引号但不添加空格

        return cleanedText;
    }

    /**
     * Only ASCII A to Z in either case match, so "ab中c" becomes "中", while accented letters such
     * as é stay.
     */
    public final String stripLatinLetters(String text) {
        // 删除所有大小写拉丁字母
        return text.replaceAll("[a-zA-Z]", "");
    }
}
