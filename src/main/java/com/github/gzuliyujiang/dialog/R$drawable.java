/*
 * Declares twelve consecutive int constants, 2131231002 through 2131231013, in a final class whose
 * private constructor blocks instantiation. Each literal is inlined into referencing classes, so a
 * changed value needs them recompiled.
 */
package com.github.gzuliyujiang.dialog;

public final class R$drawable {
   
    public static final int notification_action_background = 2131231002;
    public static final int notification_bg = 2131231003;
    public static final int notification_bg_low = 2131231004;
    public static final int notification_bg_low_normal = 2131231005;
    public static final int notification_bg_low_pressed = 2131231006;
    public static final int notification_bg_normal = 2131231007;
    public static final int notification_bg_normal_pressed = 2131231008;
    public static final int notification_icon_background = 2131231009;
    public static final int notification_template_icon_bg = 2131231010;
    public static final int notification_template_icon_low_bg = 2131231011;
    public static final int notification_tile_bg = 2131231012;
    public static final int notify_panel_notification_icon_bg = 2131231013;

    /**
     * Private, so the class is only reached through its static fields.
     */
    private R$drawable() {
    }
}
