/*
 * Turns Chinese commas and full stops, slashes, newlines and straight or curly double quotes into
 * ASCII commas and drops ①, so "a，b。" becomes "a,b,". Null text throws.
 */
package app.ui;

public class PunctuationNormalizer {

    /**
     * 将文本中的可能的标点符号规范化，仅进行标点转换，不添加或删除空格。
     *
     * @param text 待规范化的文本
     * @return 规范化后的文本
     */
    public String normalizePunctuation(String text) {
        // 将各种不同种类的标点转换为标准形式，不处理空格
        return text.replace("，", ",")
                .replace("①", "")
                .replace("。", ",")
                .replace("/", ",")
                .replace("\n", ",")
                .replace("\"", ",")
                .replace("\"", ",")
                .replace("“", ",")
                .replace("”", ",");
    }

}
