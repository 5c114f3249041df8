/*
 * Builds a labelled input row by inflating a layout into this LinearLayout and wiring its title,
 * edit field, divider and required-mark label. initViews reads the styled attributes once, at
 * construction, and applies colors, hint, length limit, focus flags and margin. It then picks an
 * input mode from the type attribute. Afterwards callers reach the row through two optional
 * listeners, one for clicks on the edit field and one for each finished text change, and through
 * setters that act on the inner views directly.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;

public class EditTextHelper extends LinearLayout {

    /**
     * Set once in initViews from the inflated layout; getET and getTV hand out these same
     * instances, so callers can change them directly.
     */
    private EditText editText;
    private TextView titleView;
    private TextView mustLabel;

    /**
     * Either listener may stay null because the handlers check before calling it; calling a setter
     * again replaces the earlier listener.
     */
    private OnEditClickListener editClickListener;
    private TextChangeListener textChangeListener;

    public EditTextHelper(Context context) {
        this(context, null);
    }

    public EditTextHelper(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextHelper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls in initViews search inside this row.
        View view = LayoutInflater.from(context).inflate(2131493314, this);
        initViews(view, context, attrs);
    }

    private void initViews(View view, Context context, @Nullable AttributeSet attrs) {
        titleView = (TextView) view.findViewById(R.id.edittext_title);
        editText = (EditText) view.findViewById(R.id.helper_edit);
        View divider = (View) view.findViewById(R.id.divider);
        mustLabel = view.findViewById(R.id.tv_must_label);

        // Attributes are read by position in the EditTextHelper styleable; recycle must come after
        // the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextHelper);
        String title = typedArray.getString(12);
        String editHint = typedArray.getString(5);
        int titleColor = typedArray.getColor(11, ContextCompat.getColor(context, 2131100069));
        int editColor = typedArray.getColor(0, ContextCompat.getColor(context, 2131100069));
        int hintColor = typedArray.getColor(4, ContextCompat.getColor(context, 2131100074));
        int dividerColor = typedArray.getColor(13, ContextCompat.getColor(context, 2131099649));
        // type defaults to 0, the plain-text branch below; editMaxLength defaults to
        // Integer.MAX_VALUE, so the length filter is no limit in practice; editMaxLines 0 skips
        // setMaxLines.
        int type = typedArray.getInt(6, 0);
        int editMaxLength = typedArray.getInt(9, Integer.MAX_VALUE);
        int editMaxLines = typedArray.getInt(10, 0);
        // editFocus feeds setFocusable and isFocusable feeds setFocusableInTouchMode, so the two
        // attributes are applied separately.
        boolean editFocus = typedArray.getBoolean(3, true);
        boolean labelVisiable = typedArray.getBoolean(7, true);
        boolean isFocusable = typedArray.getBoolean(2, true);
        boolean isHideDivide = typedArray.getBoolean(14, false);
        int editMarginStart = typedArray.getDimensionPixelSize(1, getResources().getDimensionPixelSize(2131165395));
        typedArray.recycle();

        // A missing title is shown as an empty string instead of passing null to setText.
        if (title == null) {
            title = "";
        } else if (editHint == null) {
            editHint = "";
        }
        if (isHideDivide) {
            divider.setVisibility(View.GONE);
        }
        editText.setTextColor(editColor);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        divider.setBackgroundColor(dividerColor);
        editText.setHint(editHint);
        if (editMaxLines > 0) editText.setMaxLines(editMaxLines);
        if (!labelVisiable) mustLabel.setVisibility(GONE);
        editText.setHintTextColor(hintColor);
        // setFilters replaces the whole filter array, including any filters set by the inflated
        // layout.
        InputFilter[] filters = {new InputFilter.LengthFilter(editMaxLength)};
        editText.setFilters(filters);
        editText.setFocusable(editFocus);
        editText.setFocusableInTouchMode(isFocusable);

        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // The new params copy the current width and height; CENTER_VERTICAL only takes effect when
        // the EditText's parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(editText.getLayoutParams());
        layoutParams.setMarginStart(editMarginStart);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        editText.setLayoutParams(layoutParams);

        switch (type) {
            case -2:// 小数
                // Accepts digits and a decimal point, with no sign.
                editText.setKeyListener(new DigitsKeyListener(false, true));
                InputFilter filterDou = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Returning null keeps the typed text and returning "" drops it. A '.'
                        // typed into an empty field becomes "0.". Once the text has a dot with two
                        // characters after it, e.g. "12.34" where the substring from the dot is
                        // ".34" of length 3, every further insertion is dropped, even one before
                        // the dot. At nine characters only '.' is still accepted. Deletions still
                        // go through, since their source is already empty.
                        if (source.equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }
                        if (dest.toString().contains(".")) {
                            int index = dest.toString().indexOf(".");
                            int mlength = dest.toString().substring(index).length();
                            if (mlength == 3) {
                                return "";
                            }
                        }
                        if (dest.toString().length() == 9 && !source.equals(".")) {
                            return "";
                        }
                        return null;
                    }

                };
                editText.setFilters(new InputFilter[]{filterDou});
                break;
            case 0:// 普通文本
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1: // 整数
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:// 多行文本
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
            case -1:// 身份证
                // Restricts typing to digits plus X or x.
                KeyListener numberKeyListener = new NumberKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'X', 'x'};
                    }

                    @Override
                    public int getInputType() {
                        return -1;
                    }
                };
                editText.setKeyListener(numberKeyListener);
                break;
        }
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    editClickListener.onEditClick();
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or single-line text sits at the end of the row; once the text wraps to
                // more than one line it switches to start alignment.
                if (ObjectUtils.isEmpty(editable)) {
                    editText.setGravity(Gravity.END);
                } else if (editText.getLineCount() > 1) {
                    editText.setGravity(Gravity.START);
                } else {
                    editText.setGravity(Gravity.END);
                }
                if (textChangeListener != null) {
                    // The listener gets the untrimmed text, unlike getEditString.
                    textChangeListener.onTextChanged2(editable.toString());
                }
            }
        });
    }

    public EditText getET() {
        return editText;
    }

    /**
     * Leading and trailing whitespace is removed, so a field holding only spaces returns "".
     */
    public String getEditString() {
        return editText.getText().toString().trim();
    }

    public TextView getTV() {
        return titleView;
    }

    public void setEditFocus(boolean isfocus) {
        editText.setFocusable(isfocus);
        editText.setFocusableInTouchMode(isfocus);
    }

    public void setEditString(String text) {
        editText.setText(text);
    }

    /**
     * setInputType installs a key listener for the given type, replacing the decimal or ID-card
     * listener that initViews chose for types -2 and -1.
     */
    public void setEditType(int type) {
        editText.setInputType(type);
    }


    /**
     * Limits the field's width in ems; the number of characters is limited only by the InputFilter
     * set in initViews.
     */
    public void setMaxSize(int maxEms) {
        editText.setMaxEms(maxEms);
    }

    /**
     * length is a cursor offset and must lie within the current text, otherwise setSelection
     * throws IndexOutOfBoundsException.
     */
    public void setSelection(int length) {
        editText.setSelection(length);
    }

    public void setTextChangeListenr(TextChangeListener textChange) {
        textChangeListener = textChange;
    }

    public interface TextChangeListener {
        void onTextChanged2(String text);
    }

    /**
     * Overrides the label visibility taken from the attribute; GONE also removes the label's
     * space.
     */
    public void setTextMustVisiable(boolean isShow) {
        if (!isShow) {
            mustLabel.setVisibility(View.GONE);
        } else {
            mustLabel.setVisibility(View.VISIBLE);
        }
    }


    public void setonEditClickListener(OnEditClickListener listener) {
        this.editClickListener = listener;
    }

    public interface OnEditClickListener {

        void onEditClick();
    }

}
