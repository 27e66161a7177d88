package e.f;

/** Stand-in for resource ids of an ad SDK that is not served: the fields the bytedance R files read. */
public final class c_2 {
    /**
     * All four are 0.
     */
    public static int
        a, b, c, d;
}
