/*
 * One proofreading finding plus view state; the adapter reads error_word, right_words,
 * subClassCode and errorType or type, and writes selected.
 */
package jp.wasabeef.richeditor;

import java.util.List;

public class ProofreadItem {

    public int offset;
    public String confidence;
    public String model;
    public String type;//错误类型
    public String subClass;// 具体错误类型
    public String subClassCode;// 具体错误类型编码
    public String error_word;//错误词语
    public List<String> right_words;//纠正的词语
    public String errorType;// 错误类型

    public boolean selected = false;//是否选中
    public int appearCount = 0;//出现次数
    public String leftString = "";//左、右子字符串
    public String rightString = "";
}
