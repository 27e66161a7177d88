package e.f;

/** Stand-in for resource ids of an ad SDK that is not served: the fields the bytedance R files read. */
public final class IntegerRes {
    /**
     * Stays 0, not a real id.
     */
    public static int
        tt_video_progress_max;
}
