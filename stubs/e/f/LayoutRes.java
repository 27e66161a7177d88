package e.f;

/** Stand-in for resource ids of an ad SDK that is not served: the fields the bytedance R files read. */
public final class LayoutRes {
    /**
     * All ids stay 0 rather than real resource ids, so inflating any of these layouts through
     * LayoutInflater fails, since 0 names no resource.
     */
    public static int
        tt_activity_ttlandingpage, tt_activity_ttlandingpage_playable,
        tt_activity_videolandingpage, tt_activity_website, tt_backup_ad, tt_backup_ad1,
        tt_backup_ad2, tt_backup_ad_round_top_right, tt_backup_banner_layout1,
        tt_backup_banner_layout2, tt_backup_banner_layout3, tt_backup_banner_layout4,
        tt_backup_banner_layout4_video, tt_backup_draw, tt_backup_feed_horizontal,
        tt_backup_feed_img_group, tt_backup_feed_img_small, tt_backup_feed_vertical,
        tt_backup_feed_video, tt_backup_full_reward, tt_backup_insert_layout1,
        tt_backup_insert_layout2, tt_backup_insert_layout2_3, tt_backup_insert_layout2_image_1_1,
        tt_backup_insert_layout3, tt_backup_insert_layout3_2_image_191_1,
        tt_backup_insert_layout3_2_image_1_1, tt_browser_download_layout, tt_browser_titlebar,
        tt_browser_titlebar_for_dark, tt_custom_dailog_layout, tt_dialog_listview_item,
        tt_dislike_dialog_layout, tt_insert_ad_layout, tt_install_dialog_layout,
        tt_native_video_ad_view, tt_native_video_img_cover_layout,
        tt_pangle_ad_banner_layout_600_150, tt_pangle_ad_banner_layout_600_300,
        tt_pangle_ad_instersitial_layout_2_3, tt_pangle_ad_instersitial_layout_3_2,
        tt_pangle_ad_instersitial_layout_3_2_1_1, tt_pangle_native_image_video_layout,
        tt_privacy_dialog, tt_splash_view, tt_video_ad_cover_layout, tt_video_detail_layout,
        tt_video_draw_btn_layout, tt_video_play_layout_for_live, tt_video_traffic_tip,
        tt_video_traffic_tips_layout;
}
