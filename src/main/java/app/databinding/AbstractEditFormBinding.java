/*
 * Holds final references to the views of a form layout: title and subtitle text, four EditTexts, a
 * label, three arrow images, a TabTitleView and nineteen value TextViews. The protected
 * constructor stores each argument in the field of the same name. A subclass fills the form just
 * by passing its mapped views in parameter order, and callers then reach the views through these
 * public fields instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.wigdet.TabTitleView;

public abstract class AbstractEditFormBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    /**
     * First of the four text inputs; etName, etPhone, etAddress and etRemark are the only editable
     * views held here.
     */
    public final EditText etName;

    public final EditText etPhone;

    public final EditText etAddress;

    public final EditText etRemark;

    public final TextView tvLabel;

    public final ImageView ivArrowFirst;

    public final ImageView ivArrowSecond;

    public final ImageView ivArrowThird;

    public final TextView tvValueFirst;

    public final TextView tvValueSecond;

    public final TextView tvValueThird;

    public final TextView tvValueFourth;

    /**
     * Declared and passed between tvValueFourth and tvValueFifth, so subclasses must supply it at
     * that position in the constructor call.
     */
    public final TabTitleView tabTitle;

    public final TextView tvValueFifth;

    public final TextView tvValueSixth;

    public final TextView tvValueSeventh;

    public final TextView tvValueEighth;

    public final TextView tvValueNinth;

    public final TextView tvValueTenth;

    public final TextView tvValueEleventh;

    public final TextView tvValueTwelfth;

    public final TextView tvValueThirteenth;

    public final TextView tvValueFourteenth;

    public final TextView tvValueFifteenth;

    public final TextView tvValueSixteenth;

    public final TextView tvValueSeventeenth;

    public final TextView tvValueEighteenth;

    public final TextView tvValueNineteenth;

    /**
     * The thirty view arguments are positional and most share the TextView type, so swapping two
     * of them still compiles but wires the wrong view to a field; check any change against the
     * subclass call that supplies them.
     */
    protected AbstractEditFormBinding(Object bindingComponent, View view, int localFieldCount, TextView tvTitle, TextView tvSubtitle, EditText etName, EditText etPhone, EditText etAddress, EditText etRemark, TextView tvLabel, ImageView ivArrowFirst, ImageView ivArrowSecond, ImageView ivArrowThird, TextView tvValueFirst, TextView tvValueSecond, TextView tvValueThird, TextView tvValueFourth, TabTitleView tabTitle, TextView tvValueFifth, TextView tvValueSixth, TextView tvValueSeventh, TextView tvValueEighth, TextView tvValueNinth, TextView tvValueTenth, TextView tvValueEleventh, TextView tvValueTwelfth, TextView tvValueThirteenth, TextView tvValueFourteenth, TextView tvValueFifteenth, TextView tvValueSixteenth, TextView tvValueSeventeenth, TextView tvValueEighteenth, TextView tvValueNineteenth) {
        // localFieldCount tells ViewDataBinding how many observable local fields to track;
        // EditFormBinding2 passes 0.
        super(bindingComponent, view, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etAddress = etAddress;
        this.etRemark = etRemark;
        this.tvLabel = tvLabel;
        this.ivArrowFirst = ivArrowFirst;
        this.ivArrowSecond = ivArrowSecond;
        this.ivArrowThird = ivArrowThird;
        this.tvValueFirst = tvValueFirst;
        this.tvValueSecond = tvValueSecond;
        this.tvValueThird = tvValueThird;
        this.tvValueFourth = tvValueFourth;
        this.tabTitle = tabTitle;
        this.tvValueFifth = tvValueFifth;
        this.tvValueSixth = tvValueSixth;
        this.tvValueSeventh = tvValueSeventh;
        this.tvValueEighth = tvValueEighth;
        this.tvValueNinth = tvValueNinth;
        this.tvValueTenth = tvValueTenth;
        this.tvValueEleventh = tvValueEleventh;
        this.tvValueTwelfth = tvValueTwelfth;
        this.tvValueThirteenth = tvValueThirteenth;
        this.tvValueFourteenth = tvValueFourteenth;
        this.tvValueFifteenth = tvValueFifteenth;
        this.tvValueSixteenth = tvValueSixteenth;
        this.tvValueSeventeenth = tvValueSeventeenth;
        this.tvValueEighteenth = tvValueEighteenth;
        this.tvValueNineteenth = tvValueNineteenth;
    }
}
