package d.a.b;

/** Stand-in: Volley Response listeners. */
public class q {
    public interface b_2 { void a(Object response); }
    public interface a { void a(u error); }
}
