/*
 * Grid cell for media that adds a duration label to the base media cell. The label is styled once,
 * in the constructor, from the global selector item text style. Each style value is applied only
 * when StyleValueUtils accepts it, so rejected values leave the layout's own defaults. The text is
 * rewritten on every bind.
 */
package app.picture.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

import app.picture.listener.OnMediaItemClickListener;
import app.picture.style.ItemTextStyle;
import app.picture.utils.StyleValueUtils;
import app.picture.utils.TimeFormatUtils;

public class MediaDurationViewHolder extends BaseMediaViewHolder {
    private final TextView tvDuration;

    public MediaDurationViewHolder(View itemView, OnMediaItemClickListener onItemClick) {
        super(itemView, onItemClick);

        tvDuration = itemView.findViewById(R.id.tv_duration);
        ItemTextStyle config = MediaSelectorConfig.selectorStyle.getItemTextStyle();
        int drawableLeft = config.getDrawableLeft();
        // A drawable accepted here is placed at the start side, so it follows right-to-left
        // layouts.
        if (StyleValueUtils.isValidValue(drawableLeft)) {
            tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, 0, 0, 0);
        }
        int textSize = config.getTextSize();
        if (StyleValueUtils.isValidSize(textSize)) {
            tvDuration.setTextSize(textSize);
        }
        int textColor = config.getTextColor();
        if (StyleValueUtils.isValidValue(textColor)) {
            tvDuration.setTextColor(textColor);
        }
        int backgroundRes = config.getBackgroundResource();
        if (StyleValueUtils.isValidValue(backgroundRes)) {
            tvDuration.setBackgroundResource(backgroundRes);
        }
        int[] rules = config.getLayoutRules();
        // Custom rules apply only when the label sits in a RelativeLayout, because the cast below
        // needs RelativeLayout.LayoutParams.
        if (StyleValueUtils.isNotEmpty(rules) && tvDuration.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            //先清除默认的底部对齐规则，再按数组添加规则
            ((RelativeLayout.LayoutParams) tvDuration.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Each int is added as a RelativeLayout verb with no anchor view, for example
            // ALIGN_PARENT_TOP pins the label to the top.
            for (int rule : rules) {
                ((RelativeLayout.LayoutParams) tvDuration.getLayoutParams()).addRule(rule);
            }
        }
    }

    @Override
    public void bind(LocalMedia media, int position) {
        // The base cell is bound first, then the duration text is set from the media's duration.
        super.bind(media, position);
        tvDuration.setText(TimeFormatUtils.formatDuration(media.getDuration()));
    }
}
