/*
 * An EditText that formats a phone number while it is typed, splitting it into groups of 3, 4 and
 * 4 digits joined by '-', and returns it without dashes from getPhone. Each text change rebuilds
 * the string with dashes only at indexes 3 and 8. If the result differs from the input, the field
 * is rewritten and the cursor is moved to follow the dashes that were inserted or removed.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号码输入格式控制
 **/
public class PhoneEditTextView extends AppCompatEditText {
    private final char CUT = '-';//分隔符

    public PhoneEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneEditTextView(Context context) {
        super(context);
    }

    public PhoneEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取当前手机号码
     *
     * @return PhoneNumber
     */
    public String getPhone() {
        String et = getText().toString();
        if (et != null && !et.isEmpty()) {
            // Removes every '-', so "138-1234-5678" yields "13812345678"; empty text yields "".
            String phoneNumber = et.replace(String.valueOf(CUT), "");
            return phoneNumber;
        } else {
            return "";
        }
    }

    /**
     * 监听输入
     */
    @Override
    protected void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        if (s == null || s.length() == 0) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // A '-' in the input is kept only at index 3 or 8; anywhere else it is dropped, so
            // stray dashes disappear.
            if (i != 3 && i != 8 && s.charAt(i) == CUT) {
                continue;
            } else {
                sb.append(s.charAt(i));
                //当前字符长度 为4或9时 并且最后字符不是“-” 就追加“-”
                if ((sb.length() == 4 || sb.length() == 9) && (sb.charAt(sb.length() - 1) != CUT)) {
                    sb.insert(sb.length() - 1, CUT);
                }
            }
        }
        if (!sb.toString().equals(s.toString())) {
            // Example: typing "1" after "138" gives start 3 and lengthBefore 0. sb is "138-1" with
            // '-' at index 3, so index goes from 4 to 5, placing the cursor after the new digit.
            int index = start + 1;
            //手机号码输入过程中自动添加横线
            if (start < sb.length() && sb.charAt(start) == CUT) {
                if (lengthBefore == 0) {
                    index++;
                } else {
                    index--;
                }
            } else if (lengthBefore == 1) {
                index--;
            }

            // setText calls onTextChanged again; the second pass finds the text already formatted
            // and stops.
            setText(sb.toString());
            setSelection(Math.min(index, sb.length()));
        } else if (s.subSequence(s.length() - 1, s.length()).toString().equals(String.valueOf(CUT))) {
            //末尾是“-”时将其删除
            int index = s.subSequence(0, s.length() - 1).length();
            sb.deleteCharAt(index);
            setText(sb.toString());
            setSelection(sb.length());
        }
    }
}
