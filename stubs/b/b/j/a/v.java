package b.b.j.a;

/** Stand-in: ads SDK request builder. */
public class v {
    public static v V(android.app.Activity activity) { return new v(); }
}
