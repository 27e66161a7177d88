package e.f;

/** Stand-in for resource ids of an ad SDK that is not served: the fields the bytedance R files read. */
public final class DimenRes {
    /**
     * Each stays 0, unlike real ids.
     */
    public static int
        tt_video_container_maxheight, tt_video_container_minheight, tt_video_cover_padding_horizon,
        tt_video_cover_padding_vertical;
}
