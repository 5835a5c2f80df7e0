/*
 * Holds the list of autocomplete suggestions a lookup returns, each a text and highlight pair.
 * AutoComplete.parse builds one suggestion from a tab-separated line and returns null for a line
 * with no usable content, so callers can skip such lines.
 */
package com.seldatix.infochatter3.client.module.chat.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class AutoCompleteResponse implements BaseResponse {
    private List<AutoComplete> autoCompletes;

    @Getter
    @Setter
    @ToString
    @Builder(toBuilder = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class AutoComplete {
        private String text;
        private String highlight;

        /**
         * Parses a tab-separated "text\thighlight" line; returns null when both parts are empty.
         */
        public static AutoComplete parse(String inline) {
            if (inline == null) {
                return null;
            }

            String text = null;
            String highlight = null;

            // String.split drops trailing empty strings, so "abc\t" yields ["abc"] and highlight
            // stays null, while "\tx" yields ["", "x"], giving a null text and highlight x; a
            // third column, as in "a\tb\tc", is ignored.
            String[] split = inline.split("\\t");
            if (0 < split.length) {
                text = emptyToNull(split[0]);
            }

            if (1 < split.length) {
                highlight = emptyToNull(split[1]);
            }

            // Empty input yields [""] and "\t" yields an empty array, so both parts stay null and
            // null is returned instead of an empty object.
            if (text == null && highlight == null) {
                return null;
            }

            AutoComplete ret = new AutoComplete();
            ret.setText(text);
            ret.setHighlight(highlight);

            return ret;
        }

        private static String emptyToNull(String s) {
            return (s == null || s.length() == 0) ? null : s;
        }
    }
}
