package e.f;

/** Stand-in for resource ids of an ad SDK that is not served: the fields the bytedance R files read. */
public final class AnimRes {
    /**
     * Both stay 0, unlike real ids.
     */
    public static int
        tt_dislike_animation_dismiss, tt_dislike_animation_show;
}
