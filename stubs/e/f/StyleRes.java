package e.f;

/** Stand-in for resource ids of an ad SDK that is not served: the fields the bytedance R files read. */
public final class StyleRes {
    /**
     * Never assigned, so each style id is 0 and names no style.
     */
    public static int
        EditTextStyle, Theme_Dialog_TTDownload, Theme_Dialog_TTDownloadOld, quick_option_dialog,
        tt_Widget_ProgressBar_Horizontal, tt_back_view, tt_custom_dialog, tt_dislikeDialog,
        tt_dislikeDialogAnimation, tt_dislikeDialog_new, tt_full_screen,
        tt_full_screen_interaction, tt_landing_page, tt_privacy_dialogTheme,
        tt_ss_popup_toast_anim, tt_wg_insert_dialog, tt_widget_gifView;
}
