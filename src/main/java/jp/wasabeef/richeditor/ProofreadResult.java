/*
 * Response wrapper; success means code equals the string "200", and hasData is false for a null or
 * empty list.
 */
package jp.wasabeef.richeditor;

import java.util.List;

public class ProofreadResult {
    public String code;
    public String msg;
    public List<ProofreadItem> datas;

    public boolean isSuccess() {
        return "200".equals(code);
    }

    public boolean hasData() {
        return datas != null && datas.size() > 0;
    }
}
